// Stand-in for the XPopup library (com.github.li-xiaojun:XPopup), which no registry here serves: the popup base.
// A popup is a full-screen FrameLayout that show() lays over the activity's decor view (inflating its layout and
// calling onCreate() the first time) and dismiss() removes again.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private boolean isCreated;

    public BasePopupView(Context context) {
        super(context);
        // The popup takes the touches that reach it, so the screen below does not.
        setClickable(true);
    }

    /** The popup's own layout, inflated into the popup. */
    protected abstract int getInnerLayoutId();

    /** The custom content of the concrete popup kinds; -1 for none. */
    protected int getImplLayoutId() {
        return -1;
    }

    /** Builds the popup's content; the concrete popup kinds add their implementation layout here. */
    protected void initPopupContent() {}

    /** Called once, after the popup's views exist. */
    protected void onCreate() {}

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || isShow()) {
            return this;
        }
        if (!isCreated) {
            int innerLayoutId = getInnerLayoutId();
            if (innerLayoutId > 0) {
                LayoutInflater.from(getContext()).inflate(innerLayoutId, this, true);
            }
            initPopupContent();
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!isCreated) {
            isCreated = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
