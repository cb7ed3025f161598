package com.api.common

import com.orhanobut.logger.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared main-thread scope with no owner to cancel it, so jobs launched here outlive any screen
 * that started them.
 */
val globalUiScope = MainScope()

// Runs the block on the IO dispatcher; failures are logged and rethrown wrapped, cancellation
// passes through as it is.
suspend fun <T> await(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger.e(e, e.message.toString())
            // The original exception becomes the cause, so callers catch a plain Exception and
            // must unwrap it for the real type.
            throw Exception(e)
        }
    }
}

// Launches the block on the main scope; failures are logged and swallowed.
fun globalUi(block: suspend CoroutineScope.() -> Unit): Job {
    // Only Exception is caught; a CancellationException from block is also swallowed and logged.
    return globalUiScope.launch {
        try {
            block()
        } catch (e: Exception) {
            Logger.e(e, e.message.toString())
        }
    }
}
