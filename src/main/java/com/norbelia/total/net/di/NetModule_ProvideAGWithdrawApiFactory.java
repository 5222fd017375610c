/*
 * Hands the given Retrofit to NetModule's AGWithdrawApi provider and returns its result, throwing
 * a NullPointerException if that provider yields null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGWithdrawApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetModule_ProvideAGWithdrawApiFactory {
  private NetModule_ProvideAGWithdrawApiFactory() {
  }

  public static AGWithdrawApi provideAGWithdrawApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGWithdrawApi(retrofit));
  }
}
