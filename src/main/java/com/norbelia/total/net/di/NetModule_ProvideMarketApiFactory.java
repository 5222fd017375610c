/*
 * Hands the given Retrofit to NetModule's MarketApi provider and returns its result, throwing a
 * NullPointerException if that provider yields null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.MarketApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideMarketApiFactory {
  private NetModule_ProvideMarketApiFactory() {
  }

  public static MarketApi provideMarketApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideMarketApi(retrofit));
  }
}
