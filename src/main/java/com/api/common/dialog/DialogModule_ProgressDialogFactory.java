/*
 * Supplies a ProgressDialog from DialogModule to a Dagger graph. get() pulls a Context from its
 * provider and passes it to the static progressDialog helper. That helper calls the module and
 * turns a null result into a NullPointerException.
 */
package com.api.common.dialog;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final DialogModule module;

  private final Provider<Context> contextProvider;

  public DialogModule_ProgressDialogFactory(DialogModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressDialog get() {
    // Every get() fetches the Context again and calls the module again, because this factory keeps
    // no instance of its own.
    return progressDialog(module, contextProvider.get());
  }

  public static DialogModule_ProgressDialogFactory create(DialogModule module,
      Provider<Context> contextProvider) {
    return new DialogModule_ProgressDialogFactory(module, contextProvider);
  }

  public static ProgressDialog progressDialog(DialogModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.progressDialog(context));
  }
}
