package pay

import android.app.Activity
import com.norbelia.pdf.R
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.utils.MetaDataReader
import com.norbelia.total.utils.UmengHelper
import com.norbelia.total.viewmodel.AGUserViewModel
import app.resources.AppGlobals
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import toast.ToastUtils

/**
 * In-app payment of a VIP order through the WeChat OpenSDK. The app ids come from the manifest's
 * meta-data (WECHAT_APP_ID, ALIPAY_APP_ID); Google builds offer no payment.
 */
object PayUtils {

    fun isPayEnabled(): Boolean = !UmengHelper.isGoogle()

    fun getWechatAppId(): String = MetaDataReader.getMetaDataValue(AppGlobals.getAppContext(), "WECHAT_APP_ID")

    fun getAlipayAppId(): String = MetaDataReader.getMetaDataValue(AppGlobals.getAppContext(), "ALIPAY_APP_ID")

    /**
     * Sends the order (its courseSkuCode is the prepay id) to WeChat; the result comes back to
     * WXPayEntryActivity. Without WeChat the order stays unpaid: a toast, and the user's state is
     * read again from the server.
     */
    fun startAppPay(activity: Activity, detail: CourseSkuCodeDetail, renewMode: Int, userViewModel: AGUserViewModel) {
        val appId = getWechatAppId()
        val api = WXAPIFactory.createWXAPI(activity, appId, false)
        if (!api.isWXAppInstalled) {
            ToastUtils.showRes(R.string.wechat_not_installed)
            userViewModel.refreshUserInfo()
            return
        }
        api.registerApp(appId)
        val req = PayReq().apply {
            this.appId = appId
            prepayId = detail.courseSkuCode
            packageValue = "Sign=WXPay"
            nonceStr = System.nanoTime().toString()
            timeStamp = (System.currentTimeMillis() / 1000).toString()
            extData = renewMode.toString()
        }
        if (!api.sendReq(req)) {
            userViewModel.refreshUserInfo()
        }
    }
}
