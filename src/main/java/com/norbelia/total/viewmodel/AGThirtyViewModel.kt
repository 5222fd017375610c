/*
 * Sends the login code, or the phone binding, to the repository. Both paths pass the returned
 * ThirdParty through loggedIn, which stores the token and sets mIsLogin when a token is present.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.ThirdParty
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.repository.AGWechatRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Third-party (WeChat) login: the code the WeChat app returns gives the account; an account already bound
 * to a phone comes with a token and logs in, otherwise the phone is bound first.
 */
@HiltViewModel
class AGThirtyViewModel @Inject constructor(val mRepository: AGWechatRepository) : BaseNetViewModel() {

    /**
     * Starts true when a token is already stored; nothing here sets it back to false.
     */
    val mIsLogin: MutableState<Boolean> = mutableStateOf(TokenManager.getToken().isNotEmpty())

    fun wechatLogin(code: String, onSuccess: (ThirdParty) -> Unit, onFailure: (String) -> Unit) {
        // onSuccess runs even when the result has no token, so the caller can see from the result
        // whether binding is needed.
        launchNetRequest(
            psRequest = { mRepository.wechatLogin(code) },
            psResponse = {
                loggedIn(it.data)
                onSuccess(it.data)
            },
            psError = { _, msg -> onFailure(msg) }
        )
    }

    fun bindPhone(openid: String, phone: String, smsCode: String, onSuccess: (ThirdParty) -> Unit, onFailure: (String) -> Unit) {
        launchNetRequest(
            psRequest = { mRepository.bindPhone(openid, phone, smsCode) },
            psResponse = {
                loggedIn(it.data)
                onSuccess(it.data)
            },
            psError = { _, msg -> onFailure(msg) }
        )
    }

    private fun loggedIn(thirdParty: ThirdParty) {
        // An empty token leaves both the stored token and mIsLogin unchanged.
        if (thirdParty.token.isNotEmpty()) {
            TokenManager.setToken(thirdParty.token)
            mIsLogin.value = true
        }
    }
}
