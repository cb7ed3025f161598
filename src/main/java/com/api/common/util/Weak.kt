/*
 * Wraps a value in a SoftReference, so get returns null once the garbage collector reclaims it.
 */
package com.api.common.util

import java.lang.ref.SoftReference

/**
 * 软引用
 * get 获取对象
 * clear 清除对象
 */
class Weak<T>(ref: T) {
    private val weakRef = SoftReference(ref)
    fun get(): T? {
        return weakRef.get()
    }

    fun clear() {
        weakRef.clear()
    }
}
