/*
 * View-model base that only forwards its context and saved-state handle to SavedStateViewModel.
 */
package com.api.common.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.api.common.viewmodel.SavedStateViewModel

open class BaseViewModel(context: Context, savedStateHandle: SavedStateHandle) :
    SavedStateViewModel(context, savedStateHandle) {

}
