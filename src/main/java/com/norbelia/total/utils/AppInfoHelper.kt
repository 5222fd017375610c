/*
 * Reads the running app's label, package name, version code and version name from the
 * PackageManager, each as a standalone call on a stateless object. The label and version-name
 * lookups turn a caught failure into an empty string, and the version-code lookup turns it into
 * -1, printing the stack trace instead of throwing.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.pm.PackageManager

object AppInfoHelper {
    fun getAppName(context: Context): String {
        return try {
            with(context) {
                val manager = packageManager
                // The label is cast to String, and any exception from the lookup or the cast ends
                // in the catch below.
                manager.getApplicationLabel(
                    manager.getApplicationInfo(
                        packageName, 0
                    )
                ) as String
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private val Context.packageManagerCompat: PackageManager
        get() = packageManager

    fun getPackageName(context: Context): String {
        return context.packageName
    }

    fun getVersionCode(context: Context): Int {
        return with(context) {
            try {
                // Only NameNotFoundException is caught here, and the package name comes from the
                // context itself.
                packageManagerCompat.getPackageInfo(getPackageName(context), 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                -1
            }
        }
    }

    fun getVersionName(context: Context): String {
        return with(context) {
            try {
                "${
                    packageManagerCompat.getPackageInfo(
                        getPackageName(context),
                        0
                    ).versionName
                }"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }
    }


}
