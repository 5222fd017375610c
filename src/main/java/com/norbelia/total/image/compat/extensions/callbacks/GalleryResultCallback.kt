/*
 * Reads the reply delivered to a launcher this object was registered with; only an OK result
 * carrying the item list reaches the listener.
 */
package com.norbelia.total.image.compat.extensions.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norbelia.total.image.compat.Gallery
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.sample.callbacks.SimpleGalleryListener

/** Hands a gallery run's result (the picked items) to the listener; a cancelled run gives nothing. */
class GalleryResultCallback(private val listener: SimpleGalleryListener) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val entities = result.data?.getSerializableExtra(Gallery.EXTRA_RESULT) as? ArrayList<ScanEntity> ?: return
        listener.onGalleryResources(entities)
    }
}
