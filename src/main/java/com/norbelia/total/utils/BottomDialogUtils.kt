/*
 * Opens the app's bottom sheet and fragment dialogs for callers holding a FragmentActivity or
 * plain callbacks. Only the agreement flow is built here: showAgreeAndLogin hands a DialogX
 * BottomDialog an AgreeBindView, whose onBind fills the layout's ComposeView with AgreeContent.
 * That content writes the shared isAgree state and fires onAgree before closing the dialog. The
 * login, media and bind dialogs are fragment dialogs shown through the activity's
 * supportFragmentManager. The agreement and media dialogs are refused with a toast while the
 * network is down.
 */
package com.norbelia.total.utils

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds
import com.norbelia.total.bean.ThirdParty
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import dialogs.BindDialog
import dialogs.LoginDialog
import dialogs.MediaSelectDialog
import network.NetworkUtils
import toast.ToastUtils
import unnamed.AgreementCheckBox

object BottomDialogUtils {
    /**
     * isAgree is the caller's state, so both the checkbox and the button change the value the
     * caller observes.
     */
    fun showAgreeAndLogin(isAgree: MutableState<Boolean>, onAgree: () -> Unit) {
        // Checked before anything is built, so with no network only the toast appears and onAgree
        // cannot be reached.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(StringIds.networkUnavailable)
            return
        }
        // The layout must contain a ComposeView with the id ViewIds.composeView, because
        // AgreeBindView looks it up with a non-null assertion.
        val layoutId = LayoutIds.composeBottomDialog
        BottomDialog.show(AgreeBindView(isAgree, onAgree, layoutId))
    }

    /**
     * Unlike the agreement and media dialogs, this one is shown without a network check.
     */
    fun showLoginDialog(activity: FragmentActivity, onLoginSuccess: () -> Unit) {
        val loginDialog = LoginDialog(onLoginSuccess)
        loginDialog.show(
            activity.supportFragmentManager,
            LoginDialog::class.java.simpleName
        )
    }

    fun showSelectMediaDialog(
        activity: FragmentActivity,
        onVideoClick: () -> Unit,
        onImageClick: () -> Unit
    ) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(StringIds.networkUnavailable)
            return
        }
        val mediaDialog = MediaSelectDialog(onVideoClick, onImageClick)
        mediaDialog.show(
            activity.supportFragmentManager,
            LoginDialog::class.java.simpleName
        )
    }

    /**
     * Also skips the network check, and what reaches onBindSuccess is decided by BindDialog.
     */
    fun showBindDialog(
        activity: FragmentActivity,
        thirdParty: ThirdParty,
        onBindSuccess: (Any?) -> Unit
    ) {
        val bindDialog = BindDialog(thirdParty, onBindSuccess)
        bindDialog.show(
            activity.supportFragmentManager,
            BindDialog::class.java.simpleName
        )
    }

    @Composable
    private fun AgreeContent(
        isAgree: MutableState<Boolean>,
        onAgree: () -> Unit,
        dialog: BottomDialog?
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.background
                )
                .padding(
                    horizontal = 32.dp, vertical = 16.dp
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AgreementCheckBox(isAgree, false)
            Button(
                onClick = {
                    isAgree.value = true
                    onAgree()
                    dialog?.dismiss()
                }, modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 32.dp,
                        vertical = 16.dp
                    )
                    .width(IntrinsicSize.Max), colors = ButtonDefaults
                    .buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary
                    ),
                shape = RoundedCornerShape(16.dp), contentPadding = PaddingValues(
                    16.dp, 8.dp
                )
            ) {
                Text("Agree and Sign in")
            }
        }
    }

    private class AgreeBindView(
        private val isAgree: MutableState<Boolean>,
        private val onAgree: () -> Unit,
        layoutId: Int
    ) : OnBindView<BottomDialog>(layoutId) {
        override fun onBind(dialog: BottomDialog?, v: View) {
            // The !! makes this throw NullPointerException if the bound layout lacks that view.
            val composeView =
                v.findViewById<ComposeView>(ViewIds.composeView)!!
            // Content is set on every bind, and the lambda captures this dialog so that the button
            // can dismiss the sheet it sits in.
            composeView.setContent {
                AgreeContent(isAgree, onAgree, dialog)
            }
        }
    }
}
