package cb

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * The app's own minified helper with an app-wide set-up (initSdks, after consent) and a per-activity
 * set-up (activity services). Nothing in the code tells what it does: this stand-in does nothing.
 */
class d_2 {
    companion object a {
        fun e(context: Context) {
        }

        fun h(activity: FragmentActivity) {
        }
    }
}
