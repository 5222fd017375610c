/*
 * Both functions show DialogX message dialogs and return at once; a button press later runs the
 * given code, and each dialog closes afterwards because the handlers return false.
 */
package dialog

import android.content.Context
import app.resources.StringIds2
import com.kongzue.dialogx.dialogs.MessageDialog
import com.norbelia.pdf.R
import listener.DialogCallback

/** Message dialogs with an OK and a cancel button. */
object DialogUtils {

    /** "Are you sure?": onOk runs only on OK. */
    fun showConfirmDialog(context: Context, onOk: () -> Unit) {
        // Cancel has no handler here, so it only closes the dialog.
        MessageDialog.show(
            context.getString(R.string.confirm_title),
            context.getString(R.string.confirm_message),
            context.getString(android.R.string.ok),
            context.getString(StringIds2.cancel)
        ).setOkButton { _, _ ->
            onOk()
            false
        }
    }

    /**
     * Same flow as DialogHelper.show, with the two outcomes sent to a DialogCallback instead of
     * lambdas.
     */
    fun showDialog(context: Context, iconRes: Int, title: String, message: String, callback: DialogCallback) {
        MessageDialog.show(title, message, context.getString(android.R.string.ok), context.getString(StringIds2.cancel))
            .setTitleIcon(iconRes)
            .setOkButton { _, _ ->
                callback.onConfirm()
                false
            }.setCancelButton { _, _ ->
                callback.onCancel()
                false
            }
    }
}
