package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGWechatApi

class AGWechatRepository(private val api: AGWechatApi) {
    suspend fun wechatLogin(code: String) = api.wechatLogin(code)

    suspend fun bindPhone(openid: String, phone: String, code: String) = api.bindPhone(openid, phone, code)
}
