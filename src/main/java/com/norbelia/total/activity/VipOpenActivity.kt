/*
 * Runs the VIP purchase screen: it loads price parameters through AGViewModel, shows the plans and
 * pay channels, and turns the chosen plan into an order through AGVIpViewModel. Login state comes
 * from AGUserViewModel's userLiveData. onResume refreshes it, its observer redraws the header, and
 * a null value sends taps to LoginUtils.login with one of two callbacks. Orders go through
 * payWithCurrentOptions and createVipOrder2, then to PayUtils.startAppPay for in-app pay or to
 * showPaymentQr for QR pay. The plan and pay-app listeners are attached only when showPrices runs
 * with selectCurrentPayment true, which happens on the first parameter load from initViews.
 */
package com.norbelia.total.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.activity.viewModels
import com.norbelia.total.activity.integral.ExchangeVipActivity
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.databinding.ActivityOpenVipBinding
import com.norbelia.total.utils.ActivityUtils
import com.norbelia.total.utils.AdminParamsStore
import com.norbelia.total.utils.AppNavigator
import com.norbelia.total.utils.DeviceUtils
import com.norbelia.total.utils.LogUtils
import com.norbelia.total.utils.LoginUtils
import com.norbelia.total.utils.QrCodeSaver
import com.norbelia.total.utils.QrCodeUtils
import com.norbelia.total.utils.StringResolver
import com.norbelia.total.utils.UmengHelper
import com.norbelia.total.utils.VipUtils
import com.norbelia.total.utils.WebPageUtils
import com.norbelia.total.viewmodel.AGUserViewModel
import com.norbelia.total.viewmodel.AGVIpViewModel
import com.norbelia.total.viewmodel.AGViewModel
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import dialog.DialogHelper
import pay.PayUtils
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.StringIds2
import app.resources.StyleIds
import app.resources.ViewIds
import toast.ToastUtils

class VipOpenActivity : VipOpenInjectActivity<ActivityOpenVipBinding>(ActivityOpenVipBinding::inflate) {
    /**
     * Log tag for the user-info observer.
     */
    private val TAG = "VipOpenActivity"
    @get:JvmName("agViewModelProperty") private val agViewModel by viewModels<AGViewModel>()
    private val agIVpViewModel by viewModels<AGVIpViewModel>()
    private val agAGUserViewModel by viewModels<AGUserViewModel>()
    /**
     * Hands the root layout to the base class as the view to adjust for edge-to-edge display.
     */
    override fun getEdgeToEdgeFlexView(): View? {
        return binding.llMainBase
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setUp(this)
        // initViews attaches the observer and listeners and starts the first parameter load with
        // showPay true.
        initViews()
    }
    override fun onResume() {
        super.onResume()
        // Every resume asks for fresh user info; the observer set in initViews redraws the header
        // when it arrives.
        agAGUserViewModel.getUserInfo()
        // 第一次进入不单独获取参数
        if (!phoneSelectCurrentPayment) {
            // phoneSelectCurrentPayment starts true, so the first resume after onCreate skips this
            // reload because initViews already started one. Later resumes reload with showPay
            // false, which refreshes prices without attaching the listeners again or re-checking
            // the lifetime plan.
            loadNetworkParams(false)
            // With QR pay selected, coming back to the screen shows the login prompt again or
            // places a fresh order.
            if (binding.rbNativePay != null && binding.rbNativePay.isChecked) {
                // 检查登录状态
                checkLoginBeforePay()
            }
        }
        // Cleared after the first resume so that every later resume takes the reload branch.
        phoneSelectCurrentPayment = false
    }

