/*
 * Compares a remote app descriptor (AdminParams) with what is installed on the device and offers a
 * download through a DialogX dialog. There are two entry paths. checkUpdate checks the running
 * app's own version name and code. requestMarketCheck has the view model fetch another package's
 * descriptor, and handleMarketParams then launches that package, shows an update dialog or shows a
 * download dialog. Confirming a dialog hands the URL and size to ApkDownloader, whose completion
 * callbacks do nothing with the file. The object keeps no state, and fetch errors appear only as
 * toasts.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import app.resources.StringIds2
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.viewmodel.AGViewModel
import com.kongzue.dialogx.dialogs.MessageDialog
import download.ApkDownloader
import toast.ToastUtils
import java.io.File

/**
 * 应用更新请求、下载与处理工具类
 *
 * 提供统一的应用更新检查、请求和下载管理。
 */
object AppUpdateUtils {

    private const val TAG = "AGMarketUtils"

    /**
     * 关闭弹窗并开始下载
     */
    private fun onDownloadConfirmedSilent(context: Context, downloadUrl: String, fileSize: Long, dialog: MessageDialog, v: View): Boolean {
        // The dialog is dismissed first so it is not left open while the download runs.
        dialog.dismiss()
        ApkDownloader.download(context, downloadUrl, fileSize) { file -> onDownloadDoneSilent(file) }
        return false
    }

    /**
     * 静默下载完成回调（空实现）
     */
    private fun onDownloadDoneSilent(file: File) {
        // 下载完成，暂不处理
    }

    /**
     * 请求网络参数并处理更新
     */
    private fun requestNetworkParams(
        viewModel: AGViewModel,
        packageName: String,
        activity: Activity
    ) {
        // The first lambda receives the parsed params and the second receives the failure message,
        // which is shown as a toast.
        viewModel.getNetworkOtherParams(
            packageName,
            { params ->
                handleMarketParams(activity, packageName, params)
            },
            { msg ->
                showMessage(msg)
            }
        )
    }

    /**
     * 处理网络参数获取结果，检查应用安装状态并显示相应对话框
     */
    private fun handleMarketParams(activity: Activity, packageName: String, data: AdminParams) {
        val downAppUrl = data.down_app_url.ifEmpty { "" }
        // An empty URL stops here with a toast, before any install check or dialog.
        if (downAppUrl.isEmpty()) {
            ToastUtils.showText(activity.getString(StringIds2.downloadUrlEmpty))
            return
        }

        // 获取版本信息
        val version = data.version_name
        val isInstalled = isAppInstalled(activity, packageName)

        // The installed package is compared by version name string only. An installed "1.2.0" and
        // a remote "1.2" count as different and show the update dialog, even if the build is the
        // same.
        if (isInstalled) {
            // 已安装应用
            if (version == getVersionName(activity, packageName)) {
                // 版本一致，启动应用
                AppLaunchUtils.launchApp(activity, packageName)
            } else {
                // 版本不同，询问是否更新
                val message = buildString {
                    append(activity.resources.getString(StringIds2.appNameLabel)).append(":")
                        .append(data.name).append("\n")
                    append(activity.resources.getString(StringIds2.appDescLabel)).append(":")
                        .append(data.app_desc).append("\n")
                    append(activity.resources.getString(StringIds2.fileSizeLabel)).append(":")
                        .append(FileCacheUtils.formatSize(data.apk_file_size * 1024L)).append("\n")
                    append(activity.resources.getString(StringIds2.versionLabel)).append(":")
                        .append(data.version_name).append("(")
                        .append(data.version_code).append(")\n")
                    append(activity.resources.getString(StringIds2.updateContentLabel)).append(":")
                        .append(data.update_str).append("\n")
                    append(activity.resources.getString(StringIds2.updatePrompt))
                }

                // Pressing OK starts downloadUpdate. The dialog is never dismissed in code;
                // closing is left to the button result false.
                MessageDialog.show(
                    activity.getString(StringIds2.updateDialogTitle),
                    message,
                    activity.getString(android.R.string.ok)
                ).setOkButton { _, _ ->
                    downloadUpdate(activity, downAppUrl, data)
                    false
                }
            }
        } else {
            // 未安装应用，询问是否下载
            val message = buildString {
                append(activity.resources.getString(StringIds2.appNameLabel)).append(":").append(data.name).append("\n")
                append(activity.resources.getString(StringIds2.appDescLabel)).append(":").append(data.app_desc).append("\n")
                append(activity.resources.getString(StringIds2.fileSizeLabel)).append(":")
                    .append(FileCacheUtils.formatSize(data.apk_file_size * 1024L)).append("\n")
                append(activity.resources.getString(StringIds2.versionLabel)).append(":")
                    .append(data.version_name).append("(").append(data.version_code).append(")\n")
                append(activity.resources.getString(StringIds2.updateContentLabel)).append(":")
                    .append(data.update_str).append("\n")
                append(activity.resources.getString(StringIds2.downloadPrompt))
            }

            MessageDialog.show(
                activity.getString(StringIds2.downloadDialogTitle),
                message,
                activity.getString(android.R.string.ok)
            ).setOkButton { _, _ ->
                downloadNewApp(activity, downAppUrl, data)
                false
            }
        }
    }

