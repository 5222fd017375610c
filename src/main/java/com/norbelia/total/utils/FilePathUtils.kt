/*
 * Builds a unique storage path for a user's file from a prefix, the signed-in user id (or
 * "guest"), a timestamp to the second, a random UUID and an extension.
 */
package com.norbelia.total.utils

import app.resources.AppGlobals
import java.util.UUID

/**
 * 文件路径工具类
 * 用于生成包含用户信息和时间戳的文件路径
 */
object FilePathUtils {
    /**
     * 生成用户文件路径
     *
     * @param preFix 文件路径前缀
     * @param endFix 文件后缀
     * @param withPackage 是否在路径中包含包名目录
     * @return 格式化的文件路径
     */
    fun generateFilePath(
        preFix: String,
        endFix: String,
        withPackage: Boolean
    ): String {
        val userInfo = LoginUtils2.getUserInfo()
        val userId = userInfo?.user_id ?: "guest"
        val timeStr = DateFormatter.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss")
        val randomStr = UUID.randomUUID().toString()
        
        // 获取当前包名并替换点号为下划线
        val packageName = AppGlobals.getAppContext().packageName?.replace('.', '_') ?: "default_package"
        val packageDirFragment = if (withPackage) "/$packageName" else ""
        
        // 格式: preFix[/packageName]/user_userId/timeStr/randomStr.endFix
        return "${preFix.trimEnd('/')}${packageDirFragment}/user_$userId/$timeStr/$randomStr.$endFix"
    }
}
