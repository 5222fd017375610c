package app

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import app.resources.AppInitializer

/** The common options menu (AppInitializer's items) for activities that keep no menu of their own. */
object MenuHelper {

    @JvmOverloads
    fun createOptionsMenu(activity: Activity, menu: Menu, showMore: Boolean = true, showAbout: Boolean = true) {
        AppInitializer.addMenuItems(activity, menu, showMore, showAbout)
    }

    fun onMenuItemSelected(item: MenuItem, activity: Activity) = AppInitializer.onMenuItemSelected(item, activity)

    /** The items do not change while shown: nothing to prepare. */
    fun prepareMenu(menu: Menu) {
    }
}
