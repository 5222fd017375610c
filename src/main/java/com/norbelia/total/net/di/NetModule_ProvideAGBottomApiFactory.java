/*
 * Hands the given Retrofit to NetModule's AGBottomApi provider and returns its result, throwing a
 * NullPointerException if that provider yields null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGBottomApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGBottomApiFactory {
  private NetModule_ProvideAGBottomApiFactory() {
  }

  public static AGBottomApi provideAGBottomApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGBottomApi(retrofit));
  }
}
