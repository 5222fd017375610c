package viewutils

import android.view.View
import android.view.ViewGroup

/** Readies an SDK view to be added to a container: takes it out of any parent it still has. */
object ViewStyler {

    fun prepare(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
