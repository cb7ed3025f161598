/*
 * Builds ImgView objects for injection. get() pulls a fresh Context from its provider on every
 * call and passes it to ImgViewModule.imgView, so nothing is cached at this level. The static
 * imgView helper wraps the module call in checkNotNullFromProvides, which throws if the module
 * method returns null.
 */
package com.obleren.imgview.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImgViewModule_ImgViewFactory implements Factory<ImgView> {
  private final ImgViewModule module;

  private final Provider<Context> contextProvider;

  public ImgViewModule_ImgViewFactory(ImgViewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImgView get() {
    return imgView(module, contextProvider.get());
  }

  public static ImgViewModule_ImgViewFactory create(ImgViewModule module,
      Provider<Context> contextProvider) {
    return new ImgViewModule_ImgViewFactory(module, contextProvider);
  }

  public static ImgView imgView(ImgViewModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.imgView(context));
  }
}
