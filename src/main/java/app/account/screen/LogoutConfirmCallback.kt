/*
 * Dialog listener that logs the user out through the view model when the logout confirmation is
 * accepted.
 */
package app.account.screen

import android.content.Context
import com.norbelia.total.viewmodel.AGUserViewModel
import listeners.DialogListener

class LogoutConfirmCallback(private val model: AGUserViewModel, private val context: Context) : DialogListener {
    override fun onConfirm() {
        model.logout(context)
    }
}
