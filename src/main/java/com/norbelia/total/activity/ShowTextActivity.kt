/*
 * Displays a title and a block of text passed in the intent. sub_text becomes the toolbar title,
 * defaulting to empty, and text fills the content view.
 */
package com.norbelia.total.activity

import android.os.Bundle
import android.view.View
import binding.ShowTextBinding
import com.norbelia.total.activity.base.ViewBindingActivity
import com.norbelia.total.utils.ToolbarUtils

/**
 * 显示文本的activity
 * activity_show_text.xml
 *
 */
class ShowTextActivity : ViewBindingActivity<ShowTextBinding>(
    ShowTextBinding::inflate
) {

    override fun getEdgeToEdgeFlexView(): View = binding.contentRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val text = intent.getStringExtra("text")
        val subtitle = intent.getStringExtra("sub_text") ?: ""

        ToolbarUtils.setupToolbarWithTitle(
            this,
            title = subtitle,
            toolBar = binding.header.agToolbar
        )

        // If text is missing or empty, the layout's own content is left unchanged.
        if (!text.isNullOrEmpty()) {
            binding.contentText.text = text
        }
    }
}
