/*
 * Current Unix time in whole seconds; the integer division truncates.
 */
package com.api.common.categories

@Suppress("UNUSED")
fun seconds(): Long = System.currentTimeMillis() / 1000
