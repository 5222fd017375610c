/*
 * On first creation opens the system chooser for images or videos. When the chooser answers, the
 * picked uris become ScanEntity items, which are set as this activity's result before it finishes.
 * The configs bundle is read again in the answer handler, so the request and the result use the
 * same video flag and count.
 */
package com.norbelia.total.image.material.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.norbelia.total.image.compat.Gallery
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.utils.GalleryUtils

/**
 * The gallery: picks images or videos from the device's media through the system picker and
 * returns them as ScanEntity items (at most the configured count).
 */
class MaterialGalleryActivity : ComponentActivity() {

    /**
     * Registered as a property initializer, before the activity starts, as the result API
     * requires.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        val uris = ArrayList<android.net.Uri>()
        // A multi-select answer lists its uris in clipData; a single pick comes only as data.
        data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        if (uris.isEmpty()) data?.data?.let { uris.add(it) }
        val configs = intent.getBundleExtra(Gallery.EXTRA_CONFIGS) ?: Bundle()
        val video = configs.getBoolean(GalleryUtils.KEY_VIDEO)
        // A missing, zero or negative count becomes 1, e.g. 0 gives 1.
        val max = configs.getInt(GalleryUtils.KEY_MAX_COUNT, 1).coerceAtLeast(1)
        val entities = ArrayList(uris.take(max).map { uri ->
            ScanEntity(uri.toString(), contentResolver.getType(uri) ?: if (video) "video/*" else "image/*", video)
        })
        if (entities.isEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putExtra(Gallery.EXTRA_RESULT, entities))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity has already launched the chooser; launching again would open a
        // second one.
        if (savedInstanceState != null) return
        val configs = intent.getBundleExtra(Gallery.EXTRA_CONFIGS) ?: Bundle()
        val title = intent.getBundleExtra(Gallery.EXTRA_MATERIAL_CONFIG)?.getString(GalleryUtils.KEY_TITLE)
        val pick = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = if (configs.getBoolean(GalleryUtils.KEY_VIDEO)) "video/*" else "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, configs.getInt(GalleryUtils.KEY_MAX_COUNT, 1) > 1)
        }
        picker.launch(Intent.createChooser(pick, title))
    }
}
