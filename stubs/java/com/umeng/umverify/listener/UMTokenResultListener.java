// Stand-in for the Umeng one-click verify SDK (com.umeng.umverify), which no registry here serves:
// the token result listener.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
