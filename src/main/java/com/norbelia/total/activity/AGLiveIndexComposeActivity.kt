package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.pdf.R
import com.norbelia.total.viewmodel.AGLiveIndexViewModel

/**
 * The weather's life indexes page, holding its view model: the indexes at the device's last known
 * position (without one the backend answers for the place it guesses).
 */
class AGLiveIndexComposeActivity : BaseLiveIndexComposeActivity() {

    val viewModel: AGLiveIndexViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val position = viewModel.mRepository.lastKnownLocation()
        viewModel.getLiveIndex(position?.latitude?.toString().orEmpty(), position?.longitude?.toString().orEmpty())
        setContent {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.liveIndexTitle))
                viewModel.liveIndexes.value.forEach { Text("${it.name}: ${it.level}, ${it.desc}") }
                viewModel.errorMessage.value?.let { Text(it) }
            }
        }
    }
}
