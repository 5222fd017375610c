/*
 * Shows a web page in the FullScreen bar mode, with a cover image that closes the screen when
 * tapped. The url comes from the intent and falls back to a fixed default address. It is reloaded
 * when a new intent arrives.
 */
package com.norbelia.total.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.binding.WebViewBinding
import com.norbelia.total.activity.base.ViewBindingActivity
import com.norbelia.total.bean.ActionBarAndStatusBar

/**
 * 显示网页的activity
 * activity_webview_full.xml
 *
 */
class WebViewFullActivity : ViewBindingActivity<WebViewBinding>(
    WebViewBinding::inflate
) {

    private fun setupCloseButton() {
        binding.coverImage.setOnClickListener { finish() }
    }

    private fun loadUrlFromIntent() {
        val url = intent.getStringExtra("url") ?: "https://www.homepage.example"
        binding.webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadUrlFromIntent()
        setupCloseButton()
    }

    /**
     * The back key steps back through web history and finishes only when no history is left; it
     * returns true in both cases.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键按下时处理逻辑
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            } else {
                finish()
                return true
            }
        }
        return false
    }

    /**
     * Replacing the stored intent first lets loadUrlFromIntent read the new url.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // 保存传入的intent
        setIntent(intent)
        // 处理新的intent
        loadUrlFromIntent()
    }

    override fun getActionBarAndStatusBar(): ActionBarAndStatusBar = ActionBarAndStatusBar.FullScreen
}
