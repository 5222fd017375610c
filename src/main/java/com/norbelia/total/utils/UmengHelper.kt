/*
 * Reads the analytics app key and channel from manifest meta-data and starts Umeng analytics. init
 * turns SDK logging on only in debug builds and turns crash capture on only outside debug. The
 * channel checks compare the meta-data channel string with fixed lowercase names, exactly and
 * case-sensitively.
 */
package com.norbelia.total.utils

import android.content.Context
import app.resources.AppGlobals
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils

/**
 * 友盟工具类
 */
object UmengHelper {

    fun getChannel():String{
        return MetaDataReader.getMetaDataValue(AppGlobals.getAppContext(),"UMENG_CHANNEL")
    }

    fun getAppKey():String{
        return MetaDataReader.getMetaDataValue(AppGlobals.getAppContext(),"UMENG_APPKEY")
    }

    fun init(context: Context,debug: Boolean) {
        UMConfigure.setLogEnabled(debug)
        UMConfigure.init(
            context,
            getAppKey(),
            UMUtils.getChannel(context),
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        // The flag is inverted, so debug builds leave uncaught exceptions to the default handling.
        MobclickAgent.setCatchUncaughtExceptions(!debug)
    }

    fun isGoogle(): Boolean {
        // Each is-method makes a new meta-data read for its comparison; nothing is cached.
        return "google" == getChannel()
    }

    fun isOppo(): Boolean {
        return "oppo" == getChannel()
    }

    fun isXiaomi(): Boolean {
        return "xiaomi" == getChannel()
    }

    fun isHuawei(): Boolean {
        return "huawei" == getChannel()
    }

    fun isVivo(): Boolean {
        return "vivo" == getChannel()
    }

    fun isHonor(): Boolean {
        return "honor" == getChannel()
    }

    fun isYyb(): Boolean {
        return "yyb" == getChannel()
    }
}
