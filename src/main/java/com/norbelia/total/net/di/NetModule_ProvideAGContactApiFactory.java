/*
 * Static access to NetModule's AGContactApi provider: the Retrofit goes straight through, and a
 * null from the provider throws rather than reaching callers.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGContactApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGContactApiFactory {
  private NetModule_ProvideAGContactApiFactory() {
  }

  public static AGContactApi provideAGContactApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGContactApi(retrofit));
  }
}
