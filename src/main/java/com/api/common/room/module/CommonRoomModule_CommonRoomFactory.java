/*
 * Dagger factory for CommonRoom. get() takes a Context from its provider and calls the static
 * commonRoom helper, which delegates to CommonRoomModule.commonRoom and turns a null result into a
 * NullPointerException.
 */
package com.api.common.room.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonRoomModule_CommonRoomFactory implements Factory<CommonRoom> {
  private final CommonRoomModule module;

  private final Provider<Context> contextProvider;

  public CommonRoomModule_CommonRoomFactory(CommonRoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonRoom get() {
    // A fresh Context lookup and module call happen on every get(), because this factory holds no
    // instance.
    return commonRoom(module, contextProvider.get());
  }

  public static CommonRoomModule_CommonRoomFactory create(CommonRoomModule module,
      Provider<Context> contextProvider) {
    return new CommonRoomModule_CommonRoomFactory(module, contextProvider);
  }

  public static CommonRoom commonRoom(CommonRoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.commonRoom(context));
  }
}
