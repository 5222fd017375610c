/*
 * Static access to NetModule's AGVipApi provider: the Retrofit goes straight through, and a null
 * from it throws rather than reaching callers.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGVipApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGVipApiFactory {
  private NetModule_ProvideAGVipApiFactory() {
  }

  public static AGVipApi provideAGVipApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGVipApi(retrofit));
  }
}
