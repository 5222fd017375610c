/*
 * Shows a title and a share button; pressing it shares the app through ShareUtils.shareApp with
 * this activity.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.pdf.R
import com.norbelia.total.utils.ShareUtils

/**
 * Share the app to earn VIP.
 */
class AGShareGetVipActivity : AGShareGetVipInjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.shareGetVipTitle))
                // Inside the Column lambda this is the column scope, so this@ names the activity
                // for the share.
                Button(onClick = { ShareUtils.shareApp(this@AGShareGetVipActivity) }) {
                    Text(stringResource(R.string.share))
                }
            }
        }
    }
}
