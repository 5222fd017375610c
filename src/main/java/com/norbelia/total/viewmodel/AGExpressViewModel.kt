/*
 * Fetches the tracking data for a shipper code and logistic code, then hands either the response
 * data or the error message to the caller's callbacks.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.bean.Express
import com.norbelia.total.repository.AGExpressRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel

import javax.inject.Inject

class AGExpressViewModel @Inject constructor(val mRepository: AGExpressRepository) :
    BaseNetViewModel() {
    fun getExpress(
        shipperCode: String,
        logisticCode: String,
        onSuccess: (Express) -> Unit,
        onError: (String) -> Unit
    ) {
        launchNetRequest(
            {
                mRepository.getExpress(shipperCode, logisticCode)
            },
            dataCall@{ response ->
                onSuccess.invoke(response.data)
            },
            errCall@{ code: Int, msg: String ->
                onError.invoke(msg)
            })
    }
}
