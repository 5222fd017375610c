/*
 * Fetches the life indexes for a latitude and longitude pair through the weather repository into
 * Compose state, and keeps a failure's message.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.LiveIndex
import com.norbelia.total.repository.AGWeatherRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The day's life indexes (clothing, sport, ...) at a position.
 */
@HiltViewModel
class AGLiveIndexViewModel @Inject constructor(val mRepository: AGWeatherRepository) : BaseNetViewModel() {

    /**
     * Replaced as a whole by each successful load; empty before the first one.
     */
    val liveIndexes: MutableState<List<LiveIndex>> = mutableStateOf(emptyList())
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    /**
     * The coordinates are passed on unchanged, as strings.
     */
    fun getLiveIndex(latitude: String, longitude: String) {
        launchNetRequest(
            psRequest = { mRepository.getLiveIndex(latitude, longitude) },
            psResponse = { liveIndexes.value = it.data },
            psError = { _, msg -> errorMessage.value = msg }
        )
    }
}
