/*
 * Static access to NetModule's AGGoodsApi provider: the Retrofit goes straight through, and a null
 * from the provider throws rather than reaching callers.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGGoodsApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGGoodsApiFactory {
  private NetModule_ProvideAGGoodsApiFactory() {
  }

  public static AGGoodsApi provideAGGoodsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGGoodsApi(retrofit));
  }
}
