/*
 * Shows an exit popup whose rows lead to rate, reward, download, settings, finish, cancel or one
 * of two ad flows. In onCreate, setupViews binds each row and shows or hides the rate and ad rows
 * from ExitAdHelper, AdManager, UserState and AdSwitch. It also passes an inline ad container to
 * AdManager. Click lambdas forward to companion handlers that reach mActivity through the popup.
 * The two ad handlers create a TTAdNative and load an ad asynchronously. Their close and skip
 * callbacks call ExitAdHelper.onAdDismissed with the captured activity, which outlives the
 * dismissed popup.
 */
package com.norbelia.total.popup

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.utils.ActivityNavigator
import com.norbelia.total.utils.AdLog
import com.norbelia.total.utils.AdSizeHelper
import com.norbelia.total.utils.AdSwitch
import com.norbelia.total.utils.AppActionHelper
import com.norbelia.total.utils.EventReporter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import statusbar.StatusBarHelper
import ads.AdConfig
import ads.AdIds
import ads.AdManager
import ads.UserState
import toast.ToastUtils
import exitad.ExitAdHelper
import base.RewardAdLoader
import com.norbelia.pdf.R
import app.resources.StringIds2

/**
 * Exit popup whose click handlers all end by calling dismiss() on the popup. The download row uses the
 * supplied clickListener when it is not null, otherwise onDownloadClick.
 */
