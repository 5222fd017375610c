// Stand-in for the Umeng one-click verify SDK (com.umeng.umverify), which needs a mobile carrier's service that is
// not here: every prefetch and token request fails, through the listeners' failure callbacks, with code 600025
// (the terminal does not support one-click authentication). No authorisation page is ever shown.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;

public class UMVerifyHelper {

    private static final String UNAVAILABLE =
            "{\"code\":\"600025\",\"msg\":\"One-click login is unavailable on this device\"}";

    private final UMTokenResultListener tokenListener;

    private UMVerifyHelper(UMTokenResultListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String info) {}

    public void setUIClickListener(UMAuthUIControlClickListener listener) {}

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", UNAVAILABLE);
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (tokenListener != null) {
            tokenListener.onTokenFailed(UNAVAILABLE);
        }
    }

    public void quitLoginPage() {}

    public void removeAuthRegisterXmlConfig() {}
}
