/*
 * Builds the tab list for the VIP tips popup and loads the user's point total. Each call to
 * initTabTitles rebuilds tabTitles from scratch: a VIP tab, then a points tab if the points count
 * is positive, then a free one-day tab that is added later from a server reply. Both network
 * methods here write the "one_day_vip" MMKV flag, which lets later calls skip that reply.
 */
package com.norbelia.total.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import app.resources.StringIds
import com.norbelia.total.bean.HuaweiOneDayVip
import com.norbelia.total.bean.IntegralTotal
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.bean.VipTableBean
import com.norbelia.total.bean.VipType
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGVipRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import toast.ToastUtils

class AGVipTipsPopupWindowViewModel @Inject constructor(
        val mRepository: AGIntegralRepository,
        val mVipRepository: AGVipRepository
) : BaseNetViewModel() {

    private val TAG = "AGWithdrawViewModel"

    /**
     * A Compose state list, so the popup recomposes whenever tabs are cleared or added, including
     * the late free-day tab.
     */
    val tabTitles: MutableList<VipTableBean> = mutableStateListOf()
    val mIntegralTotal: MutableState<Long> = mutableLongStateOf(0L)

    private fun addIntegralTable(integral: Int, context: Context) {
        if (integral > 0) {
            // The count is shown per thousand. For example, 1500 gives "1.50", while 5 takes the
            // three-decimal branch and gives "0.005".
            val per = integral.toDouble() / 1000
            val format: String
            if (integral > 10) {
                format = String.format("%.2f", per)
            } else {
                format = String.format("%.3f", per)
            }

            // The resource format receives the raw count first and the per-thousand value second.
            val todouble =
                    String.format(context.getString(StringIds.integralTabDescFormat), integral.toString(), format)

            tabTitles.add(
                    VipTableBean(
                            StringIds.integralTabTitle, todouble, StringIds.integralTabTip, VipType.INTEGRAL
                    )
            )
        }
    }

    fun getIntegral() {
        // The data is cast to IntegralTotal. Any other type throws inside the response handler,
        // and mIntegralTotal stays at its last value.
        launchNetRequest(psRequest = { mRepository.integralRank() }, psResponse = { response ->
            mIntegralTotal.value = (response.data as IntegralTotal).total_fraction
        })
    }

    fun initTabTitles(context: Context, integral: Int, unLockFunctionMode: UnLockFunctionMode) {
        // Clearing first keeps repeated calls from stacking duplicate VIP and points tabs.
        tabTitles.clear()

        // In points-only mode the list can end up empty when integral is zero or negative.
        if (unLockFunctionMode === UnLockFunctionMode.OnlyIntegral) {
            addIntegralTable(integral, context)
            return
        }

        tabTitles.add(
                VipTableBean(
                        StringIds.vipTabTitle,
                        context.getString(StringIds.vipTabDesc),
                        StringIds.vipTabTip,
                        VipType.VIP
                )
        )

        addIntegralTable(integral, context)
        val isGetFree = MMKV.defaultMMKV()
                .decodeBool("one_day_vip", false)
        // The flag is true once the day has been claimed here or the server has reported it
        // claimed, so no query is sent.
        if (isGetFree == false) {
            // The reply arrives after this method returns, so the free-day tab is always appended
            // last. On a request error the callback is not run and no tab appears.
            isGetOneDayVip {
                // A null result means the free day was never claimed, so the tab is offered, once
                // however many calls are waiting for their reply.
                if (it == null && tabTitles.none { tab -> tab.type == VipType.FreeGetOneDay }) {
                    tabTitles.add(
                            VipTableBean(
                                    StringIds.freeOneDayTabTitle,
                                    context.getString(StringIds.freeOneDayTabDesc),
                                    StringIds.freeOneDayTabTip,
                                    VipType.FreeGetOneDay
                            )
                    )
                }
            }
        }
    }

    fun getOneDayVipByTryOut(onSuccess: () -> Unit = {}) {
        // Setting the flag on success stops later initTabTitles calls from offering the free day.
        // On failure only a toast is shown and onSuccess is not called.
        launchNetRequest(psRequest = { mVipRepository.getOneDayVipByTryOut() }, psResponse = {
            MMKV.defaultMMKV().encode("one_day_vip", true)
            onSuccess.invoke()
        }, psError = { code, msg ->
            ToastUtils.showToast(msg)
        })
    }

    fun isGetOneDayVip(onSuccess: (HuaweiOneDayVip?) -> Unit = {}) {
        // Non-null data means the free day is already taken, so the flag is saved. The callback
        // receives the data either way.
        launchNetRequest(psRequest = { mVipRepository.isGetOneDayVip() }, psResponse = {
            val oneDayVip = it.data
            if (oneDayVip != null) {
                MMKV.defaultMMKV().encode("one_day_vip", true)
            }
            onSuccess.invoke(it.data)
        }, psError = { code, msg ->
            ToastUtils.showToast(msg)
        })
    }

}
