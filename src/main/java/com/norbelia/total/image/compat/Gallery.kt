/*
 * Builds an explicit intent for the chosen gallery activity class, puts both settings bundles in
 * it and starts it through the caller's launcher. The answer therefore goes to the callback that
 * launcher was registered with.
 */
package com.norbelia.total.image.compat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

/** Starts a gallery activity with its settings; the picked items come back under EXTRA_RESULT. */
object Gallery {

    const val EXTRA_CONFIGS = "gallery_configs"
    const val EXTRA_MATERIAL_CONFIG = "gallery_material_config"
    const val EXTRA_RESULT = "gallery_result"

    fun startGallery(
        activity: Activity,
        configs: Bundle,
        materialConfig: Bundle,
        galleryActivity: Class<out Activity>,
        launcher: ActivityResultLauncher<Intent>
    ) {
        launcher.launch(Intent(activity, galleryActivity).apply {
            putExtra(EXTRA_CONFIGS, configs)
            putExtra(EXTRA_MATERIAL_CONFIG, materialConfig)
        })
    }
}
