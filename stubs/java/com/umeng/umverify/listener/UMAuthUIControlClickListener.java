// Stand-in for the Umeng one-click verify SDK (com.umeng.umverify), which no registry here serves:
// the listener of clicks on the authorisation page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
