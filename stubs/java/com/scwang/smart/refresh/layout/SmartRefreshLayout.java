// Stand-in for the SmartRefreshLayout library (io.github.scwang90:refresh-layout-kernel), which is built on the
// pre-AndroidX support library: a plain container without pull-to-refresh, with only what the app's layouts need.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
