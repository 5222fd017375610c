/*
 * Formats a millisecond timestamp with a caller-given SimpleDateFormat pattern, building a new
 * formatter on each call with the default locale and time zone. For example, 0L with "yyyy-MM-dd"
 * gives 1970-01-01 in UTC but 1969-12-31 at UTC-5.
 */
package com.norbelia.total.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale

object DateFormatter {

    private var FORMAT_BUFFER: StringBuilder = StringBuilder()
    private var FORMATTER: Formatter = Formatter(FORMAT_BUFFER, Locale.getDefault())
    private var DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private var FILE_TIME_PATTERN = "yyyy_MM_dd_HH_mm_ss"

    /**
     * 格式化时间戳为指定格式的日期字符串
     *
     * @param timestamp 时间戳（毫秒）
     * @param pattern 日期格式模板
     * @return 格式化后的日期字符串
     */
    fun formatTimestamp(timestamp: Long, pattern: String): String {
        val dateFormat = SimpleDateFormat(pattern)
        val date = Date(timestamp)
        return dateFormat.format(date)
    }

}
