/*
 * Hands the given Retrofit to NetModule's AGExpressApi provider and returns its result, throwing a
 * NullPointerException if that provider yields null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGExpressApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGExpressApiFactory {
  private NetModule_ProvideAGExpressApiFactory() {
  }

  public static AGExpressApi provideAGExpressApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGExpressApi(retrofit));
  }
}
