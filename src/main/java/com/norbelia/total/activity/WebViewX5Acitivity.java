/*
 * Shows a web page in a web view under a toolbar, taking the page title and address from the
 * launching intent, and may follow it with a full-screen video ad. onCreate binds the two views
 * through their setters and then calls loadContent, which reads the intent extras. onNewIntent
 * swaps in the new intent and runs loadContent again, so the same screen can show another page.
 * The getters throw if read before onCreate has set the views. The back key walks the web view's
 * history before closing the screen, and the nested listener classes handle loading, showing and
 * closing the ad.
 */
package com.norbelia.total.activity;

import ads.AdConfig;
import ads.UserState;
import ads.AdIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.AppSettings;
import com.norbelia.pdf.R;

import com.norbelia.total.activity.base.BaseActivity;
import com.norbelia.total.bean.ActionBarAndStatusBar;
import com.norbelia.total.utils.AdSizeHelper;
import com.norbelia.total.utils.AdSwitch;
import com.norbelia.total.utils.ClipboardUtils;
import com.norbelia.total.utils.EventReporter;
import com.norbelia.total.utils.ToolbarUtils;
import com.norbelia.total.view.ProgressX5WebView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.hjq.toast.Toaster;
import androidx.fragment.app.FragmentActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import adevent.AdEvents;

/**
 * 使用 WebView 加载内容
 *
 */

public final class WebViewX5Acitivity extends BaseActivity {

    /**
     * Set once in onCreate and read through getToolbar, which throws while this is still null.
     */
    public Toolbar mToolbar;
    public ProgressX5WebView mX5WebView;


