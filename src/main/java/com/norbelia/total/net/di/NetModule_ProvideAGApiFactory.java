/*
 * Exposes NetModule's AGApi provider as a static call: the Retrofit passed in goes to
 * NetModule.INSTANCE, and a null result throws instead of being returned.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGApiFactory {
  private NetModule_ProvideAGApiFactory() {
  }

  public static AGApi provideAGApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGApi(retrofit));
  }
}
