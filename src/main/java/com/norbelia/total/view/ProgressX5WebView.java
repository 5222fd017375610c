package com.norbelia.total.view;

import android.content.Context;
import android.util.AttributeSet;
import com.tencent.smtt.sdk.WebView;

/** Web view of the app's web pages, on X5. */
public class ProgressX5WebView extends WebView {
    public ProgressX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
