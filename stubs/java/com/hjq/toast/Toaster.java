// Stand-in for the Toaster library (com.github.getActivity:Toaster), which no registry here serves:
// show(int) and show(CharSequence) through android.widget.Toast, on the main thread, in the running application
// (the app never calls Toaster.init).
package com.hjq.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private Toaster() {}

    public static void show(int id) {
        show(application().getResources().getText(id));
    }

    public static void show(CharSequence text) {
        Context context = application();
        Runnable toast = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Toaster: no running application", e);
        }
    }
}
