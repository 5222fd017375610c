// Stand-in for the SmartRefreshLayout library (io.github.scwang90:refresh-layout-kernel 2.1.0), which is built on
// the pre-AndroidX support library: a refresh header.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();
}
