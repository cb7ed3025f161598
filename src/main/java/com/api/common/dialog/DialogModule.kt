/*
 * Provides a new ProgressDialog for each activity-scoped injection, built from the activity
 * context.
 */
package com.api.common.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
class DialogModule {

    @Provides
    fun progressDialog(@ActivityContext context: Context): ProgressDialog {
        // The activity context must be an AppCompatActivity, or this cast throws.
        return ProgressDialogImpl(context as AppCompatActivity)
    }
}
