// Stand-in for the Umeng common SDK (com.umeng.umsdk:common), a vendor analytics SDK that reports to the vendor's
// server: initialisation that sends nothing anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {}

    public static void setLogEnabled(boolean enabled) {}

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {}
}
