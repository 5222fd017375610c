/*
 * Hands the given Retrofit to NetModule's AGFileApi provider and returns its result, throwing a
 * NullPointerException if that provider yields null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGFileApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGFileApiFactory {
  private NetModule_ProvideAGFileApiFactory() {
  }

  public static AGFileApi provideAGFileApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGFileApi(retrofit));
  }
}
