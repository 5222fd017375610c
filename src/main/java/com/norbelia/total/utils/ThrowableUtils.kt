/*
 * Turns a throwable into text, either as its full printed stack trace or as a one-line summary of
 * its type and top frame.
 */
package com.norbelia.total.utils

import java.io.PrintWriter
import java.io.StringWriter

/**
 * 快速处理异常错误的工具类
 */
object ThrowableUtils {
    /**
     * 将错误堆栈转换成字符串
     */
    fun getStackTraceString(throwable: Throwable): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        try {
            throwable.printStackTrace(pw)
            // The string is taken before finally closes the writer.
            return sw.toString()
        } finally {
            pw.close()
        }
    }

    /**
     * 获取快速描述的错误信息
     */
    fun describeThrowable(throwable: Throwable): String {
        val message = throwable.javaClass.name
        val stackTrace = throwable.stackTrace
        if (stackTrace.isNotEmpty()) {
            val className = stackTrace[0].className
            val methodName = stackTrace[0].methodName
            val lineNumber = stackTrace[0].lineNumber
            val fileName = stackTrace[0].fileName
            return "$message: $className.$methodName() at $fileName line $lineNumber"
        }
        // A throwable with no frames gives an empty string.
        return ""
    }
}