class ExitPopupWindow(
    private val mActivity: FragmentActivity,
    private val clickListener: View.OnClickListener?
) : BasePopupView(mActivity) {
    /**
     * BasePopupView inflates this layout, and every view ID looked up in setupViews must exist in
     * it.
     */
    override fun getInnerLayoutId(): Int {
        return R.layout.exit_popup
    }

    override fun onCreate() {
        super.onCreate()
        // The popup context is cast to AppCompatActivity, so the popup must be built with an
        // activity of that type or the cast throws.
        context.let {
            // 设置状态栏
            val activity = it as AppCompatActivity
            StatusBarHelper.setup(activity)
        }

        // 绑定控件
        setupViews()
    }

    /**
     * 绑定控件
     */
    private fun setupViews() {
        // 绑定控件
        val finishView = findViewById<RelativeLayout>(R.id.exitFinish)
        val adView = findViewById<RelativeLayout>(R.id.exitAd)
        // These two rows are typed as TextView while the others are RelativeLayout or View, so the
        // types in the layout must match these declarations.
        val rewardAdView = findViewById<TextView>(R.id.exitRewardAd)
        val rateView = findViewById<View>(R.id.exitRate)
        val cancelView = findViewById<View>(R.id.exitCancel)
        val rewardView = findViewById<RelativeLayout>(R.id.exitReward)
        val fullScreenAdView = findViewById<TextView>(R.id.exitFullScreenAd)
        val downloadView = findViewById<RelativeLayout>(R.id.exitDownload)
        // 设置控件点击事件
        cancelView.setOnClickListener { v: View -> onCancelClick(this, v) }
        // The listener is attached even when the row is GONE; a gone view receives no clicks, so
        // only the visibility decides whether rating is offered.
        rateView.visibility = if (ExitAdHelper.isRateEnabled()) View.VISIBLE else View.GONE
        rateView.setOnClickListener { v: View -> onActionClick(this, v) }
        rewardView.setOnClickListener { v: View -> onRewardClick(this, v) }
        // All three conditions must hold for the row to show. For example, an ad-free user gets
        // GONE even when AdManager.isEnabled() is true.
        adView.visibility =
            if (AdManager.isEnabled() && !UserState.isAdFree() && !AdSwitch.isAdBlocked()) View.VISIBLE else View.GONE

        // These two rows are not hidden here; their handlers repeat the block, enable and ad-free
        // checks themselves and only dismiss when any check fails.
        fullScreenAdView.setOnClickListener {v: View -> onFullScreenAdClick(this, v) }

        rewardAdView.setOnClickListener { v: View -> onRewardAdClick(this, v) }

        val adContainer = findViewById<FrameLayout>(R.id.exitAdContainer)
        // Called on every popup creation with mActivity, independent of whether the ad row above
        // was hidden.
        AdManager.showAd(mActivity, adContainer)

        finishView.setOnClickListener { v: View -> onFinishClick(this, v) }
        // A supplied listener replaces onDownloadClick entirely, so on that path this class
        // neither opens the download screen nor dismisses the popup.
        if (clickListener == null) {
            downloadView.setOnClickListener { v: View -> onDownloadClick(this, v) }
        } else {
            downloadView.setOnClickListener(clickListener)
        }
        // 设置点击事件
        val advanceSettingsView = findViewById<RelativeLayout>(R.id.exitSettings)
        advanceSettingsView.setOnClickListener { v: View ->
            onSettingsClick(
                this,
                v
            )
        }
    }

    /**
     * The handlers live in the companion and take the popup as a parameter, so they reach
     * mActivity and dismiss() through it.
     */
    companion object {
        /**
         * 取消点击事件
         *
         * @param v 点击事件View
         */
        private fun onCancelClick(popup: ExitPopupWindow, v: View) {
            // Cancel does nothing but dismiss; the activity stays open.
            popup.dismiss()
        }

        /**
         * 操作点击事件
         *
         * @param v 点击事件View
         */
        private fun onActionClick(popup: ExitPopupWindow, v: View) {
            // Rating runs before dismissal, while popup.mActivity is still the host.
            AppActionHelper.rate(popup.mActivity)
            popup.dismiss()
        }

        /**
         * 奖励点击事件
         *
         * @param v 点击事件View
         */
        private fun onRewardClick(popup: ExitPopupWindow, v: View) {
            // Opens the reward screen from the host activity, then closes the popup.
            ActivityNavigator.openReward(popup.mActivity)
            popup.dismiss()
        }

        /**
         * 广告点击事件
         *
         * @param v 点击事件View
         */
        private fun onFullScreenAdClick(popup: ExitPopupWindow, v: View) {
            // The activity is captured in a local because the ad callbacks below run after the
            // popup has been dismissed.
            val activity = popup.mActivity
            // Each guard below calls dismiss() and returns before any ad request. This happens when ads
            // are blocked or disabled, the user is ad-free, the slot ID is empty, or Pangle is
            // off.
            if (AdSwitch.isAdBlocked()) {
                popup.dismiss()
                return
            }
            if (!AdConfig.isAdEnabled() || UserState.isAdFree()) {
                popup.dismiss()
                return
            }
            val adID = AdIds.interstitialId()
            if (adID == "") {
                // A fixed event string goes to EventReporter, so a missing slot ID is recorded
                // before the popup closes.
                EventReporter.report("\u7a7f\u5c71\u7532\u63d2\u5c4f\u5e7f\u544a\u4f4did\u4e3a\u7a7a")
                popup.dismiss()
                return
            }
            if (!AdConfig.isPangleEnabled()) {
                popup.dismiss()
                return
            }
            if (!AdConfig.isPangleEnabled()) {
                popup.dismiss()
                return
            }
            // The accepted express size comes from AdSizeHelper for this activity, and the slot is
            // requested in vertical orientation with deep links allowed.
            val adSlot = AdSlot.Builder()
                .setCodeId(adID)
                .setExpressViewAcceptedSize(
                    AdSizeHelper.width(activity).toFloat(),
                    AdSizeHelper.height(activity).toFloat()
                ).setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build()
            // A one-element array gives the nested listener objects a shared mutable flag; once a
            // bar click, close or completion sets it, it stays true.
            val hasShowDownloadActive = BooleanArray(1)
            // A new TTAdNative is created on each click rather than kept on the popup.
            val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
            // The load is asynchronous; the result arrives in the listener below, after this
            // method has already returned.
            mTTAdNative.loadFullScreenVideoAd(
                adSlot,
                object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String?) {
                    }

                    override fun onFullScreenVideoCached() {
                    }

                    override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                    }

                    // A null ad ends the flow silently, because the popup was dismissed when the
                    // load was issued.
                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                        if (ad == null) {
                            return
                        }
                        // The ad is shown first and the interaction listener attached afterwards,
                        // on the same ad object.
                        ad.showFullScreenVideoAd(activity)
                        ad.setFullScreenVideoAdInteractionListener(object :
                            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                            override fun onAdShow() {
                            }

                            override fun onAdVideoBarClick() {
                                if (!hasShowDownloadActive[0]) {
                                    hasShowDownloadActive[0] = true
                                }
                            }

                            // The exit step runs inside a try, so an exception there is printed
                            // instead of propagating into the SDK callback.
                            override fun onAdClose() {
                                try {
                                    ExitAdHelper.onAdDismissed(activity)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (!hasShowDownloadActive[0]) {
                                    hasShowDownloadActive[0] = true
                                }
                            }

                            override fun onVideoComplete() {
                                if (!hasShowDownloadActive[0]) {
                                    hasShowDownloadActive[0] = true
                                }
                            }

                            override fun onSkippedVideo() {
                                // A skipped video leads to the same exit step as closing the ad.
                                ExitAdHelper.onAdDismissed(activity)
                            }
                        })
                    }
                },
            )
            // Runs as soon as the load request is issued, before any callback, so the popup closes
            // whether the ad later loads, fails or returns null.
            popup.dismiss()
        }


        /**
         * 穿山甲激励广告点击
         *
         * @param v 点击事件View
         */
        private fun onRewardAdClick(popup: ExitPopupWindow, v: View) {
            // Captured for the reward callbacks, which outlive the popup.
            val activity = popup.mActivity

            // Blocked ads skip the reward flow entirely, with the same early dismiss() as the
            // full-screen path.
            if (AdSwitch.isAdBlocked()) {
                popup.dismiss()
                return
            }

            // 如果广告有开启，则弹出广告
            if (AdConfig.isAdEnabled()) {

                // 判断用户是否应该看到广告
                if (UserState.isAdFree()) {
                    popup.dismiss()
                    return
                }
                // 激励记录的 MMKV key，为空时不记录
                val rewardVideoKey = ""
                // The reward load runs inside the block given to RewardAdLoader.start.
                // return@start leaves only that block, so the final dismiss() below still runs.
                RewardAdLoader.start(activity) {
                    // If this check fails inside the block, nothing is loaded, and the popup is
                    // still dismissed after start returns.
                    if (AdConfig.isPangleEnabled()) {
                        // 广告位ID
                        val rewardVideoADID = AdIds.rewardVideoId()
                        // An empty slot ID is reported and the user is shown a toast, with no ad
                        // request made.
                        if (rewardVideoADID == "") {
                            EventReporter.report("\u7a7f\u5c71\u7532\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u4f4did\u4e3a\u7a7a")
                            ToastUtils.show(StringIds2.rewardAdIdEmpty)
                            return@start
                        } else {
                            // A fresh ad loader is created for each request, bound to the captured
                            // activity.
                            val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
                            // The default mediation slot is attached, along with the same vertical
                            // orientation and AdSizeHelper dimensions as the full-screen request.
                            val adSlot = AdSlot.Builder()
                                .setCodeId(rewardVideoADID)
                                .setOrientation(TTAdConstant.VERTICAL)
                                .setMediationAdSlot(MediationAdSlot.Builder().build())
                                .setExpressViewAcceptedSize(
                                    AdSizeHelper.width(activity).toFloat(),
                                    AdSizeHelper.height(
                                        activity
                                    ).toFloat()
                                )
                                .build()
                            // This flag makes the reward record run once, even if both
                            // onRewardVerify and onRewardArrived fire.
                            val hasShowDownloadActive = BooleanArray(1)
                            mTTAdNative.loadRewardVideoAd(
                                adSlot,
                                object : TTAdNative.RewardVideoAdListener {
                                    // A load failure is only logged and reported; no retry or user
                                    // message follows, and the popup is already closed.
                                    override fun onError(code: Int, message: String) {
                                        AdLog.log("PangolinAds", "Callback --> onError: $code, $message")
                                        EventReporter.report("\u7a7f\u5c71\u7532\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25 \u5931\u8d25code:" + code + " \u5931\u8d25\u539f\u56e0 :" + message)
                                    }

                                    override fun onRewardVideoCached() {}
                                    override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                                        AdLog.log("PangolinAds", "Callback --> onRewardVideoCached")
                                    }

                                    // Logs the load, shows the ad on the captured activity, then
                                    // attaches the interaction listener.
                                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                                        AdLog.log("PangolinAds", "Callback --> onRewardVideoAdLoad")
                                        ad.showRewardVideoAd(activity)
                                        ad.setRewardAdInteractionListener(object :
                                            TTRewardVideoAd.RewardAdInteractionListener {
                                            override fun onAdShow() {}
                                            override fun onAdVideoBarClick() {}
                                            override fun onAdClose() {
                                                // As the full-screen ad's close: the exit step runs.
                                                try {
                                                    ExitAdHelper.onAdDismissed(activity)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }

                                            override fun onVideoComplete() {}
                                            override fun onVideoError() {}
                                            // Does not check rewardVerify; any call while the flag
                                            // is false records the reward and sets the flag.
                                            override fun onRewardVerify(
                                                rewardVerify: Boolean,
                                                rewardAmount: Int,
                                                rewardName: String?,
                                                errorCode: Int,
                                                errorMsg: String?
                                            ) {
                                                // Whichever of this and onRewardArrived runs first
                                                // writes true under the key in the default MMKV
                                                // store when the key is non-empty; the later one
                                                // sees the flag set and does nothing.
                                                if (!hasShowDownloadActive[0]) {
                                                    // 添加激励
                                                    if (rewardVideoKey.isNotEmpty()) {
                                                        MMKV.defaultMMKV()
                                                            .encode(
                                                                rewardVideoKey,
                                                                true
                                                            )
                                                    }
                                                    hasShowDownloadActive[0] = true
                                                }
                                            }

                                            override fun onRewardArrived(
                                                isRewardValid: Boolean,
                                                rewardType: Int,
                                                extraInfo: Bundle?
                                            ) {
                                                // Same one-time guard as onRewardVerify;
                                                // isRewardValid is not checked here either.
                                                if (!hasShowDownloadActive[0]) {
                                                    // 添加激励
                                                    if (rewardVideoKey.isNotEmpty()) {
                                                        MMKV.defaultMMKV()
                                                            .encode(
                                                                rewardVideoKey,
                                                                true
                                                            )
                                                    }
                                                    hasShowDownloadActive[0] = true
                                                }
                                            }

                                            // A skipped reward video is logged and then takes the
                                            // same exit step as a close, inside its own try.
                                            override fun onSkippedVideo() {
                                                AdLog.log("PangolinAds", "onSkippedVideo")
                                                try {
                                                    ExitAdHelper.onAdDismissed(activity)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        })
                                    }
                                })
                        }
                    }
                }
            }
            // Reached for every path not dismissed earlier, including disabled ads and every
            // return from the start block.
            popup.dismiss()
        }

        /**
         * 完成点击事件
         *
         * @param v 点击事件View
         */
        private fun onFinishClick(popup: ExitPopupWindow, v: View) {
            val activity = popup.mActivity
            // The activity is finished before dismiss() is called on the popup.
            activity.finish()
            popup.dismiss()
        }

        /**
         * 下载点击事件
         *
         * @param v 点击事件View
         */
        private fun onDownloadClick(popup: ExitPopupWindow, v: View) {
            val activity = popup.mActivity
            // Navigation happens before dismissal so the popup's activity reference is used while
            // still current.
            ActivityNavigator.openDownload(activity)
            popup.dismiss()
        }

        /**
         * 设置点击事件
         *
         * @param v 点击事件View
         */
        private fun onSettingsClick(popup: ExitPopupWindow, v: View) {
            val activity = popup.mActivity
            // Settings open from the host activity, then the popup closes.
            AppActionHelper.openSettings(activity)
            popup.dismiss()
        }
    }
}
