/*
 * Helpers around another app's installation: checking whether a package is installed and reading
 * its version name, asking for the install-packages permission before installing a downloaded APK,
 * and setting a download button from those checks. bindInstallButton calls isAppInstalled and then
 * getVersionName. installApkWithPermission reaches the private installApk only after XXPermissions
 * reports the permission granted. The object keeps no state, and each call queries the
 * PackageManager again.
 */
package com.norbelia.total.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import app.resources.StringIds2
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.view.round.RoundTextView
import com.hjq.permissions.XXPermissions
import installer.installApkFile
import interceptor.PermissionTipsInterceptor
import java.io.File

/**
 * 类描述：APP下载工具<br></br>
 */
object AppInstallUtils {

    /**
     * 安装APP
     */
    private fun installApk(context: Context,file: File) {
        context.installApkFile(file)
    }

    /**
     * 获取appVersionName
     * @return String 获取失败时返回空字符串
     */
    fun getVersionName(context:Context,packageName:String): String {
        val packageManager = context.packageManager
        var packageInfo: PackageInfo
        var versionName = ""
        try {
            // Flags 0 asks for the basic package record only; if the package is not found, the
            // exception is only printed and versionName stays "".
            packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * 申请安装权限，授权后安装APK
     * @param context
     * @param downloadApk
     */
    fun installApkWithPermission(context: Context, downloadApk: File) {
        // The same resLowerV string is passed as both interceptor arguments; the callback receives
        // the granted permissions and whether all of them were granted.
        XXPermissions.with(context)
            .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
            .interceptor(PermissionTipsInterceptor(
                context.getString(StringIds2.resLowerV),
                context.getString(StringIds2.resLowerV)
            ))
            .request { permissions: MutableList<String>, all ->
                // 申请安装权限成功
                if (!all) return@request
                // Reached only when all is true, so a partial or refused grant ends without
                // installing.
                installApk(context, downloadApk)
            }
    }

    /**
     * 判断用户是否安装了APP
     * @param context
     * @param appPackageName
     * @return true安装 否则没有安装的
     */
    fun isAppInstalled(context: Context, appPackageName: String): Boolean {
        val packageManager = context.packageManager
        val installedPackages =
            packageManager.getInstalledPackages(0)
        // A linear scan with exact, case-sensitive comparison: the first match returns true, and
        // an empty list gives false.
        for (i in installedPackages.indices) {
            val packageName = installedPackages[i].packageName
            if (appPackageName == packageName) return true
        }
        return false
    }

    /**
     * 绑定下载按钮的逻辑
     * @param downloadTextView
     */
    fun bindInstallButton(downloadTextView: RoundTextView,context: Context, item: AdminParams) {
        val packageName: String = item.package_name
        val newVersion: String = item.version_name

        val hasInstalled = isAppInstalled(context,packageName)
        if (hasInstalled) {
            // 已安装
            // 说明APP已经安装了
            // 当前的版本信息
            val currentVersionName = getVersionName(context,packageName)

            // Exact string match: installed "1.2.0" against item "1.2.0" shows the button with the
            // resLowerQ3 text, while installed "1.2.1" against "1.2.0" hides it.
            if (newVersion == currentVersionName) {
                // APP版本是一样的话 显示按钮
                downloadTextView.visibility = View.VISIBLE
                downloadTextView.setText(StringIds2.resLowerQ3)
            } else {
                // 版本不一样 隐藏按钮
                downloadTextView.visibility = View.GONE
            }
        } else {
            // 说明用户没有安装APP 隐藏按钮
            downloadTextView.visibility = View.GONE
        }
    }
}
