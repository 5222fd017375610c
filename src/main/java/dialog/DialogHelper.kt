/*
 * Both calls return at once; the dialog shows, and its buttons act later through DialogX.
 */
package dialog

import android.content.Context
import app.resources.StringIds2
import com.kongzue.dialogx.dialogs.MessageDialog

/** Message dialogs with an icon: a plain notice, or a question with OK and cancel. */
object DialogHelper {

    fun showDialog(activity: Context, icon: Int, title: String, desc: String) {
        // Only an OK button, labelled with the platform's string, with no click handler.
        MessageDialog.show(title, desc, activity.getString(android.R.string.ok)).setTitleIcon(icon)
    }

    fun show(
        activity: Context,
        icon: Int,
        title: String,
        message: String,
        okText: String,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {}
    ) {
        MessageDialog.show(title, message, okText, activity.getString(StringIds2.cancel))
            .setTitleIcon(icon)
            .setOkButton { _, _ ->
                onConfirm()
                // false lets DialogX close the dialog after the callback; true would keep it open.
                false
            }.setCancelButton { _, _ ->
                onCancel()
                false
            }
    }
}
