package com.api.common.ui.module

import android.content.Context
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ActivityContext

@Module
class CommonUIModule {
    @Provides
    fun commonUI(@ActivityContext context: Context): CommonUI {
        // The injected Context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        return CommonUIImpl(context as FragmentActivity)
    }
}
