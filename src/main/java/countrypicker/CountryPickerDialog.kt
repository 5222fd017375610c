/*
 * Shows every loaded country as a list row and passes the tapped one to the listener given through
 * newInstance.
 */
package countrypicker

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norbelia.total.country.CountryPicker

/** The country list ("name +code"); a tap hands the country to the listener. */
class CountryPickerDialog : DialogFragment() {

    /**
     * Held only in this field; with none set, a tap does nothing.
     */
    private var listener: OnCountryPickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        CountryPicker.load(requireContext())
        // Snapshot taken once, so the row index which points at the same element its label was
        // built from.
        val countries = CountryPicker.countries.toList()
        return AlertDialog.Builder(requireContext())
            .setItems(countries.map { "${it.name} +${it.code}" }.toTypedArray()) { _, which ->
                listener?.onPick(countries[which])
            }
            .create()
    }

    companion object {
        fun newInstance(listener: OnCountryPickListener): CountryPickerDialog {
            return CountryPickerDialog().also { it.listener = listener }
        }
    }
}
