/*
 * Fills the commonUI and cache fields of a LauncherActivity from two providers. injectMembers
 * calls get on each provider once and writes the values through the static setters. Those setters
 * can also be used individually to assign one field.
 */
package com.pribevel.psapp.ui.activity;

import com.api.common.cache.CommonCache;
import com.api.common.ui.module.CommonUI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<CommonUI> commonUIProvider;

  private final Provider<CommonCache> cacheProvider;

  public LauncherActivity_MembersInjector(Provider<CommonUI> commonUIProvider,
      Provider<CommonCache> cacheProvider) {
    this.commonUIProvider = commonUIProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<LauncherActivity> create(Provider<CommonUI> commonUIProvider,
      Provider<CommonCache> cacheProvider) {
    return new LauncherActivity_MembersInjector(commonUIProvider, cacheProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // commonUI is assigned before cache, with one get per provider on each injection.
    injectCommonUI(instance, commonUIProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCommonUI(LauncherActivity instance, CommonUI commonUI) {
    // Writes the field directly, so the field cannot be private for this assignment to compile.
    instance.commonUI = commonUI;
  }

  public static void injectCache(LauncherActivity instance, CommonCache cache) {
    instance.cache = cache;
  }
}
