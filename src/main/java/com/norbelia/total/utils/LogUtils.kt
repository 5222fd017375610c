package com.norbelia.total.utils

import timber.log.Timber

/**
 * 日志工具类
 */
object LogUtils {

    
    /**
     * 输出详细日志（带自定义标签）
     * @param tag 自定义标签
     * @param msg 日志消息
     */
    fun logVerbose(tag: String, msg: String) {
        Timber.tag(tag).v(msg)
    }
    
    /**
     * 输出调试日志
     * @param msg 日志消息
     */
    fun logDebug(msg: String) {
        Timber.d(msg)
    }

    fun logDebug(tag: String, msg: String) = logDebugWithTag(tag, msg)
    
    /**
     * 输出调试日志（带自定义标签）
     * @param tag 自定义标签
     * @param msg 日志消息
     */
    fun logDebugWithTag(tag: String, msg: String) {
        Timber.tag(tag).d(msg)
    }
    
    /**
     * 输出信息日志（带自定义标签）
     * @param tag 自定义标签
     * @param msg 日志消息
     */
    fun logInfoWithTag(tag: String, msg: String) {
        Timber.tag(tag).i(msg)
    }
    
    /**
     * 输出警告日志
     * @param msg 日志消息
     */
    fun logWarn(msg: String) {
        Timber.w(msg)
    }
    
    /**
     * 输出警告日志（带自定义标签）
     * @param tag 自定义标签
     * @param msg 日志消息
     */
    fun logWarnWithTag(tag: String, msg: String) {
        Timber.tag(tag).w(msg)
    }

    /**
     * 输出信息日志
     * @param msg 日志消息
     */
    fun logInfo(msg: String) {
        Timber.i(msg)
    }

    fun logInfo(tag: String, msg: String) = logInfoWithTag(tag, msg)
    
    /**
     * 输出错误日志（带自定义标签）
     * @param tag 自定义标签
     * @param msg 日志消息
     * @param throwable 异常信息
     */
    fun logErrorWithTag(tag: String, msg: String, throwable: Throwable) {
        // The throwable is passed before the message here, the reverse of this method's own
        // parameter order.
        Timber.tag(tag).e(throwable, msg)
    }
}
