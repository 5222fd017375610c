package com.norbelia.total.net.module;

import dagger.internal.Preconditions;

/**
 * Static access to AGNetModule's base-URL provider; a null result throws instead of being
 * returned.
 */
public final class AGNetModule_ProvideBaseUrlApiFactory {
  private AGNetModule_ProvideBaseUrlApiFactory() {
  }

  public static String provideBaseUrlApi() {
    return Preconditions.checkNotNullFromProvides(AGNetModule.INSTANCE.provideBaseUrlApi());
  }
}
