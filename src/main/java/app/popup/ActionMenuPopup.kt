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
     * Each binding uses a different view id, so the order here does not matter. Every id must
     * resolve in this popup's view, because the result is used without a null check.
     */
    private fun initViews() {
        bindDismissClick()
        bindFirstOption()
        bindThirdOption()
        bindSecondOption()
        bindFifthOption()
        bindCloseClick()
    }

    private fun bindFirstOption() {
        findViewById<RelativeLayout>(ViewIds.aboutItem).setOnClickListener(::onFirstOptionClick)
    }

    private fun onFirstOptionClick(v: View) {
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

    private fun bindSecondOption() {
        findViewById<RelativeLayout>(ViewIds.integralItem).setOnClickListener(::onSecondOptionClick)
    }

    private fun onSecondOptionClick(v: View) {
        ActivityNavigator.openIntegralSystem(activity)
        dismiss()
    }

    private fun bindThirdOption() {
        findViewById<RelativeLayout>(ViewIds.ratingItem).setOnClickListener(::onThirdOptionClick)
    }

    private fun onThirdOptionClick(v: View) {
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

    private fun bindFifthOption() {
        findViewById<RelativeLayout>(ViewIds.vipItem).setOnClickListener(::onFifthOptionClick)
    }

    private fun onFifthOptionClick(v: View) {
        ActivityNavigator.openVipOpen(activity)
        dismiss()
    }

}
