// Stand-in for the Umeng analytics SDK (com.umeng.umsdk), a vendor analytics SDK that reports to the vendor's
// server: nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    private MobclickAgent() {}

    public static void setCatchUncaughtExceptions(boolean enabled) {}

    public static void onResume(Context context) {}

    public static void onPause(Context context) {}

    public static void onEvent(Context context, String eventId, Map<String, String> values) {}

    public static void reportError(Context context, String error) {}
}
