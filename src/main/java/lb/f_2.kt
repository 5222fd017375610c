package lb

import androidx.fragment.app.FragmentActivity

/**
 * The app's own minified per-FragmentActivity set-up (AppInitializer.setupFragmentActivity).
 * Nothing in the code tells what it does: this stand-in does nothing.
 */
class f_2 {
    companion object a {
        fun a(activity: FragmentActivity) {
        }
    }
}
