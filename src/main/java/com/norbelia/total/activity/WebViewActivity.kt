/*
 * Shows a web page with a toolbar title, both read from the intent by loadPage. onCreate and
 * onNewIntent both call loadPage, so a reused instance shows the new page, and the back key walks
 * web history before closing.
 */
package com.norbelia.total.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import binding.WebViewActivityBinding
import com.norbelia.total.activity.base.ViewBindingActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.utils.ToolbarUtils

/**
 * 显示网页的activity
 * activity_webview.xml
 *
 */
class WebViewActivity : ViewBindingActivity<WebViewActivityBinding>(
    WebViewActivityBinding::inflate
) {

    private fun loadPage() {
        val title = intent.getStringExtra("title") ?: ""
        val url = intent.getStringExtra("url")

        ToolbarUtils.setupToolbarWithTitle(
            this,
            title = title,
            toolBar = binding.header.agToolbar
        )

        // Without a url extra nothing is loaded, but the toolbar is still set up.
        url?.let { binding.webView.loadUrl(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadPage()
    }

    /**
     * Back is always consumed: it goes back in history if possible and otherwise finishes. Other
     * keys return false without calling super.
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

    override fun onNewIntent(intent: Intent) {
        // setIntent must come before loadPage, because loadPage reads its extras from intent.
        super.onNewIntent(intent)
        // 保存传入的intent
        setIntent(intent)
        // 处理新的intent
        loadPage()
    }

    override fun getActionBarAndStatusBar(): ActionBarAndStatusBar = ActionBarAndStatusBar.NoActionBar

    override fun getEdgeToEdgeFlexView(): View = binding.contentRoot
}
