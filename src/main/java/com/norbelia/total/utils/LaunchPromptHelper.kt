/*
 * Decides which one-off prompt to show at startup, using a launch counter stored under
 * "launchCount" in the default MMKV instance. incrementLaunchCount should run once per launch,
 * before checkLaunchPrompts reads the count. checkLaunchPrompts shows at most one dialog, and each
 * button path, as well as the already-granted notification case, ends by calling onAfter. A
 * notification grant also enqueues a one-time WeatherWorker. Dismissing a dialog without pressing
 * a button is not routed to onAfter in this code.
 */
package com.norbelia.total.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.resources.DrawableIds
import app.resources.StringIds2
import com.norbelia.total.worker.WeatherWorker
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog
import com.tencent.mmkv.MMKV
import dialog.DialogUtils
import interceptor.PermissionTipInterceptor
import listener.DialogCallback
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

object LaunchPromptHelper {

    /**
     * 显示评分对话框
     * @param context Context
     */
    private fun showRatingDialog(
        context: Context,
        onAfter: () -> Unit,
    ) {
        val iconRes = DrawableIds.rateDialogIcon
        val title = context.getString(StringIds2.rateDialogTitle)
        val message = context.getString(StringIds2.rateDialogMessage)

        // Both buttons continue the flow through onAfter. Confirm first opens this app's store
        // listing through AppNavigator.openAppInMarket.
        DialogUtils.showDialog(
            context,
            iconRes,
            title,
            message,
            callback = object : DialogCallback {
                override fun onConfirm() {
                    AppNavigator.openAppInMarket(context)
                    onAfter.invoke()
                }

                override fun onCancel() {
                    onAfter.invoke()

                }
            })
    }

    /**
     * 请求通知权限
     * @param context Context
     */
    private fun requestNotificationPermission(
        context: Context,
        onAfter: () -> Unit,
    ) {
        // 已获取通知权限则直接继续
        if (XXPermissions.isGranted(context, "android.permission.POST_NOTIFICATIONS")) {
            // If the permission is already held, no dialog is shown and the flow continues at
            // once.
            onAfter.invoke()
            return
        }

        // The app's own explanation dialog comes first; the system permission request starts only
        // after OK is pressed.
        MessageDialog.show(
            context.getString(StringIds2.notificationDialogTitle),
            context.getString(StringIds2.notificationDialogMessage),
            context.getString(StringIds2.notificationDialogConfirm)
        ).setOkButton { dialog, v ->
            dialog.dismiss()
            // 申请通知权限
            XXPermissions.with(context)
                .permission("android.permission.POST_NOTIFICATIONS")
                .interceptor(PermissionTipInterceptor(StringIds2.notificationTipTitle, StringIds2.notificationTipMessage))
                .request { _, allGranted ->
                    onAfter.invoke()
                    // 全部授权后启动天气任务
                    if (allGranted) {
                        // onAfter has already run whatever the answer. The weather job is queued
                        // only when every requested permission was granted.
                        val workRequest = OneTimeWorkRequest.Builder(WeatherWorker::class.java).build()
                        WorkManager.getInstance(context).enqueue(workRequest)
                    }
                }
            // Since this handler dismisses the dialog itself, returning false adds nothing more.
            false
        }.setCancelButton(
            context.getString(StringIds2.cancel),
            { dialog, v ->
                dialog.dismiss()
                // Cancel skips the permission request but still continues the flow.
                onAfter.invoke()
                false
            })
    }

    /**
     * This wrapper only calls onAfter, and so does runOnAfterRating.
     */
    private fun runOnAfterNotification(onAfter: () -> Unit) {
        onAfter()
    }

    private fun runOnAfterRating(onAfter: () -> Unit) {
        onAfter()
    }

    /**
     * 每启动一次APP，自增加一
     */
    fun incrementLaunchCount() {
        val mmkv = MMKV.defaultMMKV()
        // The count starts at 0 when nothing has been stored.
        var launchCount = mmkv.getInt("launchCount", 0)
        // 一旦启动次数>=10，则锁定次数，不自增了
        if (launchCount < 10) {
            // The counter stops at 10. A stored 9 becomes 10, and a stored 10 stays 10, so the
            // values 4 and 5 are each seen on only one launch while storage is kept.
            launchCount++
            mmkv.putInt("launchCount", launchCount)
        }
    }

    fun checkLaunchPrompts(
        activity: FragmentActivity,
        onAfter: () -> Unit,
    ) {
        // The count is the one the app's start stored. Stored value 4 shows the notification
        // prompt and 5 shows the rating dialog. Any other value calls onAfter at once.
        val launchCount = MMKV.defaultMMKV().getInt("launchCount", 0)
        // The count is only read here, never written, so calling this more than once in one launch
        // repeats the same prompt.
        when (launchCount) {
            4 -> {
                if (launchCount > 0) {
                    // 请求通知权限
                    requestNotificationPermission(activity) {
                        runOnAfterNotification(onAfter)
                    }
                }
            }

            5 -> {
                // 显示评分对话框
                showRatingDialog(activity) { runOnAfterRating(onAfter) }
            }

            else -> {
                onAfter.invoke()
            }
        }
    }
}
