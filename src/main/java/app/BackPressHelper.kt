package app

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.norbelia.total.popup.ExitPopupWindow

/**
 * Back on the main screen shows the exit popup (finish, cancel, rate, reward, download); a given
 * clickListener takes the popup's download row.
 */
object BackPressHelper {

    /** Nothing is kept per activity: each back press builds its popup. */
    fun register(activity: Activity) {
    }

    @JvmOverloads
    fun onBackPressed(activity: FragmentActivity, clickListener: View.OnClickListener? = null) {
        XPopup.Builder(activity)
            .asCustom(ExitPopupWindow(activity, clickListener))
            .show()
    }
}
