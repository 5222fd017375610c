/*
 * Static access to NetModule's AccountAndSafeApi provider: the Retrofit passed in goes straight
 * through, and a null from the provider throws a NullPointerException rather than reaching
 * callers.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AccountAndSafeApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAccountAndSafeApiFactory {
  private NetModule_ProvideAccountAndSafeApiFactory() {
  }

  public static AccountAndSafeApi provideAccountAndSafeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAccountAndSafeApi(retrofit));
  }
}
