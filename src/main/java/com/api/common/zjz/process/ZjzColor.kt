/*
 * Holds one colour as separate r, g, b integers, passed unchanged to the core.
 */
package com.api.common.zjz.process

data class ZjzColor(val r: Int, val g: Int, val b: Int)
