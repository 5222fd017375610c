// Stand-in for the SmartRefreshLayout Material header (io.github.scwang90:refresh-header-material 2.1.0), which is
// built on the pre-AndroidX support library: a header that draws nothing (the stand-in layout has no pull gesture).
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
