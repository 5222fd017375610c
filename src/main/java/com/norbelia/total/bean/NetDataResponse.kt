package com.norbelia.total.bean

/**
 * The backend's answer with a payload in data.
 */
class NetDataResponse<T>(
    code: Int = 0,
    msg: String = "",
    val data: T
) : NetResponse(code, msg)
