/*
 * A Compose form with one text field whose content is sent as feedback of type "gift" with no
 * attachments. The page closes on success and toasts the error message otherwise.
 */
package com.norbelia.total.activity.goods

import com.norbelia.total.activity.base.HiltActivity
import component.ActivityComponentBase

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.pdf.R
import com.norbelia.total.viewmodel.AGFeedBackViewModel
import toast.ToastUtils

/**
 * Suggest a new gift: one text, sent as feedback of type "gift" on submit.
 */
class NewGiftSuggestActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectNewGiftSuggestActivity(this)


    private val viewModel: AGFeedBackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // remember keeps the text only across recompositions; it starts empty, and unlike
            // rememberSaveable it is not restored after a configuration change.
            var text by remember { mutableStateOf("") }
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.newGiftSuggestTitle))
                TextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth())
                // The button stays disabled while the text is empty or only whitespace, so blank
                // suggestions are never submitted; the text itself is sent as typed, without
                // trimming.
                Button(onClick = { viewModel.submitFeedback("gift", text, emptyList(), { finish() }, { ToastUtils.showToast(it) }) }, enabled = text.isNotBlank()) {
                    Text(stringResource(R.string.submit))
                }
            }
        }
    }
}
