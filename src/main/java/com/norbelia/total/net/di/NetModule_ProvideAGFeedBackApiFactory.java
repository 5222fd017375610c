/*
 * Static access to NetModule's AGFeedBackApi provider: the Retrofit goes straight through, and a
 * null from the provider throws rather than reaching callers.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGFeedBackApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGFeedBackApiFactory {
  private NetModule_ProvideAGFeedBackApiFactory() {
  }

  public static AGFeedBackApi provideAGFeedBackApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGFeedBackApi(retrofit));
  }
}
