package com.norbelia.total.interfacee

import com.norbelia.total.bean.LoginResult
import com.norbelia.total.utils.UmVerifyUtils.LoginException

/**
 * The outcome of a one-tap phone login (UmVerifyUtils).
 */
interface LoginResultListener {
    fun onSuccess(result: LoginResult)

    fun onFailure(error: LoginException)

    fun onCancel()
}
