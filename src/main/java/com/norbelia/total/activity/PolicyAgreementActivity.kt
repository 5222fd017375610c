/*
 * Shows a consent screen whose text links to the privacy policy and the user agreement, then
 * either records consent and hands off to app startup or closes. onCreate inflates the binding
 * before setupPolicyText, which needs the binding and also resolves the target activity class from
 * the intent; onAgreeClicked later uses that class. A network callback is registered in onCreate
 * and unregistered in onDestroy, so both calls must use the same NetworkChangeListener instance.
 */
package com.norbelia.total.activity

import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import binding.PolicyAgreementBinding
import app.resources.AppInitializer
import app.resources.ColorIds
import app.resources.StringIds2
import com.norbelia.total.activity.base.BaseActivity
import com.norbelia.total.utils.AppInfoHelper
import com.norbelia.total.utils.EdgeToEdgeUtils
import com.norbelia.total.utils.PrivacyAgreementUtils
import com.tencent.mmkv.MMKV

/**
 * 隐私协议和用户协议activity
 *
 */
class PolicyAgreementActivity : BaseActivity() {

    /**
     * Resolved in setupPolicyText and read by onAgreeClicked, so it must be set before the buttons
     * get their listeners.
     */
    private lateinit var mMainActivity: Class<*>
    private lateinit var binding: PolicyAgreementBinding

    /**
     * Kept in a field so onDestroy can unregister the exact instance that onCreate registered.
     */
    private val networkCallback = NetworkChangeListener()

    private fun setupPolicyText() {
        // A missing extra becomes an empty name, which Class.forName cannot resolve, so the intent
        // must carry main_activity_name.
        val mainActivityName = intent.getStringExtra("main_activity_name") ?: ""
        mMainActivity = Class.forName(mainActivityName)

        binding.appName.text = AppInfoHelper.getAppName(this)

        // The text is built in this order: intro, linked privacy title, conjunction, linked
        // agreement title, outro. Each title is wrapped in 《》.
        val spannableStringBuilder = SpannableStringBuilder(resources.getString(StringIds2.policyIntro))

        val privacyPolicy = SpannableString("《" + resources.getString(StringIds2.privacyPolicyTitle) + "》")
        // The clickable span covers the whole bracketed title and turns off the default underline.
        privacyPolicy.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PrivacyAgreementUtils.showPrivacyPolicy(this@PolicyAgreementActivity, true)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            0,
            privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour covers the same range as the clickable span, so the whole bracketed title,
        // brackets included, is tinted.
        privacyPolicy.setSpan(
            ForegroundColorSpan(Color.parseColor("#4A86E8")),
            0,
            privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(privacyPolicy)
        spannableStringBuilder.append(resources.getString(StringIds2.policyConjunction))

        val userAgreement = SpannableString("《" + resources.getString(StringIds2.userAgreementTitle) + "》")
        userAgreement.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PrivacyAgreementUtils.showUserAgreement(this@PolicyAgreementActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            0,
            userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        userAgreement.setSpan(
            ForegroundColorSpan(Color.parseColor("#4A86E8")),
            0,
            userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(userAgreement)
        spannableStringBuilder.append(resources.getString(StringIds2.policyOutro))

        // LinkMovementMethod is what lets taps on the ClickableSpans reach onClick; the highlight
        // colour sets the background shown while a link is pressed.
        binding.policyText.movementMethod = LinkMovementMethod.getInstance()
        binding.policyText.text = spannableStringBuilder
        binding.policyText.highlightColor =
            ContextCompat
                .getColor(
                    applicationContext,
                    ColorIds.highlight
                )

        binding.agreeButton.setOnClickListener { onAgreeClicked() }
        binding.disagreeButton.setOnClickListener { onDisagreeClicked() }
    }

    /**
     * Stores the agree_privacy flag in the default MMKV, then initialises the SDKs and opens the
     * splash screen with the resolved main activity class.
     */
    private fun onAgreeClicked() {
        MMKV.defaultMMKV().encode("agree_privacy", true)
        AppInitializer.initSdks(application)
        AppInitializer.openSplash(this, mMainActivity)
    }

    /**
     * Declining only closes this screen; nothing is stored.
     */
    private fun onDisagreeClicked() {
        finish()
    }

    /**
     * Requests networks with cellular or wifi transport, so the listener hears about either kind.
     */
    private fun registerNetworkCallback() {
        // 网络请求构造
        val request = NetworkRequest.Builder()
            // 蜂窝网络
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            // WIFI
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        // 获取连接管理器
        val connMgr =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // 注册连接状态监听
        connMgr.registerNetworkCallback(
            request,
            networkCallback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeUtils.applyEdgeToEdge(this)

        binding = PolicyAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPolicyText()

        registerNetworkCallback()
    }

    override fun onDestroy() {
        super.onDestroy()

        val connMgr =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // 取消连接状态监听
        connMgr.unregisterNetworkCallback(networkCallback)
    }

}
