/*
 * Hands the given Retrofit to NetModule's AGUserApi provider and returns its result, throwing a
 * NullPointerException if that provider yields null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGUserApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGUserApiFactory {
  private NetModule_ProvideAGUserApiFactory() {
  }

  public static AGUserApi provideAGUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGUserApi(retrofit));
  }
}
