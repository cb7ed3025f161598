/*
 * Supplies CommonUI instances to Dagger by calling CommonUIModule.commonUI with a Context taken
 * from the provider on each get.
 */
package com.api.common.ui.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_CommonUIFactory implements Factory<CommonUI> {
    private final CommonUIModule module;
    private final Provider<Context> contextProvider;

    public CommonUIModule_CommonUIFactory(CommonUIModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public CommonUI get() {
        // Each call fetches the context again and asks the module again; this factory caches
        // nothing.
        return commonUI(this.module, this.contextProvider.get());
    }

    public static CommonUIModule_CommonUIFactory create(CommonUIModule module, Provider<Context> contextProvider) {
        return new CommonUIModule_CommonUIFactory(module, contextProvider);
    }

    public static CommonUI commonUI(CommonUIModule instance, Context context) {
        // checkNotNullFromProvides turns a null result from the module's commonUI into a
        // NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(instance.commonUI(context));
    }
}
