/*
 * Injects the single Zjz field of a ZuopinFragment, with injectMembers asking the stored provider
 * on each call and assigning the result through injectZjz.
 */
package com.pribevel.psapp.ui.fragment;

import com.api.common.zjz.module.Zjz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZuopinFragment_MembersInjector implements MembersInjector<ZuopinFragment> {
  private final Provider<Zjz> zjzProvider;

  public ZuopinFragment_MembersInjector(Provider<Zjz> zjzProvider) {
    this.zjzProvider = zjzProvider;
  }

  public static MembersInjector<ZuopinFragment> create(Provider<Zjz> zjzProvider) {
    return new ZuopinFragment_MembersInjector(zjzProvider);
  }

  @Override
  public void injectMembers(ZuopinFragment instance) {
    injectZjz(instance, zjzProvider.get());
  }

  /**
   * This plain field write can also be used on its own.
   */
  public static void injectZjz(ZuopinFragment instance, Zjz zjz) {
    instance.zjz = zjz;
  }
}
