/*
 * A Compose form of four fields (name, phone, region and address) that saves a delivery address
 * through the receipt view model. With no extra "data" it adds a new address. With a Receipt in
 * "data" it prefills the fields and saves the edit as a new address that carries the old default
 * mark. The old address is then deleted on success. The page closes after a successful save and
 * toasts the error otherwise.
 */
package com.norbelia.total.activity.receipt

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
import com.norbelia.total.bean.Receipt
import com.norbelia.total.viewmodel.AGReceiptViewModel
import toast.ToastUtils

/**
 * Add a delivery address, or edit the one given as extra "data".
 */
class AddConsigneeActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectAddConsigneeActivity(this)


    private val viewModel: AGReceiptViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A nullable cast, so a missing extra gives null and means add mode; an extra of another
        // type still throws.
        val old = intent.getSerializableExtra("data") as Receipt?
        setContent {
            // Each field starts from the old receipt's value, or empty, and remember holds edits
            // only across recompositions.
            var name by remember { mutableStateOf(old?.name ?: "") }
            var phone by remember { mutableStateOf(old?.phone ?: "") }
            var region by remember { mutableStateOf(old?.province_city_district ?: "") }
            var address by remember { mutableStateOf(old?.address ?: "") }
            Column(Modifier.padding(16.dp)) {
                TextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.consigneeName)) })
                TextField(phone, { phone = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.consigneePhone)) })
                TextField(region, { region = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.consigneeRegion)) })
                TextField(address, { address = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.consigneeAddress)) })
                // The button is enabled only while all four fields hold non-blank text; the values
                // are sent untrimmed.
                Button(
                    onClick = {
                        // An edited address is saved as a new one that keeps the default mark, then the old one goes.
                        viewModel.addReceipt(name, phone, region, address, old?.check == 1, {
                            // The delete runs only inside the success callback, so a failed add
                            // leaves the old address untouched.
                            old?.let { viewModel.deleteReceipt(it.id) }
                            finish()
                        }, { ToastUtils.showToast(it) })
                    },
                    enabled = name.isNotBlank() && phone.isNotBlank() && region.isNotBlank() && address.isNotBlank()
                ) {
                    Text(stringResource(R.string.save))
                }
            }
        }
    }
}
