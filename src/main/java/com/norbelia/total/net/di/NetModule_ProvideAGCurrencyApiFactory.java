/*
 * Hands the given Retrofit to NetModule's AGCurrencyApi provider and returns its result, throwing
 * a NullPointerException if that provider yields null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGCurrencyApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGCurrencyApiFactory {
  private NetModule_ProvideAGCurrencyApiFactory() {
  }

  public static AGCurrencyApi provideAGCurrencyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGCurrencyApi(retrofit));
  }
}
