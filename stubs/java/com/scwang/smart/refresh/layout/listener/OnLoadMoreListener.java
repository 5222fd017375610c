// Stand-in for the SmartRefreshLayout library (io.github.scwang90:refresh-layout-kernel 2.1.0), which is built on
// the pre-AndroidX support library: the load-more listener.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
