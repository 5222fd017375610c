// Stand-in for the XXPermissions library (com.github.getActivity:XXPermissions), which no registry here serves:
// the part that asks the system (ActivityCompat.requestPermissions, through the activity's result registry) and
// passes the outcome, read back with ContextCompat.checkSelfPermission, to the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class PermissionRequester {

    private static final AtomicInteger sNextKey = new AtomicInteger();

    private PermissionRequester() {}

    static void launch(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                       OnPermissionCallback callback) {
        // This stub never asks an activity that is not a ComponentActivity and reports the current
        // state at once. The real library requests through a fragment it adds to the activity.
        if (!(activity instanceof ComponentActivity)) {
            report(activity, activity, permissions, interceptor, callback);
            return;
        }
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + sNextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    report(activity, activity, permissions, interceptor, callback);
                });
        launcher[0] = request;
        request.launch(permissions.toArray(new String[0]));
    }

    static void report(Context context, Activity activity, List<String> permissions,
                       IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                doNotAskAgain |= activity != null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, permissions, denied, doNotAskAgain, callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
        if (callback instanceof Described) {
            ((Described) callback).end();
        }
    }

    /** Passes the outcome on and tells the description when the request has ended. */
    static final class Described implements OnPermissionCallback {
        private final OnPermissionCallback callback;
        private final OnPermissionDescription description;
        private final Activity activity;
        private final List<String> permissions;

        Described(OnPermissionCallback callback, OnPermissionDescription description, Activity activity,
                  List<String> permissions) {
            this.callback = callback;
            this.description = description;
            this.activity = activity;
            this.permissions = permissions;
        }

        @Override
        public void onGranted(List<String> granted, boolean allGranted) {
            if (callback != null) {
                callback.onGranted(granted, allGranted);
            }
        }

        @Override
        public void onDenied(List<String> denied, boolean doNotAskAgain) {
            if (callback != null) {
                callback.onDenied(denied, doNotAskAgain);
            }
        }

        void end() {
            description.onRequestPermissionEnd(activity, permissions);
        }
    }
}
