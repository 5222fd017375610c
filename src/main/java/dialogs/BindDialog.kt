package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.resources.StringIds2
import com.norbelia.total.bean.ThirdParty
import com.norbelia.total.utils.LoginUtils

/**
 * Binds a third-party (WeChat) account to a phone number: the phone login joins them, and
 * onBindSuccess gets the logged-in user.
 */
class BindDialog(
    private val wXUserInfo: ThirdParty,
    private val onBindSuccess: (Any?) -> Unit = {}
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(StringIds2.loginRequiredTip)
            .setPositiveButton(StringIds2.loginText) { _, _ ->
                LoginUtils.login(requireActivity(), { userInfo -> onBindSuccess(userInfo) })
            }
            .setNegativeButton(StringIds2.cancel, null)
            .create()
    }
}
