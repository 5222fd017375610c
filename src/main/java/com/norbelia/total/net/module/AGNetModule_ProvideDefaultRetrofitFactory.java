package com.norbelia.total.net.module;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Passes baseUrl straight to AGNetModule's Retrofit provider and returns its result, throwing a
 * NullPointerException rather than handing on a null.
 */
public final class AGNetModule_ProvideDefaultRetrofitFactory {
  private AGNetModule_ProvideDefaultRetrofitFactory() {
  }

  public static Retrofit provideDefaultRetrofit(String baseUrl) {
    return Preconditions.checkNotNullFromProvides(AGNetModule.INSTANCE.provideDefaultRetrofit(baseUrl));
  }
}
