package com.norbelia.total.utils

import android.content.Context
import kotlin.random.Random

object StringResolver {

    /**
     * 随机获取带编号的字符串资源
     *
     * @param context 上下文
     * @param prefix 字符串资源名前缀
     * @param start 起始编号（默认为1）
     * @param count 可选编号数量（默认为10）
     * @return 随机选中的字符串
     */
    fun resolveNumberedString(
        context: Context,
        prefix: String,
        start: Int = 1,
        count: Int = 10
    ): String {
        // 随机选取编号
        val index = Random.nextInt(count) + start

        val resources = context.resources
        // With the defaults, index is 1..10, so resources prefix1 through prefix10 must all exist. count
        // must be positive, or nextInt throws.
        val resourceId =
            resources.getIdentifier("${prefix}${index}", "string", context.packageName)

        // getIdentifier returns 0 for a missing name, and getString then throws.
        return context.getString(resourceId)
    }

}
