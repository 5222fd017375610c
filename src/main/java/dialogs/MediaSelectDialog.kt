/*
 * Offers two list rows and runs the callback for the tapped one; the list dialog closes after a
 * tap.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norbelia.pdf.R

/** Choose what to attach: a video or images. */
class MediaSelectDialog(
    private val onVideoClick: () -> Unit = {},
    private val onImageClick: () -> Unit = {}
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Row order matters: index 0 runs onVideoClick, and every other index runs onImageClick.
        val items = arrayOf(getString(R.string.select_video), getString(R.string.select_image))
        return AlertDialog.Builder(requireContext())
            .setItems(items) { _, which -> if (which == 0) onVideoClick() else onImageClick() }
            .create()
    }
}
