/*
 * Shows a bottom popup menu in which each option row opens a destination for the host activity
 * through the navigator helpers and then dismisses the popup. In onCreate the base class runs
 * first, then JustOneNet.initAll(), and then each row found by id in the layout from
 * getImplLayoutId gets its own click listener. The exit row finishes the activity instead of
 * navigating, and a separate dismiss view only closes the popup.
 */
package app.popup

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import app.resources.LayoutIds
import app.resources.ViewIds
import com.norbelia.total.net.JustOneNet
import com.norbelia.total.utils.ActivityNavigator
import com.norbelia.total.utils.AppNavigator
import com.lxj.xpopup.core.BottomPopupView

class ActionMenuPopup(private val activity: FragmentActivity) :
    BottomPopupView(activity) {
    /**
     * super.onCreate() and JustOneNet.initAll() run before any click listener is bound.
     */
    override fun onCreate() {
        super.onCreate()
        JustOneNet.initAll()
        initViews()
    }

    override fun getImplLayoutId(): Int = LayoutIds.popupActionMenu

    /**
     * Each bind looks up one view by id and attaches a method reference as its listener, and the
     * rows do not depend on each other, so the order of the binds has no effect.
     */
    private fun initViews() {
        bindDismissClick()
        bindAboutClick()
        bindRatingClick()
        bindIntegralClick()
        bindVipClick()
        bindCloseClick()
    }

    private fun bindAboutClick() {
        findViewById<RelativeLayout>(ViewIds.aboutItem).setOnClickListener(::onAboutClick)
    }

    /**
     * Handlers take the clicked View only so they match View.OnClickListener as method references,
     * and they ignore it.
     */
    private fun onAboutClick(v: View) {
        AppNavigator.openAboutPage(activity)
        dismiss()
    }

    private fun bindCloseClick() {
        findViewById<RelativeLayout>(ViewIds.exitItem).setOnClickListener(::onCloseClick)
    }

    /**
     * finish() runs before dismiss(), so the activity is already finishing when dismiss() is called.
     */
    private fun onCloseClick(v: View) {
        activity.finish()
        dismiss()
    }

    private fun bindIntegralClick() {
        findViewById<RelativeLayout>(ViewIds.integralItem).setOnClickListener(::onIntegralClick)
    }

    private fun onIntegralClick(v: View) {
        ActivityNavigator.openIntegralSystem(activity)
        dismiss()
    }

    private fun bindRatingClick() {
        findViewById<RelativeLayout>(ViewIds.ratingItem).setOnClickListener(::onRatingClick)
    }

    private fun onRatingClick(v: View) {
        AppNavigator.showShareDialog(activity)
        dismiss()
    }

    private fun bindDismissClick() {
        findViewById<View>(ViewIds.dismissView).setOnClickListener(::onDismissClick)
    }

    /**
     * This handler only calls dismiss(), the same call that ends every option handler.
     */
    private fun onDismissClick(v: View) {
        dismiss()
    }

    private fun bindVipClick() {
        findViewById<RelativeLayout>(ViewIds.vipItem).setOnClickListener(::onVipClick)
    }

    private fun onVipClick(v: View) {
        ActivityNavigator.openVipOpen(activity)
        dismiss()
    }

}
