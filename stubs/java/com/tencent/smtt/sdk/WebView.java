// Stand-in for the Tencent X5 web view (TBS SDK, com.tencent.smtt.sdk), which no registry here serves and which
// needs its native browser core: the platform WebView under X5's name.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
