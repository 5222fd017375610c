/*
 * Static access to NetModule's AGDomainApi provider: the Retrofit goes straight through, and a
 * null from the provider throws rather than reaching callers.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGDomainApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGDomainApiFactory {
  private NetModule_ProvideAGDomainApiFactory() {
  }

  public static AGDomainApi provideAGDomainApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGDomainApi(retrofit));
  }
}
