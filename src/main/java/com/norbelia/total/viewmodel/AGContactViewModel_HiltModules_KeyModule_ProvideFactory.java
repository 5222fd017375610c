package com.norbelia.total.viewmodel;

import dagger.internal.Factory;

/**
 * Key of AGContactViewModel in the component's view-model maps: its class name.
 */
public final class AGContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return "com.norbelia.total.viewmodel.AGContactViewModel";
  }
}
