/*
 * Coroutine launch helpers on viewModelScope that default to the main dispatcher and log any
 * failures.
 */
package com.api.common.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun ViewModel.launch(
    context: CoroutineContext = Dispatchers.Main,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(context, start) {
    // Any Exception thrown by block, including cancellation, is logged through Logger and not
    // rethrown, so the Job completes normally.
    try {
        block()
    } catch (e: Exception) {
        Logger.e(e, "${e.message}")
    }
}

/**
 * Runs block with launch's defaults, Dispatchers.Main and CoroutineStart.DEFAULT.
 */
fun ViewModel.ui(block: suspend CoroutineScope.() -> Unit): Job = launch { block() }
