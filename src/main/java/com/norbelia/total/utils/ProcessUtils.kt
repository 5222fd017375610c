/*
 * Finds the name of the current process by pid and, on API 28 and later, gives WebView a separate
 * data directory for each process that is not the main one.
 */
package com.norbelia.total.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.webkit.WebView

object ProcessUtils {


    fun getCurrentProcessName(context: Context?): String? {
        if (context == null) {
            return null
        }
        val pid = android.os.Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Scans the running app processes for the one with this pid, and returns null when none
        // matches.
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        return null
    }


    // 非主进程时为 WebView 设置独立的数据目录后缀
    fun initWebViewDataDirectory(context: Context) {
        // setDataDirectorySuffix exists from Android P onward. The main process, which is named
        // after the package, keeps the default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getCurrentProcessName(context)
            if (context.packageName != processName) {
                WebView.setDataDirectorySuffix(processName!!)
            }
        }
    }
}
