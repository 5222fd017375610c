/*
 * Hands the given Retrofit to NetModule's AGWeatherApi provider and returns its result, throwing a
 * NullPointerException if that provider yields null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGWeatherApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGWeatherApiFactory {
  private NetModule_ProvideAGWeatherApiFactory() {
  }

  public static AGWeatherApi provideAGWeatherApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGWeatherApi(retrofit));
  }
}
