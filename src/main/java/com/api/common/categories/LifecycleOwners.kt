/*
 * Helpers that run coroutines in the owner's lifecycleScope, so the work ends with the lifecycle.
 * launch logs and drops errors, async logs and rethrows them wrapped, and scheduler runs a block
 * on each ticker tick until the block returns true.
 */
package com.api.common.categories

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.orhanobut.logger.Logger

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

/**
 * 在 lifecycleScope 中启动协程，捕获并记录异常
 */
fun LifecycleOwner.launch(
    context: CoroutineContext = Dispatchers.Main,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch(context, start) {
    try {
        block()
    } catch (e: Exception) {
        Logger.e(e, "${e.message}")
    }
}

fun <T> LifecycleOwner.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = lifecycleScope.async(context, start) {
    try {
        block()
    } catch (e: Exception) {
        // Cancellation is rethrown as is, so the Deferred is cancelled, not failed. Other errors
        // are wrapped, so await throws an Exception whose cause is the original error.
        if (e is CancellationException) throw e
        Logger.e(e, "${e.message}")
        throw Exception(e)
    }
}

/**
 * 定时执行 block，block 返回 true 时停止
 */
suspend fun LifecycleOwner.scheduler(
    delayMillis: Long = 1000, initialDelayMillis: Long = 1000,
    block: suspend (times: Int) -> Boolean,
) {
    // The first tick comes after initialDelayMillis. In FIXED_DELAY mode each later tick waits
    // delayMillis after the previous tick was taken, so a slow block pushes later runs back.
    val channel = ticker(delayMillis, initialDelayMillis, Dispatchers.IO, TickerMode.FIXED_DELAY)
    Logger.i("schedule start!")
    try {
        var times = 1 //计时
        for (tick in channel) {
            if (block(times++)) {
                channel.cancel()
                break
            }
        }
    } catch (e: Exception) {
        // An error from block cancels the channel and is not rethrown, so the caller only sees the
        // "over" log.
        channel.cancel(CancellationException(e.message, e.cause))
    }
    Logger.i("schedule over!")
}
