/*
 * Shows one image full screen. The string from the "image_uri" extra is loaded with Glide into the
 * photo view, with a placeholder shown while loading and on error. If the extra is absent, nothing
 * is loaded. Tapping the image view closes the activity.
 */
package com.norbelia.total.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.norbelia.total.activity.base.ViewBindingActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.databinding.ActivityAgimagePreviewBinding
import com.norbelia.total.utils.LogUtils
import com.bumptech.glide.Glide
import app.resources.StyleIds

class AGImagePreviewActivity : ViewBindingActivity<ActivityAgimagePreviewBinding>(ActivityAgimagePreviewBinding::inflate) {


    override fun getActionBarAndStatusBar(): ActionBarAndStatusBar {
        return barStyle
    }


    private val tag = "AGImagePreviewActivity"
    /**
     * Returned by getActionBarAndStatusBar, so this activity asks for full-screen bars.
     */
    private var  barStyle = ActionBarAndStatusBar.FullScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.image.setOnClickListener {
            finish()
        }


        val imageUri = intent.getStringExtra("image_uri")
        imageUri?.let {
            // An OutOfMemoryError thrown from loadImage is only logged, which leaves the screen
            // without the image instead of crashing.
            try {
                loadImage(it)
            } catch (e: OutOfMemoryError) {
                LogUtils.logDebugWithTag(tag, "内存溢出")
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadImage(url: String) {
        Glide.with(this)
            .load(url)
            .placeholder(StyleIds.placeholderImage)
            .error(StyleIds.placeholderImage)
            .into(binding.photoView)
    }
}
