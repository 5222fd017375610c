// Stand-in for the XXPermissions library (com.github.getActivity:XXPermissions), which no registry here serves:
// the permission name constants the app uses.
package com.hjq.permissions;

public final class Permission {
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private Permission() {}
}
