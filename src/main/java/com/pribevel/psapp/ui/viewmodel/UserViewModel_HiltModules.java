/*
 * Registers UserViewModel with Hilt's ViewModel lookup. BindsModule binds the class into the
 * ViewModel map under its fully qualified name, and KeyModule contributes that same name to the
 * key set.
 */
package com.pribevel.psapp.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.pribevel.psapp.ui.viewmodel.UserViewModel")
    public abstract ViewModel binds(UserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule so the two entries match.
      return "com.pribevel.psapp.ui.viewmodel.UserViewModel";
    }
  }
}
