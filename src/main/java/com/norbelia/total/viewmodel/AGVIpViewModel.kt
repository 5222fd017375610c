package com.norbelia.total.viewmodel

import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.repository.AGVipRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * VIP orders: placing one and asking whether it is paid.
 */
@HiltViewModel
class AGVIpViewModel @Inject constructor(val mRepository: AGVipRepository) : BaseNetViewModel() {

    fun createVipOrder(
        uniqueSn: String,
        privAuthId: String,
        payMonthlyRenewalAutomatically: String,
        price: Double,
        appId: String,
        buyId: String,
        payType: String,
        onSuccess: (CourseSkuCodeDetail) -> Unit,
        onFailure: (String) -> Unit
    ) {
        launchNetRequest(
            psRequest = {
                mRepository.createVipOrder(uniqueSn, privAuthId, payMonthlyRenewalAutomatically, price, appId, buyId, payType)
            },
            psResponse = { onSuccess(it.data) },
            psError = { _, msg -> onFailure(msg) }
        )
    }

    fun queryOrder(outTradeNo: String, onResult: (CourseSkuCodeDetail) -> Unit, onFailure: (String) -> Unit) {
        launchNetRequest(
            psRequest = { mRepository.queryOrder(outTradeNo) },
            psResponse = { onResult(it.data) },
            psError = { _, msg -> onFailure(msg) }
        )
    }
}
