// Stand-in for the SmartRefreshLayout library (io.github.scwang90:refresh-layout-kernel 2.1.0), which is built on
// the pre-AndroidX support library: the app-wide factory of load-more footers.
package com.scwang.smart.refresh.layout.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
