/*
 * Registers PsAlbumViewModel with Hilt's ViewModel lookup. BindsModule puts the class into the map
 * of ViewModels under its fully qualified name. KeyModule adds the same name to the key set. Both
 * entries must carry the identical string, or the key and the map binding will not match.
 */
package com.pribevel.psapp.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PsAlbumViewModel_HiltModules {
  private PsAlbumViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.pribevel.psapp.ui.viewmodel.PsAlbumViewModel")
    public abstract ViewModel binds(PsAlbumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey value in BindsModule character for character.
      return "com.pribevel.psapp.ui.viewmodel.PsAlbumViewModel";
    }
  }
}
