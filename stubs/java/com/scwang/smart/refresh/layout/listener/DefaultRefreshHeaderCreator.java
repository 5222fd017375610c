// Stand-in for the SmartRefreshLayout library (io.github.scwang90:refresh-layout-kernel 2.1.0), which is built on
// the pre-AndroidX support library: the app-wide factory of refresh headers.
package com.scwang.smart.refresh.layout.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
