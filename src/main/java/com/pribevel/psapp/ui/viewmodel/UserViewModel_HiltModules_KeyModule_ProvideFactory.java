/*
 * Hands Dagger the UserViewModel key string that UserViewModel_HiltModules.KeyModule.provide
 * returns. get and the static provide give the same value, and create returns one shared instance.
 */
package com.pribevel.psapp.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the UserViewModel key string, shared as a single lazily created
 * instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module fails here at once, instead of passing into the graph.
    return Preconditions.checkNotNullFromProvides(UserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
