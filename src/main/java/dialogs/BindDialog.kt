package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.resources.StringIds2
import com.norbelia.pdf.R
import com.norbelia.total.bean.ThirdParty
import com.norbelia.total.utils.DeviceUtils
import com.norbelia.total.viewmodel.AGLoginViewModel
import com.norbelia.total.viewmodel.AGThirtyViewModel
import toast.ToastUtils

/**
 * Binds a third-party (WeChat) account to a phone number: the phone gets an SMS code, and the bind with
 * that code logs in; onBindSuccess then gets the bound account. A wrong code is told and the dialog
 * stays; cancelling closes the activity that asked (WeChat's entry).
 */
class BindDialog(
    private val wXUserInfo: ThirdParty,
    private val onBindSuccess: (Any?) -> Unit = {}
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val models = ViewModelProvider(activity)
        val sms = models[AGLoginViewModel::class.java]
        val phone = EditText(activity).apply { setHint(R.string.phoneHint); inputType = InputType.TYPE_CLASS_PHONE }
        val code = EditText(activity).apply { setHint(R.string.smsCodeHint); inputType = InputType.TYPE_CLASS_NUMBER }
        val dialog = AlertDialog.Builder(activity)
            .setMessage(getString(R.string.bind_phone_message, wXUserInfo.nickname))
            .setView(LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; addView(phone); addView(code) })
            .setPositiveButton(StringIds2.loginText, null)
            .setNeutralButton(R.string.getSmsCode, null)
            .setNegativeButton(StringIds2.cancel) { d, _ -> d.cancel() }
            .create()
        // Set once shown, so that these two buttons leave the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener {
                sms.getSms(phone.text.toString(), activity.packageName, DeviceUtils.getUniqueSn(activity), sms.areaCode.value) {}
            }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                models[AGThirtyViewModel::class.java].bindPhone(
                    wXUserInfo.openid, phone.text.toString(), code.text.toString(),
                    { bound -> dismiss(); onBindSuccess(bound) },
                    { msg -> ToastUtils.show(msg) }
                )
            }
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireActivity().finish()
    }
}
