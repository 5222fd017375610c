/*
 * Holds the state for the weather page: the day's weather, a loading/result status, the location
 * and notification permission states, and the weather-notification switch. initViewModel must run
 * first because it sets mContext, which initPermission, onCheckedChange and openNoti all read.
 * After full location permission, initPermission starts loadDailyWeather. That call moves
 * isAllowPositionStatus from (true, false) while loading to (false, true) on success or (false,
 * false) on failure. getDailyWeatherByPosition and loadWeather report through callbacks and leave
 * the page state untouched.
 */
package com.norbelia.total.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.resources.AppInitializer
import app.resources.StringIds
import com.norbelia.total.bean.FreeWeather
import com.norbelia.total.bean.RefreshState
import com.norbelia.total.repository.AGWeatherRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import permission.PermissionTip
import toast.ToastUtils

class AGWeatherViewModel @Inject constructor(
    val mRepository: AGWeatherRepository
) : BaseNetViewModel() {

    val dailyWeather = mutableStateOf<FreeWeather?>(null)
    /**
     * The page only ever sets these pairs: (true, false) while loading, (false, true) after
     * success, and (false, false) after a failure or a refused location permission.
     */
    val isAllowPositionStatus = mutableStateOf(RefreshState())
    val isAgreePermissionNoti = mutableStateOf(false)
    /**
     * Defaults to true when the key has never been stored. onCheckedChange is the only writer.
     */
    val isOpenNotificationWeather = mutableStateOf(
        MMKV.defaultMMKV().decodeBool("WEATHER_OPEN_NOTIFICATION", true)
    )

    /**
     * Set only by initViewModel. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var mContext: Context

    fun getDailyWeatherByPosition(latitude: String, longitude: String, onSuccess: (FreeWeather?) -> Unit, onError: (String) -> Unit) {
        // The error code is dropped, and only the message reaches onError.
        launchNetRequest(psRequest = {
            mRepository.getDailyWeatherByPosition(
                latitude,
                longitude
            )
        }, psResponse = { response ->
            onSuccess.invoke(response.data)
        }, psError = { code, msg ->
            onError.invoke(msg)
        })
    }

    /**
     * 初始化地址权限
     */
    fun initPermission() {
        // Both location permissions are requested together, and the weather loads only when every
        // one of them is granted. The same string serves as both parts of the tip.
        XXPermissions.with(mContext)
            .permission(
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
            )
            .description(PermissionTip(
                mContext.getString(StringIds.locationPermissionDescription),
                mContext.getString(StringIds.locationPermissionDescription)
            ))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        loadDailyWeather()
                    }
                }

                // A refusal reaches onDenied only, not onGranted.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    isAllowPositionStatus.value = RefreshState(false, false)
                    ToastUtils.showToast(StringIds.locationPermissionDenied)
                }
            })
    }

    /**
     * 初始化ViewModel
     */
    fun initViewModel(context: Context) {
        mContext = context
        // The grant is read fresh on each call, so a permission changed in system settings shows
        // up when the page initialises again.
        isAgreePermissionNoti.value = XXPermissions.isGranted(context, Permission.POST_NOTIFICATIONS)
    }

    /**
     * 更改通知
     */
    fun onCheckedChange(checked: Boolean) {
        // The choice is saved before scheduleWeatherWork runs, so anything reading the key
        // afterwards sees the new value.
        MMKV.defaultMMKV().encode("WEATHER_OPEN_NOTIFICATION", checked)
        isOpenNotificationWeather.value = checked
        AppInitializer.scheduleWeatherWork(mContext)
    }

    /**
     * 申请通知权限
     */
    fun openNoti() {
        XXPermissions.with(mContext)
            .permission(Permission.POST_NOTIFICATIONS)
            .description(
                PermissionTip(
                    StringIds.notificationPermissionTitle,
                    StringIds.notificationPermissionDescription
                )
            )
            .request { _, all ->
                isAgreePermissionNoti.value = all

            }

    }

    /**
     * 请求每日天气
     */
    private fun loadDailyWeather() {
        // The loading status is set before the request, so the page shows progress while it is in
        // flight.
        isAllowPositionStatus.value = RefreshState(true, false)
        launchNetRequest(psRequest = { mRepository.getDailyWeather() }, psResponse = { response ->
            isAllowPositionStatus.value = RefreshState(false, true)
            dailyWeather.value = response.data
        }, psError = { code, msg ->
            isAllowPositionStatus.value = RefreshState(false, false)
            ToastUtils.showToast(msg)
        })
    }

    /** The day's weather, answered through callbacks (the older weather page). */
    fun loadWeather(onSuccess: (FreeWeather?) -> Unit, onError: (String) -> Unit) {
        // This sends the same request as loadDailyWeather but changes no state, and the error code
        // is dropped.
        launchNetRequest(psRequest = { mRepository.getDailyWeather() }, psResponse = { onSuccess(it.data) },
            psError = { _, msg -> onError(msg) })
    }
}
