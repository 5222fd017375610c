// Stand-in for the XPopup library (com.github.li-xiaojun:XPopup), which no registry here serves: the builder that
// hands a custom popup over to be shown.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private XPopup() {}

    public static class Builder {

        public Builder(Context context) {}

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
