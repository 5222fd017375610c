package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.resources.StringIds2
import com.norbelia.total.utils.LoginUtils

/** Asks to log in; the login button opens the login page, and onLoginSuccess runs after a login. */
class LoginDialog(private val onLoginSuccess: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(StringIds2.pleaseLogin)
            .setPositiveButton(StringIds2.loginText) { _, _ ->
                LoginUtils.login(requireActivity(), { onLoginSuccess() })
            }
            .setNegativeButton(StringIds2.cancel, null)
            .create()
    }
}
