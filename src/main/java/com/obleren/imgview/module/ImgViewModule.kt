/*
 * Hilt module that provides ImgView per activity, so each injected viewer opens over its own
 * activity.
 */
package com.obleren.imgview.module

import android.app.Activity
import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
class ImgViewModule {

    @Provides
    fun imgView(@ActivityContext context: Context):ImgView {
        // The cast holds because the ActivityContext qualifier in ActivityComponent supplies the
        // Activity itself.
        return ImgViewImpl(context as Activity)
    }
}
