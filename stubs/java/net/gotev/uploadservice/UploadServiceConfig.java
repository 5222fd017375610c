// Stand-in for Android Upload Service (net.gotev:uploadservice 4.x; only the old 3.3 is served here): the
// configuration entry point, which records what the app passes. The app uploads through its own code.
package net.gotev.uploadservice;

import android.app.Application;

public final class UploadServiceConfig {

    private static String namespace;
    private static String defaultNotificationChannel;
    private static boolean debug;

    private UploadServiceConfig() {}

    public static void initialize(Application context, String defaultNotificationChannel, boolean debug) {
        UploadServiceConfig.namespace = context.getPackageName();
        UploadServiceConfig.defaultNotificationChannel = defaultNotificationChannel;
        UploadServiceConfig.debug = debug;
    }

    public static String getNamespace() {
        return namespace;
    }

    public static String getDefaultNotificationChannel() {
        return defaultNotificationChannel;
    }

    public static boolean isDebug() {
        return debug;
    }
}
