/*
 * Exposes a SavedStateHandle through keyed LiveData, indexing operators, key checks and removal,
 * so subclasses read and write state by key that survives process recreation.
 */
package com.api.common.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

/**
 * The application instance is taken from context.applicationContext, so construction fails with a
 * cast error if that context is not an Application.
 */
open class SavedStateViewModel(
    val context: Context,
    val savedStateHandle: SavedStateHandle
) :
    AndroidViewModel(context.applicationContext as Application) {

    fun <T> getLiveData(key: String): MutableLiveData<T> {
        return savedStateHandle.getLiveData(key)
    }

    operator fun <T> get(key: String): T? {
        return savedStateHandle.get<T>(key)
    }

    operator fun <T> set(key: String, value: T?) {
        savedStateHandle[key] = value
    }

    operator fun contains(key: String): Boolean {
        return key in savedStateHandle
    }

    fun keys(): Set<String> {
        return savedStateHandle.keys()
    }

    fun <T> remove(key: String): T? {
        return savedStateHandle.remove<T>(key)
    }

    override fun onCleared() {
        super.onCleared()
    }
}
