/*
 * Sets up a Toolbar as the activity's support action bar, with an optional title and optional back
 * navigation. Both title variants pass their work to setupToolbarWithTitle.
 * setupToolbarWithResTitle first resolves a string resource, while setupToolbar passes an empty
 * title so the toolbar keeps whatever title it already has.
 */
package com.norbelia.total.utils

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

object ToolbarUtils {


    /**
     * Runs the activity's back-press handling when the toolbar's navigation icon is tapped.
     */
    private fun navigateBack(activity: AppCompatActivity, view: View) {
        activity.onBackPressed()
    }


    fun setupToolbarWithResTitle(
        activity: AppCompatActivity,
        titleRes: Int, toolBar: Toolbar, setBack: Boolean = true
    ) {
        val title = activity.getString(titleRes)
        setupToolbarWithTitle(activity, title, toolBar, setBack)
    }

    fun setupToolbar(activity: AppCompatActivity, toolBar: Toolbar, setBack: Boolean) {

        setupToolbarWithTitle(activity, "", toolBar, setBack)

    }

    fun setupToolbarWithTitle(
        activity: AppCompatActivity,
        title: String, toolBar: Toolbar, setBack: Boolean = true
    ) {

        if (!TextUtils.isEmpty(title)) {
            toolBar.setTitle(title)
        }

        // This must run before the supportActionBar calls below. Until it does, supportActionBar
        // does not refer to this toolbar.
        activity.setSupportActionBar(toolBar)
        if (setBack) {
            activity.supportActionBar?.setHomeButtonEnabled(true)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolBar.setNavigationOnClickListener { view ->
                navigateBack(activity, view)
            }
        } else {
            // Turning both flags off hides the up arrow that an earlier call with setBack true may
            // have shown.
            activity.supportActionBar?.setHomeButtonEnabled(false)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        }

    }


}
