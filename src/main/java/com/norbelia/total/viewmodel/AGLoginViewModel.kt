/*
 * Keeps the login screen's Compose state, the logged-in flag and the chosen area code, in step
 * with stored login data. The flag is read from LoginUtils2 at construction and on refresh,
 * updated by a callback registered with LoginManager until onCleared, and set directly after a
 * successful code login. Country data is loaded and released through CountryPicker, and
 * countDownCoroutines runs a per-second timer in the ViewModel's scope.
 */
package com.norbelia.total.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.ListMobileCountry
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.bean.MobileCountry
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.bean.V2LoginData
import com.norbelia.total.country.CountryPicker
import com.norbelia.total.repository.AGBottomRepository
import com.norbelia.total.utils.FileCacheUtils
import com.norbelia.total.utils.GsonProvider
import com.norbelia.total.utils.LoginManager
import com.norbelia.total.utils.LoginUtils2
import com.norbelia.total.utils.WeChatLoginUtils
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import countrypicker.CountryPickerDialog
import countrypicker.OnCountryPickListener
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.json.JSONException
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class AGLoginViewModel @Inject constructor(
    val mRepository: AGBottomRepository
) : BaseNetViewModel() {

    val mIsLogin: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Holds the dialing code as digits without a plus sign; it starts at 86 and changes only when
     * the picker returns a non-zero code.
     */
    val areaCode: MutableState<String> = mutableStateOf("86")

    // 用于管理全局登录状态的回调
    private val globalLoginCallback = object : LoginCallback {
        override fun onSuccess(userInfo: AGV2UserInfo) {
            // 登录成功，更新登录状态
            updateLoginState(true)
        }

        // Re-reads the stored flag instead of forcing false, so a failed attempt leaves an
        // existing session shown as logged in.
        override fun onFailure(status: LoginFailedStatus) {
            // 登录失败，更新状态
            updateLoginState(LoginUtils2.isLoggedIn())
        }
    }

    init {
        // 初始化时检查登录状态
        updateLoginState(LoginUtils2.isLoggedIn())

        // 注册全局登录回调
        LoginManager.register(globalLoginCallback)
    }

    /**
     * The callback object captures this ViewModel, so it must be unregistered here to stop
     * LoginManager from holding and updating a cleared instance.
     */
    override fun onCleared() {
        super.onCleared()
        // 在 ViewModel 清除时反注册回调
        LoginManager.unregister(globalLoginCallback)
    }

    /**
     * 刷新登录状态
     */
    fun refreshLoginState() {
        updateLoginState(LoginUtils2.isLoggedIn())
    }

    /**
     * 登录微信
     */
    fun loginWechat(context: Context) {
        WeChatLoginUtils.requestWechatAuth(context)
    }

    fun updateLoginState(isLogin: Boolean) {
        mIsLogin.value = isLogin
    }

    fun checkoutAreaCode(activity: FragmentActivity) {
        CountryPickerDialog.newInstance(object : OnCountryPickListener {
            override fun onPick(pickedCountry: CountryPicker) {
                val code = pickedCountry.code
                // A code of 0 is skipped, leaving the previous area code in place.
                if (code != 0) {
                    areaCode.value = code.toString()
                }
            }
        }).show(activity.supportFragmentManager, "country")
    }

    /**
     * Only IOException and JSONException are caught and logged; any other failure from loading
     * propagates to the caller.
     */
    fun initCountry(context: Context) {
        try {
            CountryPicker.load(context)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Emits total down to 0 inclusive, one value per second. For total 3, onTick gets 3, 2, 1, 0,
     * and onFinish follows about four seconds in, since a delay also follows 0. Cancelling the
     * returned Job ends the ticks and still calls onFinish.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            (total downTo 0).forEach { i ->
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.IO)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(viewModelScope)
    }

    @Throws(IOException::class)
    fun getMobileCountryList(context: Context): ArrayList<MobileCountry> {
        val content = FileCacheUtils.readAssetText(context, "local_country_00.json")
        // A missing or empty asset yields an empty list rather than a parse attempt.
        if (content.isNullOrEmpty()) {
            return arrayListOf()
        }
        val gson = GsonProvider.createGson()
        val bean = gson.fromJson(content, ListMobileCountry::class.java)
        return bean.list
    }

    fun releaseCountry() {
        CountryPicker.release()
    }

    /**
     * The token is stored before the user info and the login flag, so onSuccess runs only after
     * all three are updated. A response without a user still counts as logged in.
     */
    fun login(phone: String, code: String, areaCode: String, onSuccess: () -> Unit) {
        launchNetRequest(
            { mRepository.login(phone, code, areaCode) },
            { data: NetDataResponse<V2LoginData> ->
                TokenManager.setToken(data.data.token)
                data.data.user?.let { LoginUtils2.saveUserInfo(it) }
                updateLoginState(true)
                onSuccess.invoke()
            }
        )
    }

    fun getSms(
        phone: String,
        packageName: String,
        deviceUniqueId: String,
        areaCode: String,
        onSuccess: () -> Unit
    ) {
        launchNetRequest(
            { mRepository.getSms(phone, packageName, deviceUniqueId, areaCode) },
            { _: NetResponse -> onSuccess.invoke() }
        )
    }
}
