// Stand-in for the XXPermissions library (com.github.getActivity:XXPermissions), which no registry here serves:
// the request builder with the members the app calls. Grants are read with ContextCompat.checkSelfPermission;
// what is missing is asked for through the activity, and the outcome goes to the callback (through the interceptor).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    /** Request code of the app settings page. */
    public static final int REQUEST_CODE = 1024 + 1;

    /** Error-checking mode (the real library checks the manifest with it; this stand-in only keeps it). */
    private static Boolean sCheckMode;

    private static IPermissionInterceptor sInterceptor;

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;
    private OnPermissionDescription mDescription;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static void setCheckMode(boolean checkMode) {
        sCheckMode = checkMode;
    }

    public static void setInterceptor(IPermissionInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public XXPermissions description(OnPermissionDescription description) {
        mDescription = description;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        final Context context = mContext;
        final Activity activity = findActivity(context);
        final List<String> permissions = new ArrayList<>(mPermissions);
        final IPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor
                : sInterceptor != null ? sInterceptor : new IPermissionInterceptor() {};

        if (isGranted(context, permissions.toArray(new String[0]))) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            interceptor.finishPermissionRequest(activity, permissions, true, callback);
            return;
        }
        if (activity == null) {
            // Nothing to ask through: report the current state.
            PermissionRequester.report(context, null, permissions, interceptor, callback);
            return;
        }
        final OnPermissionDescription description = mDescription;
        if (description == null) {
            interceptor.launchPermissionRequest(activity, permissions, callback);
            return;
        }
        final OnPermissionCallback described =
                new PermissionRequester.Described(callback, description, activity, permissions);
        description.askWhetherRequestPermission(activity, permissions, () -> {
            description.onRequestPermissionStart(activity, permissions);
            interceptor.launchPermissionRequest(activity, permissions, described);
        }, () -> PermissionRequester.report(activity, activity, permissions, interceptor, callback));
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Each permission goes straight to checkSelfPermission. The real library also maps
            // special or newer permissions to their own checks, such as notification access on
            // older Android.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's settings page, where the user can grant the given permissions. */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        // This stub ignores the permissions argument and always opens the app details page. The
        // real library chooses a settings page that suits the given permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_CODE);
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
