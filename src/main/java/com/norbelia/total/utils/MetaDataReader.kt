/*
 * Looks up one key in this app's own application-level manifest meta-data and returns the value as
 * text. It returns "" when the bundle is null or empty, when the key is absent, or when the
 * package lookup throws NameNotFoundException.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

object MetaDataReader {

    /**
     * 从应用级别的 meta-data 中获取 key 对应的数据
     * @param context 上下文
     * @param key meta-data 的键
     * @return key 对应的值，如果未找到或发生错误则返回空字符串
     */
    fun getMetaDataValue(context: Context, key: String?): String {
        try {
            val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val metaData = applicationInfo.metaData

            if (metaData != null && metaData.size() > 0) {
                if (metaData.containsKey(key)) {
                    // toString() also renders non-string entries, so an integer meta-data value 5
                    // comes back as "5".
                    return metaData[key].toString()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }


}