    /**
     * 下载应用更新
     */
    private fun downloadUpdate(activity: Activity, downloadUrl: String, data: AdminParams): Boolean {
        ApkDownloader.download(activity, downloadUrl, data.apk_file_size) { file -> onDownloadDoneUpdate(file) }
        return false
    }

    /**
     * 下载完成后更新回调（空实现）
     */
    private fun onDownloadDoneUpdate(file: File) {
        // 下载完成，暂不处理
    }

    /**
     * 下载新应用
     */
    private fun downloadNewApp(activity: Activity, downloadUrl: String, data: AdminParams): Boolean {
        ApkDownloader.download(activity, downloadUrl, data.apk_file_size) { file -> onDownloadDoneInstall(file) }
        return false
    }

    /**
     * 下载完成回调（空实现）
     */
    private fun onDownloadDoneInstall(file: File) {
        // 下载完成，暂不处理
    }

    /**
     * 显示消息提示
     */
    private fun showMessage(msg: String) {
        ToastUtils.showText(msg)
    }

    /**
     * 获取已安装应用的版本号
     */
    private fun getInstalledVersionCode(context: Context, packageName: String): Int {
        val pm = context.packageManager
        return try {
            // If the package is missing, the result is 0, so checkUpdate treats any positive
            // remote code as newer.
            val packageInfo = pm.getPackageInfo(packageName, 0)
            packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 检查应用更新
     */
    fun checkUpdate(context: Context, data: AdminParams) {
        val downAppUrl = data.down_app_url.ifEmpty { "" }
        // This is the same guard as in handleMarketParams, but the toast here takes a resource id.
        if (downAppUrl.isEmpty()) {
            ToastUtils.showRes(StringIds2.downloadUrlEmpty)
            return
        }

        // 获取 version_name 和 version_code
        val version = data.version_name
        val versionCode = data.version_code.toInt()

        val packageName = context.packageName

        // 获取当前应用安装版本
        val installVersion = getVersionName(context, packageName)

        // 版本不同且已安装的版本号小于最新版本号时提示更新，否则提示已是最新
        if (version != installVersion && getInstalledVersionCode(context, context.packageName) < versionCode) {
            // The size is captured here and passed unscaled into the OK handler; only the
            // displayed text multiplies it by 1024.
            val size = data.apk_file_size

            MessageDialog.show(
                context.getString(StringIds2.updateDialogTitle),
                "${data.name}\n${data.app_desc}\n" +
                        "${FileCacheUtils.formatSize(data.apk_file_size * 1024)}\n" +
                        "${context.resources.getString(StringIds2.versionLabel)}:${data.version_name}(${data.version_code})\n" +
                        "${context.resources.getString(StringIds2.updateContentLabel)}:${data.update_str}\n" +
                        context.resources.getString(StringIds2.updatePrompt),
                context.getString(android.R.string.ok)
            )
                .setOkButton { dialog, v -> onDownloadConfirmedSilent(context, downAppUrl, size, dialog, v) }
        } else {
            ToastUtils.showRes(StringIds2.alreadyLatestVersion)
        }
    }

    /**
     * 获取应用版本名称
     */
    fun getVersionName(context: Context, packageName: String): String {
        val pm = context.packageManager
        return try {
            // The version name is read through toString(), so a null name gives the text "null".
            val packageInfo = pm.getPackageInfo(packageName, 0)
            packageInfo.versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 检查应用是否已安装
     */
    fun isAppInstalled(context: Context, appPackageName: String): Boolean {
        val pkgManager = context.packageManager
        // The method scans the full installed list linearly. On newer Android versions the system
        // limits this list to the packages visible to the app.
        val installedPkg = pkgManager.getInstalledPackages(0)
        for (j in installedPkg.indices) {
            if (appPackageName == installedPkg[j].packageName) {
                return true
            }
        }
        return false
    }

    /**
     * 检查应用市场更新
     */
    fun requestMarketCheck(activity: Activity, packageName: String, viewModel: AGViewModel) {
        // This is the only public entry to the fetch flow; everything after it runs in the
        // callbacks given to the view model.
        requestNetworkParams(viewModel, packageName, activity)
    }
}