    private final String tag = "WebViewX5Acitivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both views must exist in this layout; if an id is missing, the null check below throws
        // before loadContent runs.
        setContentView(R.layout.ag_activity_web_view_x5);
        View x5WebView = findViewById(R.id.web_view);
        Intrinsics.checkNotNullExpressionValue(x5WebView, "findViewById(...)");
        setX5WebView((ProgressX5WebView) x5WebView);
        View toolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "findViewById(...)");
        setToolbar((Toolbar) toolbar);
        // Runs last because loadContent reads both views through their getters.
        loadContent();
    }

    private final void loadContent() {
        // A missing title becomes an empty string, so the toolbar always gets a non-null title;
        // the url is left as it is and checked later.
        String title = getIntent().getStringExtra("title");
        if (title == null) {
            title = "";
        }
        String url = getIntent().getStringExtra("url");
        // The ad path below is tried only when the caller passes this flag as true; it defaults to
        // false.
        boolean showInsertId = getIntent().getBooleanExtra("show_insert_id", false);
        ToolbarUtils.INSTANCE.setupToolbarWithTitle(this, title, getToolbar(), true);
        // The click listener captures this call's url, so each click copies the address that was
        // loaded with this intent.
        if (AppSettings.INSTANCE.isUrlCopyEnabled()) {
            getToolbar().setOnClickListener(view -> {
                copyUrlOnClick(WebViewX5Acitivity.this, url, view);
            });
        }

        // With no url the web view keeps whatever it showed before, which matters when onNewIntent
        // reruns this method.
        if (url != null) {
            getX5WebView().loadUrl(url);
        }

        //--------插屏广告--------start

        if (showInsertId) {
            // An ad is requested only when ads are globally on, interstitials are enabled and the
            // user is not ad-free; an empty ad id is reported as an event and nothing is
            // requested.
            if (!AdSwitch.INSTANCE.isAdsOff()) {
                AdConfig adConfig = AdConfig.INSTANCE;
                if (adConfig.isInterstitialEnabled() && !UserState.INSTANCE.isAdFree()) {

                    String adId = AdIds.INSTANCE.getInterstitialId();

                    if (Intrinsics.areEqual(adId, "")) {
                        EventReporter.INSTANCE.report("穿山甲插屏广告位id为空");
                    } else if (adConfig.isPangleEnabled() && adConfig.isPangleEnabled()) {
                        // The request asks for a vertical ad sized to the full screen width and
                        // height; the result arrives later in FullScreenVideoLoader, which gets
                        // this activity and a new flag for each request.
                        TTAdSdk.getAdManager().createAdNative(this).loadFullScreenVideoAd(
                                new AdSlot.Builder()
                                        .setCodeId(adId)
                                        .setExpressViewAcceptedSize(AdSizeHelper.INSTANCE.getScreenWidth(this), AdSizeHelper.INSTANCE.getScreenHeight(this))
                                        .setSupportDeepLink(true)
                                        .setOrientation(TTAdConstant.VERTICAL)
                                        .build(), new FullScreenVideoLoader(this, new Ref.BooleanRef())
                        );
                    }
                }
            }
        }
        //--------插屏广告--------end
    }

    /**
     * Static, so the listener lambda passes the activity explicitly; the view argument is not
     * used. A null url is copied as an empty string, and then the toast confirms the copy.
     */
    private static final void copyUrlOnClick(WebViewX5Acitivity activity, String url, View
            view) {
        ClipboardUtils.INSTANCE.copyToClipboard(activity, url == null ? "" : url);
        Toaster.show(R.string.copy_success);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent is required: loadContent reads getIntent, so without this
        // step it would reload the old extras.
        setIntent(intent);
        loadContent();
    }

    @Override
    public ActionBarAndStatusBar getActionBarAndStatusBar() {
        return ActionBarAndStatusBar.NoActionBar.INSTANCE;
    }

    /**
     * Returns the toolbar or throws an uninitialized-property exception; the return of null after
     * that throw is never reached.
     */
    public final Toolbar getToolbar() {
        Toolbar toolbar = this.mToolbar;
        if (toolbar != null) {
            return toolbar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
        return null;
    }

    public final void setToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.mToolbar = toolbar;
    }

    public final ProgressX5WebView getX5WebView() {
        ProgressX5WebView x5WebView = this.mX5WebView;
        if (x5WebView != null) {
            return x5WebView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mX5WebView");
        return null;
    }

    public final void setX5WebView(ProgressX5WebView x5WebView) {
        Intrinsics.checkNotNullParameter(x5WebView, "<set-?>");
        this.mX5WebView = x5WebView;
    }

    /**
     * Back goes one page back in the web view while it has history and otherwise finishes the
     * screen, and both cases report the key as handled; every other key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean canGoBack = getX5WebView().canGoBack();
            if (canGoBack) { //表示按返回键时的操作
                getX5WebView().goBack();//后退
                return true;//已处理
            }
            finish();
            return true;
        }

        return false;
    }

    /**
     * Receives the result of one full-screen video request; load errors and cache callbacks are
     * ignored.
     */
    public static final class FullScreenVideoLoader implements TTAdNative.FullScreenVideoAdListener {

        final FragmentActivity activity;
        final Ref.BooleanRef adShown;

        public FullScreenVideoLoader(FragmentActivity activity, Ref.BooleanRef adShown) {
            this.activity = activity;
            this.adShown = adShown;
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            // A null ad is dropped silently; otherwise it is shown on the given activity, and the
            // interaction listener is attached after the show call.
            if (ttFullScreenVideoAd == null) {
                return;
            }
            ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteraction(adShown, activity));
        }

        @Override
        public void onFullScreenVideoCached() {
        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        }

        /**
         * Forwards closing and skipping to the ad event handler, and sets the shared flag on
         * close, bar click or video completion; the flag only ever goes from false to true.
         */
        public static final class FullScreenVideoInteraction implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

            final Ref.BooleanRef adShown;
            final FragmentActivity activity;

            public FullScreenVideoInteraction(Ref.BooleanRef adShown, FragmentActivity activity) {
                this.adShown = adShown;
                this.activity = activity;
            }

            @Override
            public void onAdClose() {
                // A failure in the close handler is printed and swallowed, so the flag below is
                // still set.
                try {
                    AdEvents.INSTANCE.onClosed(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!adShown.element) {
                    adShown.element = true;
                }
            }

            @Override
            public void onAdVideoBarClick() {
                if (!adShown.element) {
                    adShown.element = true;
                }
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onSkippedVideo() {
                AdEvents.INSTANCE.onClosed(activity);
            }

            @Override
            public void onVideoComplete() {
                if (!adShown.element) {
                    adShown.element = true;
                }
            }
        }
    }
}
