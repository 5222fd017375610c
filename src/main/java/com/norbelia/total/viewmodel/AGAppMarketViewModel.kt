package com.norbelia.total.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.repository.AGMarketRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The developer's other apps, a page at a time, filtered by a search word.
 */
@HiltViewModel
class AGAppMarketViewModel @Inject constructor(val mRepository: AGMarketRepository) : BaseNetViewModel() {

    private val _listData = MutableLiveData<List<AdminParams>>()
    val listData: LiveData<List<AdminParams>> = _listData

    val errorMessage = MutableLiveData<String>()

    /**
     * Each loaded page is posted to listData (an empty list when nothing matches).
     */
    fun getDevelopOtherApps(activity: Activity, keyword: String, page: Int) {
        launchNetRequest(
            psRequest = { mRepository.getDevelopOtherApps(keyword, page) },
            psResponse = { _listData.value = it.data },
            psError = { _, msg -> errorMessage.value = msg }
        )
    }
}
