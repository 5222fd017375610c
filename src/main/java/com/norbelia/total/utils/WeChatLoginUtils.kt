/*
 * Starts WeChat authorisation with the id MetaDataReader returns for WECHAT_APP_ID, or shows a
 * toast when WeChat is absent.
 */
package com.norbelia.total.utils

import android.content.Context
import com.norbelia.pdf.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import toast.ToastUtils

object WeChatLoginUtils {

    /** Asks WeChat for a login code; the answer comes back to WXEntryActivity. */
    fun requestWechatAuth(context: Context) {
        val appId = MetaDataReader.getMetaDataValue(context, "WECHAT_APP_ID")
        val api = WXAPIFactory.createWXAPI(context, appId, false)
        // Without the WeChat app installed no request is sent at all.
        if (!api.isWXAppInstalled) {
            ToastUtils.showRes(R.string.wechat_not_installed)
            return
        }
        // The app id is registered before sendReq; the request asks for snsapi_userinfo scope with
        // state login.
        api.registerApp(appId)
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        })
    }
}
