package com.norbelia.total.image.sample.callbacks

import android.app.Activity
import com.norbelia.total.image.gallery.entity.ScanEntity

/** Receives the picked items of one gallery run. */
class SimpleGalleryListener(
    val activity: Activity,
    private val onResources: (ArrayList<ScanEntity>) -> Unit
) {
    fun onGalleryResources(entities: ArrayList<ScanEntity>) = onResources(entities)
}
