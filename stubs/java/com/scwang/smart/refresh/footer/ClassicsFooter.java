// Stand-in for the SmartRefreshLayout classic footer (io.github.scwang90:refresh-footer-classics 2.1.0), which is
// built on the pre-AndroidX support library: a footer that draws nothing (the stand-in layout has no pull gesture).
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

public class ClassicsFooter extends View implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    /** Size of the arrow and progress drawables, in dp (nothing is drawn here). */
    public ClassicsFooter setDrawableSize(float size) {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
