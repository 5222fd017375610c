// Stand-in for the Umeng one-click verify SDK (com.umeng.umverify), which no registry here serves:
// the listener of the number prefetch (accelerateLoginPage).
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
