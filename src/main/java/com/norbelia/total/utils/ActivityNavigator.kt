/*
 * Opens app screens from a Context by building an explicit Intent for one activity class and
 * passing it to startActivity. Two openers attach one string extra under a fixed key, and the
 * target screen has to read that same key back. The remaining methods delegate: one finishes the
 * given activity, one reuses the points screen opener, and one hands off to AppNavigator's market
 * opener. The methods hold no state, so they can be called in any order.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.norbelia.total.activity.AGFeedbackListActivity
import com.norbelia.total.activity.AGImagePreviewActivity
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.activity.integral.IntegralSystemActivity
import com.norbelia.total.activity.integral.WithDrawActivity
import com.norbelia.total.activity.integral.WithdrawHistoryActivity
import com.norbelia.total.activity.ui.activity.AGVideoPlayerActivity

/**
 * 集中管理 Activity 打开逻辑
 */
object ActivityNavigator {

    fun openIntegral(context: Context) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a non-Activity
        // context, and no opener here adds it, so callers should pass an Activity.
        context.startActivity(Intent(context, IntegralActivity::class.java))
    }

    fun openWithdrawHistory(context: Context) {
        context.startActivity(Intent(context, WithdrawHistoryActivity::class.java))
    }

    fun openFeedbackList(context: Context) {
        context.startActivity(Intent(context, AGFeedbackListActivity::class.java))
    }

    fun openIntegralSystem(context: Context) {
        context.startActivity(Intent(context, IntegralSystemActivity::class.java))
    }

    fun openVipOpen(context: Context) {
        context.startActivity(Intent(context, VipOpenActivity::class.java))
    }

    fun openWithdraw(context: Context) {
        context.startActivity(Intent(context, WithDrawActivity::class.java))
    }

    fun openImagePreview(context: Context, url: String) {
        Intent(context, AGImagePreviewActivity::class.java).apply {
            // The key "image_uri" is the only link to the preview screen, so a rename must change
            // both sides together.
            putExtra("image_uri", url)
        }.also {
            context.startActivity(it)
        }
    }

    fun openVideoPlayer(context: Context, uriStr: String) {
        Intent(context, AGVideoPlayerActivity::class.java).apply {
            // The video screen uses its own key, "uri", not the image key.
            putExtra("uri", uriStr)
        }.also {
            context.startActivity(it)
        }
    }

    /** The ad splash was skipped: it leaves for the main screen and closes. */
    fun onSkip(activity: Activity) {
        // The activity is only finished, so the screen shown next is whatever lies beneath it in
        // the back stack.
        activity.finish()
    }

    /** The exit popup's reward entry: where points are earned. */
    fun openReward(context: Context) {
        // This opens the same screen as openIntegral.
        openIntegral(context)
    }

    /** The exit popup's download entry: the developer's other apps. */
    fun openDownload(context: Context) {
        AppNavigator.openMarket(context)
    }
}
