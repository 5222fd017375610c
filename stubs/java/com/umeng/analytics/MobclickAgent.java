// Stand-in for the Umeng analytics SDK (com.umeng.umsdk), a vendor analytics SDK that reports to the vendor's
// server: nothing is collected or sent.
package com.umeng.analytics;

public class MobclickAgent {

    private MobclickAgent() {}

    public static void setCatchUncaughtExceptions(boolean enabled) {}
}