    private fun initViews() {
        // The observer is bound to this activity's lifecycle; a null value draws the logged-out
        // header.
        agAGUserViewModel.userLiveData.observe(this) { info: AGV2UserInfo? ->
            LogUtils.logInfoWithTag(
                TAG,
                "userInfo:vip_expiry_time: " + info?.vip_expiry_time
            )
            updateUserInfoView(info)
        }

        binding.llUserInfo.setOnClickListener {
            AppNavigator.openPersonalInfo(this@VipOpenActivity)
        }
        binding.btnClose.setOnClickListener { finish() }
        // showPay true attaches the plan and pay-app listeners in showPrices and preselects the
        // lifetime plan.
        loadNetworkParams(showPay = true)
        // App pay hides the QR panel and shows the pay button. QR pay hides the button, then
        // prompts for login or orders at once, because the QR code needs an order.
        binding.rgPayType.setOnCheckedChangeListener { _: RadioGroup?, checkId: Int ->
            if (checkId == ViewIds.rbAppPay) {
                binding.llPayInfo.visibility = View.GONE
                binding.btnPay.visibility = View.VISIBLE
            } else if (checkId == ViewIds.rbNativePay) {
                // 先隐藏支付按钮
                binding.btnPay.visibility = View.GONE
                // 检查登录状态
                if (agAGUserViewModel.userLiveData.value == null) {
                    // 显示需要登录的提示
                    binding.llPayInfo.visibility = View.VISIBLE
                    binding.ivQrCode.visibility = View.GONE
                    binding.tvPayDescription.text =
                        resources.getString(StringIds2.pleaseLoginFirst)
                    binding.btnSavePicture.visibility = View.VISIBLE
                    binding.btnRefresh.visibility = View.GONE
                    binding.btnSavePicture.text =
                        resources.getString(StringIds2.goLogin)
                    // Login from this prompt uses retryLoginCallback; on success it orders only if
                    // QR pay is still selected when the reply arrives.
                    binding.btnSavePicture.setOnClickListener {
                        LoginUtils.run {
                            login(
                                this@VipOpenActivity,
                                retryLoginCallback::onSuccess,
                                retryLoginCallback::onFailure
                            )
                        }
                    }
                } else {
                    // 已登录，直接下单
                    checkLoginBeforePay()
                }
            }
        }
        // Checked after the listener is attached, so if this changes the selection, the app-pay
        // branch above runs.
        binding.rbAppPay.isChecked = true

        // Pay button path: login if needed, then the youth-mode check, then the agreement, then
        // the order.
        binding.btnPay.setOnClickListener { view: View? ->
             checkLoginAndPay()
        }


        // 兑换VIP
        binding.llExchangeVip.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    this@VipOpenActivity,
                    ExchangeVipActivity::class.java
                )
            )
        }

        // vip分享
        binding.tvLikeGetVip.visibility = if (VipUtils.isPermanentVip()) {
            // Read once from VipUtils at creation, not from the observed user info, so it does not
            // change while the screen stays open.
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.tvLikeGetVip.setOnClickListener { v: View? ->
            startActivity(Intent(this@VipOpenActivity, AGShareGetVipActivity::class.java))
        }

        // 兑换VIP
        binding.llExchangeVip?.setOnClickListener { v: View? ->
            startActivity(Intent(this@VipOpenActivity, ExchangeVipActivity::class.java))
        }
        // google
        if (UmengHelper.isGoogle()) {
            // When UmengHelper.isGoogle() is true, the WeChat section and auto-renew row are
            // hidden and the agreement starts ticked, so checkYouthModeAndPay pays without the
            // confirm dialog.
            binding.llWechatPay.visibility = View.GONE
            binding.llAutoRenew.visibility = View.GONE
            binding.cbAgreement.isChecked = true
        }
    }

    /**
     * Draws the header. Non-null info shows the avatar, nickname, VIP status and the rows that
     * match the VIP level; null info shows the default avatar and a styled login button.
     */
    private fun updateUserInfoView(info: AGV2UserInfo?) {
        if (info != null) {
            val url = info.avatar
            // An empty or null avatar URL leaves the image the view already shows.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(this)
                    .load(url)
                    .placeholder(StyleIds.defaultAvatar)
                    .error(StyleIds.defaultAvatar)
                    .into(binding.ivHead)
            }
            val nickname = info.nickname
            // An empty or null nickname falls back to the defaultNickname string.
            var shownName = if (TextUtils.isEmpty(nickname)) {
                getString(StringIds2.defaultNickname)
            } else {
                nickname
            }
            binding.idDeviceInfo.setText(shownName)

            val nickNameColor = info.getNickNameColor(true)
            binding.idDeviceInfo.setTextColor(nickNameColor)
            val vipStatusMessage = info.vipStatusMessage
            binding.tvVipStatus.text = vipStatusMessage
            // Permanent VIPs see the auto-renew row in place of the open-VIP row; showPayOptions
            // may later hide it again outside the isGoogle case.
            if (info.isPermanentVIP) {
                binding.llOpenVip.visibility = View.GONE
                binding.llAutoRenew.visibility = View.VISIBLE
            } else {
                binding.llOpenVip.visibility = View.VISIBLE
                binding.llAutoRenew.visibility = View.GONE
            }
            if (info.isVip) {
                binding.tvVipAction.text = resources.getString(StringIds2.payButtonVip)
            } else {
                binding.tvVipAction.text = resources.getString(StringIds2.payButtonNonVip)
            }
            binding.idLoginLogout.visibility = View.GONE
            binding.idDeviceInfo.visibility = View.VISIBLE
        } else {
            // Logged out, the default avatar is loaded as the image itself, not just as a
            // placeholder.
            Glide.with(this)
                .load(StyleIds.defaultAvatar)
                .placeholder(StyleIds.defaultAvatar)
                .error(StyleIds.defaultAvatar)
                .into(binding.ivHead)
            // The size, colors and text of the login button are set again each time the logged-out
            // state is drawn.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            binding.idLoginLogout.layoutParams = params
            // 设置背景色
            binding.idLoginLogout.delegate.backgroundColor =
                this.resources.getColor(ColorIds.loginButtonBackground)
            // 设置为透明的边框
            binding.idLoginLogout.delegate.setStrokeColor(ColorIds.loginButtonText)
            binding.idLoginLogout.delegate.strokeWidth = 0
            // 设置字体颜色
            binding.idLoginLogout.setTextColor(this.resources.getColor(ColorIds.loginButtonText))
            binding.idLoginLogout.text =
                this@VipOpenActivity.resources.getString(StringIds2.loginText)
            // This login passes no success or failure callback, unlike the pay paths, which pass
            // retryLoginCallback or purchaseLoginCallback.
            binding.idLoginLogout.setOnClickListener {
                LoginUtils.apply {
                    login(this@VipOpenActivity)
                }
            }
            binding.idLoginLogout.visibility = View.VISIBLE
            binding.idDeviceInfo.visibility = View.GONE
        }
    }

    /**
     * Fills the plans with prices from AdminParams and picks the default pay app from which app
     * ids are set. Only when selectCurrentPayment is true does it attach the plan and pay-app
     * listeners and check the lifetime plan.
     */
    private fun showPrices(adminParams: AdminParams, selectCurrentPayment: Boolean) {
        // VIP权益描述
        binding.tvVipPrivileges.text = adminParams.vip_membership_privileges
        // Empty text hides the view, and nothing here shows it again, so once hidden it stays
        // hidden while the activity lives.
        if (adminParams.vip_membership_privileges.isEmpty()) {
            binding.tvVipPrivileges.visibility = View.GONE
        }
        binding.tvViewMemberAgreement.setOnClickListener {
            WebPageUtils.openMembershipTerms(this)
        }
        binding.tvViewPrivacyProtocol.setOnClickListener {
            AppNavigator.openIntegralSystem(this)
        }
        // All four plans are shown or hidden by the same PayUtils.isPayEnabled() switch.
        binding.rbOneMonth.visibility =
            if (PayUtils.isPayEnabled()) View.VISIBLE else View.GONE
        binding.rbThreeMonths.visibility =
            if (PayUtils.isPayEnabled()) View.VISIBLE else View.GONE
        binding.rbOneYear.visibility =
            if (PayUtils.isPayEnabled()) View.VISIBLE else View.GONE
        binding.rbLifetime.visibility =
            if (PayUtils.isPayEnabled()) View.VISIBLE else View.GONE
        // Each label is the plan name, a newline, a fullwidth yen sign and the price in Kotlin's
        // default Double form. For example, a month_price_1 of 30.0 gives the name followed by
        // "￥30.0".
        binding.rbOneMonth.text = "${resources.getString(StringIds2.oneMonth)}\n\uFFE5${adminParams.month_price_1}"
        binding.rbThreeMonths.text = "${resources.getString(StringIds2.threeMonths)}\n\uFFE5${adminParams.month_price_3}"
        binding.rbOneYear.text = "${resources.getString(StringIds2.oneYear)}\n\uFFE5${adminParams.month_price_12}"
        binding.rbLifetime.text = "${resources.getString(StringIds2.lifetime)}\n\uFFE5${adminParams.permanent_price}"
        val wechatAppId = PayUtils.getWechatAppId()
        val alipayAppId = PayUtils.getAlipayAppId()
        // With neither id set, app pay and the pay-app choice are hidden and QR pay is selected.
        // With one set, the other is hidden and the remaining one preselected. With both set,
        // nothing is preselected here.
        if (wechatAppId.isEmpty() && alipayAppId.isEmpty()) {
            binding.rgAutoRenew.visibility = View.GONE
            binding.rbAppPay.visibility = View.GONE
            // Runs after the asynchronous load, when rgPayType's listener is already attached, so
            // switching to QR pay here prompts for login or places an order at once.
            binding.rbNativePay.isChecked = true
        } else if (wechatAppId.isEmpty()) {
            binding.rbWeChatPay.visibility = View.GONE
            binding.rbAliPay.visibility = View.VISIBLE
            binding.rbAliPay.isChecked = true
        } else if (alipayAppId.isEmpty()) {
            binding.rbAliPay.visibility = View.GONE
            binding.rbWeChatPay.visibility = View.VISIBLE
            binding.rbWeChatPay.isChecked = true
        }
        binding.tvPrivilegeLink.setOnClickListener {
            WebPageUtils.openLoginGuide(this@VipOpenActivity)
        }
        binding.llAutoRenew.setOnClickListener {
            WebPageUtils.openLoginGuide(this@VipOpenActivity)
        }
        // Listeners are attached only on the first load; later reloads pass false and keep the
        // ones attached here.
        if (selectCurrentPayment) {
            // Every plan change refreshes the tip and shows the pay options. When QR pay is on and
            // the user is logged in, it also places a new order for the new plan.
            binding.rgMonths.setOnCheckedChangeListener { _, checkId ->
                if (checkId == ViewIds.rbOneMonth) {
                    // 月付费
                    binding.tvPayTips.text =
                        getString(StringIds2.vipPayTips)
                    showPayOptions()
                    retryPayIfLoggedIn()
                } else if (checkId == ViewIds.rbThreeMonths) {
                    // 季付费
                    binding.tvPayTips.text =
                        getString(StringIds2.vipPayTips)
                    showPayOptions()
                    retryPayIfLoggedIn()
                } else if (checkId == ViewIds.rbOneYear) {
                    // 年付费
                    binding.tvPayTips.text =
                        getString(StringIds2.vipPayTips)
                    showPayOptions()
                    retryPayIfLoggedIn()
                } else if (checkId == ViewIds.rbLifetime) {
                    // The lifetime tip comes from StringResolver by a name prefix instead of a
                    // fixed string id.
                    binding.tvPayTips.text =
                        StringResolver.resolveNumberedString(this@VipOpenActivity, "vip_pay_tips_")
                    // 终身付费
                    showPayOptions()
                    retryPayIfLoggedIn()
                }
            }
            // WeChat shows the remindMonthly text and Alipay the remindHalfYear text; under QR pay
            // both also place a new order.
            binding.rgAutoRenew.setOnCheckedChangeListener { _, checkId ->
                if (checkId == ViewIds.rbWeChatPay) {
                    binding.tvPayDescription.text = resources.getString(StringIds2.remindMonthly)
                    retryPayIfLoggedIn()
                } else if (checkId == ViewIds.rbAliPay) {
                    binding.tvPayDescription.text = resources.getString(StringIds2.remindHalfYear)
                    retryPayIfLoggedIn()
                }
            }
        }
        if (selectCurrentPayment) {
            // Checked after the listener above, so if the selection changes, the lifetime branch
            // runs, including a QR order when the user is logged in.
            binding.rbLifetime.isChecked = true
        }
    }

    private fun showPayOptions() {
        // The pay-app choice stays hidden when no pay app is configured.
        if (binding.rbAppPay.visibility == View.VISIBLE) {
            binding.rgAutoRenew.visibility = View.VISIBLE
        }
        // The button text follows VipUtils.isVip(), not the observed user info.
        if (VipUtils.isVip()) {
            binding.btnPay.text = resources.getString(StringIds2.payOptionsButtonVip)
        } else {
            binding.btnPay.text = resources.getString(StringIds2.payOptionsButtonNonVip)
        }
        // When isGoogle() is false, this shows the WeChat section and hides the auto-renew row,
        // overriding what updateUserInfoView set for permanent VIPs.
        if (!UmengHelper.isGoogle()) {
            binding.llAutoRenew.visibility = View.GONE
            binding.llWechatPay.visibility = View.VISIBLE
        }
    }

    /**
     * 登录成功后继续支付
     */
    private val purchaseLoginCallback = LoginUtils.createLoginCallback(
        this,
        onSuccess = { userInfo ->
            checkYouthModeAndPay()
        },
        onFailure = { status ->
            showLoginFailed(status)
        }
    )

    /**
     * Not logged in: on success purchaseLoginCallback goes on to the youth-mode check and payment
     * with the user the login answered, so the purchase continues without another tap.
     */
    private fun checkLoginAndPay() {
        // A null userLiveData value counts as logged out, as in every login check in this class.
        if (agAGUserViewModel.userLiveData.value == null) {
            // 未登录，弹登录页面
            LoginUtils.login(
                this,
                purchaseLoginCallback::onSuccess,
                purchaseLoginCallback::onFailure
            )
            // Returns early so payment waits for purchaseLoginCallback to succeed.
            return
        }
        // 已登录，检查未成年人模式
        this.checkYouthModeAndPay()
    }

    /**
     * Confirm action of the dialog: ticks the agreement so later payments skip the dialog, then
     * orders.
     */
    private fun agreeAndPay() {
        binding.cbAgreement.isChecked = true
        payWithCurrentOptions()
    }

    /**
     * Maps the checked plan to the code sent as privAuthId and passed to VipUtils: one month gives
     * 1, three months 2, one year 3, lifetime 4, and no plan -1.
     */
    fun getSelectedMonths(): Int {
        return when {
            binding.rbOneMonth.isChecked -> 1
            binding.rbThreeMonths.isChecked -> 2
            binding.rbOneYear.isChecked -> 3
            binding.rbLifetime.isChecked -> 4
            else -> -1
        }
    }

    /**
     * Public accessors; createVipOrder2 itself goes through getVipViewModel() and passes
     * getUserViewModel() to PayUtils.startAppPay.
     */
    fun getUserViewModel():AGUserViewModel = agAGUserViewModel
    fun getAgViewModel():AGViewModel = agViewModel
    fun getVipViewModel():AGVIpViewModel = agIVpViewModel


    /**
     * Price of the checked plan from the AdminParams that loadNetworkParams stores on success. For
     * example, three months returns month_price_3; with nothing stored or no plan checked it
     * returns 199.0.
     */
    fun getSelectedPrice(): Double {
        val adminParams =
            AdminParamsStore.getAdminParams() ?: return 199.0
        return when {
            binding.rbOneMonth.isChecked -> adminParams.month_price_1
            binding.rbThreeMonths.isChecked -> adminParams.month_price_3
            binding.rbOneYear.isChecked -> adminParams.month_price_12
            binding.rbLifetime.isChecked -> adminParams.permanent_price
            else -> 199.0
        }
    }

    /**
     * When the MMKV flag "youth_mode" is set, this opens YouthModActivity and does not pay;
     * decodeBool reads an absent key as false.
     */
    fun checkYouthModeAndPay() {
        val mmkv = MMKV.defaultMMKV()
        val youthMode = mmkv.decodeBool("youth_mode")
        if (youthMode) {
            val intent = Intent(this, YouthModActivity::class.java)
            startActivity(intent)
        } else {
            // With the agreement ticked it pays at once. Otherwise the dialog shows the duration
            // and price, for example VipUtils.getDurationText(this, 3) plus the suffix and
            // month_price_12 for one year.
            if (binding.cbAgreement.isChecked) {
                payWithCurrentOptions()
            } else {
                DialogHelper.show(this,
                    DrawableIds.dialogIcon,
                    getString(StringIds2.payDialogTitle),
                    String.format(
                        getString(StringIds2.payDialogMessage),
                        "${VipUtils.getDurationText(this, getSelectedMonths())}${getString(StringIds2.vipDurationSuffix)}",
                        getSelectedPrice()
                    ),
                    getString(StringIds2.payDialogConfirm),
                    onConfirm = { this.agreeAndPay() })
            }
        }
    }

    /**
     * True until the first onResume; recreate() builds a new instance, so it starts true again.
     */
    private var phoneSelectCurrentPayment = true

    /**
     * Loading stays up until the call answers. On success the params are stored for
     * getSelectedPrice and then drawn; on failure the message is shown as a toast.
     */
    private fun loadNetworkParams(showPay: Boolean) {
        showLoading()
        agViewModel.getNetWorkParams(
            onSuccess = { data ->
                dismissLoading()
                AdminParamsStore.saveAdminParams(data)
                showPrices(data, showPay)
            },
            onFailure = {
                dismissLoading()
                ToastUtils.show(it)
            }
        )
    }

    /**
     * Draws the QR code for an order's courseSkuCode, and only when app pay is unchecked. If the
     * agreement is unticked, it asks first: confirm ticks the agreement and calls this method
     * again, and cancel closes the activity.
     */
    private fun showPaymentQr( 个人订单信息: CourseSkuCodeDetail) {
        if (!binding.rbAppPay.isChecked) {
            // 未勾选时先弹确认框
            if (!binding.cbAgreement.isChecked) {
                val msg =
                    String.format(
                        getString(StringIds2.payDialogMessage),
                        "${VipUtils.getDurationText(this, getSelectedMonths())}${getString(StringIds2.vipDurationSuffix)}",
                        getSelectedPrice()
                    )
                DialogHelper.show(
                    this,
                    DrawableIds.dialogIcon,
                    getString(StringIds2.payDialogTitle),
                    msg,
                    getString(StringIds2.payDialogConfirm),
                    onConfirm = {
                        binding.cbAgreement.isChecked = true
                        showPaymentQr(个人订单信息)
                    },
                    onCancel = {
                        finish()
                    }
                )
                return
            }
        } else {
            return
        }
        binding.llPayInfo.visibility = View.GONE
        showLoading()
        // The bitmap is built before loading is dismissed; if it is null, the save button below
        // does nothing.
        val bitmap = QrCodeUtils.createQrCode(个人订单信息.courseSkuCode)
        binding.ivQrCode.visibility = View.VISIBLE
        Glide.with(this)
            .load(bitmap)
            .placeholder(StyleIds.defaultAvatar)
            .error(StyleIds.defaultAvatar)
            .into(binding.ivQrCode)
        binding.btnSavePicture.visibility = View.VISIBLE
        binding.btnRefresh.visibility = View.VISIBLE
        binding.btnSavePicture.text =
            getString(StringIds2.saveQrCode)
        binding.btnSavePicture.setOnClickListener {
            if (bitmap != null) {
                QrCodeSaver.save(this, bitmap)
            }
        }
        // Recreating rebuilds the activity, so parameters reload and the selection returns to its
        // starting state.
        binding.btnRefresh.setOnClickListener { view: View? ->
            // 恢复到默认状态
            recreate()
        }
        dismissLoading()
        binding.llPayInfo.visibility = View.VISIBLE
        // The description follows the checked pay app, using the same texts as the rgAutoRenew
        // listener.
        if (binding.rbWeChatPay.isChecked) {
            binding.tvPayDescription.text = resources.getString(StringIds2.remindMonthly)
        } else if (binding.rbAliPay.isChecked) {
            binding.tvPayDescription.text = resources.getString(StringIds2.remindHalfYear)
        }
    }

    /**
     * Builds the order. payType is "qr" for QR pay and "app" otherwise; the renewal flag is 1 when
     * WeChat is checked and 2 otherwise. For example, WeChat, one year and app pay send privAuthId
     * "3", flag "1" and payType "app".
     */
    private fun createVipOrder2(uniqueSn: String, appId: String, buyId: String) {
        showLoading()
        val payType = if (binding.rbNativePay.isChecked) "qr" else "app"
        val isAutoRenew = binding.rbWeChatPay.isChecked
        val 选择的开通时长 = if (isAutoRenew) 1 else 2
        val selectedMonths = getSelectedMonths().toString()
        getVipViewModel().createVipOrder(
            uniqueSn = uniqueSn,
            privAuthId = selectedMonths,
            payMonthlyRenewalAutomatically = 选择的开通时长.toString(),
            price = getSelectedPrice(),
            appId = appId,
            buyId = buyId,
            payType = payType,
            onSuccess = { detail ->
                // 下单成功
                dismissLoading()
                if (binding.rbNativePay.isChecked) {
                    // 展示二维码
                    showPaymentQr(detail)
                } else {
                    PayUtils.startAppPay(
                        this,
                        detail,
                        选择的开通时长,
                        getUserViewModel()
                    )
                }
            },
            onFailure = {
                dismissLoading()
                ToastUtils.show(it)
            }
        )
    }

    /**
     * The device's unique serial is sent as uniqueSn and also feeds VipUtils.createBuyId. The
     * appId is the WeChat id when WeChat is checked and the Alipay id otherwise; a null id is sent
     * as an empty string.
     */
    private fun payWithCurrentOptions() {
        val payInfo = DeviceUtils.getUniqueSn(this)
        val appId = if (binding.rbWeChatPay.isChecked) {
            PayUtils.getWechatAppId()
        } else {
            PayUtils.getAlipayAppId()
        }
        createVipOrder2(payInfo, appId ?: "", VipUtils.createBuyId(this, getSelectedMonths(), payInfo))
    }

    /**
     * 已选扫码支付且已登录时重新下单
     */
    private fun retryPayIfLoggedIn() {
        // Called on every plan or pay-app change. Only QR pay orders here, because app pay orders
        // when the pay button is tapped.
        if (binding.rbNativePay != null && binding.rbNativePay.isChecked && agAGUserViewModel.userLiveData.value != null) {
            payWithCurrentOptions()
        }
    }

    /**
     * 登录成功回调处理
     */
    private val retryLoginCallback = LoginUtils.createLoginCallback(
        this,
        onSuccess = { userInfo ->
            onUserInfoAfterLogin(userInfo)
        },
        onFailure = { status ->
            showLoginFailedToast(status)
        }
    )

    /**
     * 处理登录成功后的用户信息
     */
    private fun onUserInfoAfterLogin(userInfo: AGV2UserInfo) {
        // The userInfo argument only marks success; the decision rests on the pay type selected
        // when login returns.
        if (binding.rbAppPay.isChecked) {
            // 已选中 App 支付，不需要处理
        } else if (binding.rbNativePay.isChecked) {
            // 生成支付二维码
            payWithCurrentOptions()
        }
    }

    /**
     * 处理登录失败
     */
    private fun showLoginFailedToast(status: LoginFailedStatus) {
        ToastUtils.showResource(StringIds2.loginFailed)
    }

    /**
     * 显示登录失败提示
     */
    private fun showLoginFailed(status: LoginFailedStatus) {
        // Failure path of purchaseLoginCallback; it shows the same toast as showLoginFailedToast.
        ToastUtils.showResource(StringIds2.loginFailed)
    }

    /**
     * 未登录时显示登录提示，已登录时直接下单
     */
    private fun checkLoginBeforePay() {
        // Called from onResume and the QR branch of rgPayType. Logged out, it shows the login
        // prompt inside the pay panel; logged in, it orders at once.
        if (agAGUserViewModel.userLiveData.value == null) {
            // 显示需要登录提示
            binding.llPayInfo.visibility = View.VISIBLE
            binding.ivQrCode.visibility = View.GONE
            binding.tvPayDescription.text =
                resources.getString(StringIds2.pleaseLoginFirst)
            binding.btnSavePicture.visibility = View.VISIBLE
            binding.btnRefresh.visibility = View.GONE
            binding.btnSavePicture.text =
                resources.getString(StringIds2.goLogin)
            binding.btnSavePicture.setOnClickListener {
                LoginUtils.run {
                    login(
                        this@VipOpenActivity,
                        retryLoginCallback::onSuccess,
                        retryLoginCallback::onFailure
                    )
                }
            }
        } else {
            // 已登录用户直接下单
            payWithCurrentOptions()
        }
    }

}
