package com.norbelia.total.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.norbelia.pdf.R;

import com.norbelia.total.activity.base.BaseActivity;
import com.norbelia.total.bean.ActionBarAndStatusBar;
import com.norbelia.total.utils.ToolbarUtils;
import com.norbelia.total.view.ProgressWebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewAcitivity extends BaseActivity {
    public ProgressWebView webView;
    public Toolbar toolbar;
    private final String tag = "WebViewX5Acitivity";

    @Override
    public ActionBarAndStatusBar getActionBarAndStatusBar() {
        return ActionBarAndStatusBar.NoActionBar.INSTANCE;
    }


    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
        return null;
    }

    public final ProgressWebView getWebView() {
        ProgressWebView progressWebView = this.webView;
        if (progressWebView != null) {
            return progressWebView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
        return null;
    }

    public final void loadIntentContent() {
        String title = getIntent().getStringExtra("title");
        title = title == null ? "" : title;
        String urlInner = getIntent().getStringExtra("url");
        ToolbarUtils.INSTANCE.setupToolbarWithTitle(
                this, title, getToolbar(),
                true);
        if (urlInner != null) {
            getWebView().loadUrl(urlInner);
        }
    }


    public final void setToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.toolbar = toolbar;
    }


    public final void setWebView(ProgressWebView progressWebView) {
        Intrinsics.checkNotNullParameter(progressWebView, "<set-?>");
        this.webView = progressWebView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        View webViewView = findViewById(R.id.web_view);
        Intrinsics.checkNotNullExpressionValue(webViewView, "findViewById(...)");
        setWebView((ProgressWebView) webViewView);
        View toolbarView = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(...)");
        setToolbar((Toolbar) toolbarView);
        loadIntentContent();
    }


    // Back key navigates the web history first, then closes the screen.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getWebView().canGoBack()) {
                getWebView().goBack();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        loadIntentContent();
    }

}
