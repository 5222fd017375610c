package com.norbelia.total.utils

import wn.a_2

/**
 * 日志工具类
 */
object LogUtils {

    
    /**
     * 输出详细日志（带自定义标签）
     * @param tag 自定义标签
     * @param msg 日志消息
     */
    fun logVerboseWithTag(tag: String, msg: String) {
        // Tagged variants call o(tag) first and then call the level method on its result with the
        // message.
        a_2.a.o(tag).a(msg)
    }
    
    /**
     * 输出调试日志
     * @param msg 日志消息
     */
    fun logDebug(msg: String) {
        a_2.a.b(msg)
    }
    
    /**
     * 输出调试日志（带自定义标签）
     * @param tag 自定义标签
     * @param msg 日志消息
     */
    fun logDebugWithTag(tag: String, msg: String) {
        a_2.a.o(tag).b(msg)
    }
    
    /**
     * 输出信息日志（带自定义标签）
     * @param tag 自定义标签
     * @param msg 日志消息
     */
    fun logInfoWithTag(tag: String, msg: String) {
        a_2.a.o(tag).h(msg)
    }
    
    /**
     * 输出警告日志
     * @param msg 日志消息
     */
    fun logWarn(msg: String) {
        a_2.a.m(msg)
    }
    
    /**
     * 输出警告日志（带自定义标签）
     * @param tag 自定义标签
     * @param msg 日志消息
     */
    fun logWarnWithTag(tag: String, msg: String) {
        a_2.a.o(tag).m(msg)
    }

    /**
     * 输出信息日志
     * @param msg 日志消息
     */
    fun logInfo(msg: String) {
        a_2.a.h(msg)
    }
    
    /**
     * 输出错误日志（带自定义标签）
     * @param tag 自定义标签
     * @param msg 日志消息
     * @param throwable 异常信息
     */
    fun logErrorWithTag(tag: String, msg: String, throwable: Throwable) {
        // The throwable is passed before the message here, the reverse of this method's own
        // parameter order.
        a_2.a.o(tag).c(throwable, msg)
    }
}
