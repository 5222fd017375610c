package dialog

import androidx.fragment.app.FragmentActivity
import app.popup.OpenVipTipsPopup
import com.lxj.xpopup.XPopup
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.interfacee.OpenVipTipsDialogListener

/** Shows the VIP tips popup (unlock by VIP or by points) through XPopup. */
object VipTipsDialogUtils {

    fun show(
        activity: FragmentActivity,
        listener: OpenVipTipsDialogListener,
        costIntegralSubject: String,
        callback: LoginCallback?
    ) {
        XPopup.Builder(activity)
            .asCustom(OpenVipTipsPopup(activity, listener, costIntegralSubject, callback))
            .show()
    }
}
