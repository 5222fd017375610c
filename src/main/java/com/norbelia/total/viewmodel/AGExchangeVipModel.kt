/*
 * Exposes points balance, user info and admin parameters as Compose state that the UI reads, each
 * filled by its own network request. refresh() starts all three loads. integralExchangeVip spends
 * points on a VIP level and, on success, calls refresh() so the balance and VIP state update. The
 * user and points loads return early for logged-out users, while the parameter load always runs.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.activity.base.BaseActivity
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.IntegralTotal
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGRepository
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.repository.AGVipRepository
import com.norbelia.total.utils.AppInfoHelper
import com.norbelia.total.utils.LoginUtils2
import com.norbelia.total.utils.VipUtils
import com.norbelia.total.viewmodel.base.BaseNetViewModel

import javax.inject.Inject

class AGExchangeVipModel @Inject constructor(
    val mAGIntegralRepository: AGIntegralRepository,
    val mVipRepository: AGVipRepository,
    val mRepository: AGRepository,
    val mUserRepository: AGUserRepository
) : BaseNetViewModel() {
    private val TAG = "AGExchangeVipModel"
    /**
     * Stays 0 until a points request succeeds, so a logged-out user sees 0.
     */
    val mIntegralTotal: MutableState<Long> = mutableStateOf(0L)
    val mVipInfo: MutableState<AGV2UserInfo?> = mutableStateOf(null)
    val mAdminParams: MutableState<AdminParams?> = mutableStateOf(null)

    /**
     * Without a login nothing is fetched and mVipInfo keeps its previous value, null at first.
     */
    private fun getUser() {
        if (!LoginUtils2.isLoggedIn()) {
            return
        }
        launchNetRequest({
            mUserRepository.userInfo()
        }, { response: NetDataResponse<AGV2UserInfo> ->
            mVipInfo.value = response.data
        })
    }

    fun getIntegral() {
        if (!LoginUtils2.isLoggedIn()) {
            return
        }
        launchNetRequest({
            mAGIntegralRepository.integralRank()
        }, { response: NetDataResponse<IntegralTotal> ->
            mIntegralTotal.value = response.data.total_fraction
        })
    }

    /**
     * No login check here, so parameters load even for logged-out users.
     */
    fun getNetWorkParams() {
        launchNetRequest({
            mRepository.getNetWorkParams()
        }, { response: NetDataResponse<AdminParams> ->
            mAdminParams.value = response.data
        })
    }

    fun integralExchangeVip(
        activity: BaseActivity,
        level: Int
    ) {
        // Combined with the level by VipUtils.buildVipTips to form the order subject.
        val body = "积分兑换"
        val appName = AppInfoHelper.getAppName(activity)
        val subject = VipUtils.buildVipTips(activity, level, body)
        // The loading indicator is shown before the request, and both the success and error
        // callbacks dismiss it.
        activity.showLoading()
        launchNetRequest(
            {
                mVipRepository.integralExchangeVip(appName, subject, level)
            },
            {
                activity.dismissLoading()
                // After a successful exchange, reloads the balance, user info and parameters.
                refresh()
            },
            { _: Int, _: String ->
                activity.dismissLoading()
            })
    }

    /**
     * Each load writes only its own state field, so they are independent of one another.
     */
    fun refresh() {
        getIntegral()
        getUser()
        getNetWorkParams()
    }
}
