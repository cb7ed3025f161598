/*
 * Hilt module installed in the activity component that provides CommonUI by wrapping the current
 * activity in CommonUIImpl. Because the method is unscoped, each injection gets a new instance
 * bound to that activity.
 */
package com.api.common.ui.module

import android.content.Context
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
class CommonUIModule {
    @Provides
    fun commonUI(@ActivityContext context: Context): CommonUI {
        // The cast throws ClassCastException if the hosting activity is not a FragmentActivity.
        return CommonUIImpl(context as FragmentActivity)
    }
}
