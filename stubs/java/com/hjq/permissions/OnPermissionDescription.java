// Stand-in for the XXPermissions library (com.github.getActivity:XXPermissions), which no registry here serves:
// the description shown around a permission request (asked first; told when the request starts and ends).
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionDescription {

    default void askWhetherRequestPermission(Activity activity, List<String> requestPermissions,
                                             Runnable continueRequestRunnable, Runnable breakRequestRunnable) {
        continueRequestRunnable.run();
    }

    default void onRequestPermissionStart(Activity activity, List<String> requestPermissions) {}

    default void onRequestPermissionEnd(Activity activity, List<String> requestPermissions) {}
}
