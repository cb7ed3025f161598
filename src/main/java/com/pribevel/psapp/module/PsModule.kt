/*
 * Hilt module for activity injection that wraps the injecting activity in an ImageEditImpl; the
 * cast throws unless that activity is a FragmentActivity.
 */
package com.pribevel.psapp.module

import android.content.Context
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
class PsModule {
    @Provides
    fun imageEdit(@ActivityContext context: Context): ImageEdit {
        return ImageEditImpl(context as FragmentActivity)
    }
}
