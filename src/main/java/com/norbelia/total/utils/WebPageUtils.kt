/*
 * Opens web pages in one of two ways: in WebViewFullActivity, with the address passed as the "url"
 * extra, or in whatever external app handles an ACTION_VIEW intent.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norbelia.total.activity.WebViewFullActivity

object WebPageUtils {

    fun openLoginGuide(context: Context) {
        openFullH5Activity(
            context,
            "https://docs.example/docs/app/other/login_and_account_logout_guide"
        )
    }


    /**
     * Hands the URL to the system, and startActivity throws ActivityNotFoundException if no app
     * can handle it.
     */
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        })
    }


    /**
     * The guide and terms pages use this in-app route, while the filing site goes out through
     * openUrl.
     */
    fun openFullH5Activity(context: Context, url: String) {
        LogUtils.logVerbose(
            "AGWebPageUtils",
            "openFullH5Activity url:$url"
        )
        context.startActivity(Intent(context, WebViewFullActivity::class.java).apply {
            putExtra("url", url)
        })
    }


    fun openBeianWebsite(context: Context) {
        openUrl(context, "https://beian.miit.gov.cn/")
    }


    fun openMembershipTerms(context: Context) {
        openFullH5Activity(
            context,
            "https://docs.example/docs/app/other/membership_terms_of_use"
        )
    }
}
