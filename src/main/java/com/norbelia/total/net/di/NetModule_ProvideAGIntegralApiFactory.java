/*
 * Hands the given Retrofit to NetModule's AGIntegralApi provider and returns its result, throwing
 * a NullPointerException if that provider yields null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGIntegralApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGIntegralApiFactory {
  private NetModule_ProvideAGIntegralApiFactory() {
  }

  public static AGIntegralApi provideAGIntegralApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGIntegralApi(retrofit));
  }
}
