package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.pdf.R
import com.norbelia.total.viewmodel.AGLiveIndexViewModel

/**
 * The weather's life indexes page, holding its view model.
 */
class AGLiveIndexComposeActivity : BaseLiveIndexComposeActivity() {

    val viewModel: AGLiveIndexViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Text(stringResource(R.string.liveIndexTitle), Modifier.padding(16.dp))
        }
    }
}
