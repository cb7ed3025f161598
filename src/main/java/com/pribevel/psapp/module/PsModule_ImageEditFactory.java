/*
 * Creates an ImageEdit by asking the context provider for a Context on each get and passing it to
 * the module's imageEdit method. The static imageEdit method does the same work for a caller that
 * already holds a Context.
 */
package com.pribevel.psapp.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PsModule_ImageEditFactory implements Factory<ImageEdit> {
  private final PsModule module;

  /**
   * Read in get rather than at construction, so the Context is taken from the provider only when
   * an ImageEdit is requested.
   */
  private final Provider<Context> contextProvider;

  public PsModule_ImageEditFactory(PsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageEdit get() {
    return imageEdit(module, contextProvider.get());
  }

  public static PsModule_ImageEditFactory create(PsModule module,
      Provider<Context> contextProvider) {
    return new PsModule_ImageEditFactory(module, contextProvider);
  }

  public static ImageEdit imageEdit(PsModule instance, Context context) {
    // A null result from the module method is turned into an exception here instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.imageEdit(context));
  }
}
