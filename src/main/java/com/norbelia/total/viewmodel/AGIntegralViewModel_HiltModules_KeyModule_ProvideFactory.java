package com.norbelia.total.viewmodel;

import dagger.internal.Factory;

/**
 * Key of AGIntegralViewModel in the component's view-model maps: its class name.
 */
public final class AGIntegralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return "com.norbelia.total.viewmodel.AGIntegralViewModel";
  }
}
