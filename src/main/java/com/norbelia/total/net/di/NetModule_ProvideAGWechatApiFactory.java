/*
 * Static access to NetModule's AGWechatApi provider: the Retrofit goes straight through, and a
 * null from the provider throws rather than reaching callers.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGWechatApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGWechatApiFactory {
  private NetModule_ProvideAGWechatApiFactory() {
  }

  public static AGWechatApi provideAGWechatApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGWechatApi(retrofit));
  }
}
