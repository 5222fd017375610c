package com.norbelia.total.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** Web view of the app's web pages. */
public class ProgressX5WebView extends WebView {
    public ProgressX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
