/*
 * Static access to NetModule's AGReceiptApi provider: the Retrofit goes straight through, and a
 * null from the provider throws rather than reaching callers.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGReceiptApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGReceiptApiFactory {
  private NetModule_ProvideAGReceiptApiFactory() {
  }

  public static AGReceiptApi provideAGReceiptApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGReceiptApi(retrofit));
  }
}
