package dialog

import android.app.Activity
import app.resources.StringIds2
import com.kongzue.dialogx.dialogs.MessageDialog
import com.norbelia.pdf.R

/** The feedback screen's questions: leave with unsent content, delete an attachment. */
object FeedbackDialogUtils {

    /**
     * isDefaultTitle: the feedback has no own title; hasFilesOnly: only attachments, no text.
     * onConfirm runs on OK (leave without sending; the caller deletes the uploads).
     */
    fun showExitConfirmDialog(activity: Activity, isDefaultTitle: Boolean, hasFilesOnly: Boolean, onConfirm: () -> Unit) {
        val message = if (hasFilesOnly) R.string.feedback_exit_files_message else R.string.feedback_exit_message
        MessageDialog.show(
            activity.getString(R.string.feedback_exit_title),
            activity.getString(message),
            activity.getString(android.R.string.ok),
            activity.getString(StringIds2.cancel)
        ).setOkButton { _, _ ->
            onConfirm()
            false
        }
    }

    fun showDeleteConfirmDialog(activity: Activity, onConfirm: () -> Unit) {
        MessageDialog.show(
            activity.getString(R.string.feedback_delete_title),
            activity.getString(R.string.feedback_delete_message),
            activity.getString(android.R.string.ok),
            activity.getString(StringIds2.cancel)
        ).setOkButton { _, _ ->
            onConfirm()
            false
        }
    }
}
