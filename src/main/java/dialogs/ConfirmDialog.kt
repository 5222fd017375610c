/*
 * Shows a DialogX message dialog and returns at once; the chosen button later reaches the
 * listener.
 */
package dialogs

import android.content.Context
import app.resources.StringIds2
import com.kongzue.dialogx.dialogs.MessageDialog
import listeners.DialogListener

/** A question with an icon: OK calls listener.onConfirm, cancel listener.onCancel. */
object ConfirmDialog {

    fun show(context: Context, iconRes: Int, title: String, message: String, listener: DialogListener) {
        // Button labels come from the platform OK string and the app's cancel string.
        MessageDialog.show(title, message, context.getString(android.R.string.ok), context.getString(StringIds2.cancel))
            .setTitleIcon(iconRes)
            .setOkButton { _, _ ->
                listener.onConfirm()
                // Returning false lets the dialog close after either callback runs.
                false
            }.setCancelButton { _, _ ->
                listener.onCancel()
                false
            }
    }
}
