/*
 * Registers ProductViewModel with Hilt's view model map. BindsModule adds the instance under its
 * fully qualified class name as a string key, and KeyModule adds the same string to the key set.
 * The two strings must match exactly, or the view model won't be found by that key.
 */
package com.sl.app.jj.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only a holder for the two modules; the private constructor blocks instantiation.
 */
public final class ProductViewModel_HiltModules {
  private ProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sl.app.jj.ui.viewmodel.ProductViewModel")
    public abstract ViewModel binds(ProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sl.app.jj.ui.viewmodel.ProductViewModel";
    }
  }
}
