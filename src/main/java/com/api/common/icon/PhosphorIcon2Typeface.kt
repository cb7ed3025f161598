/*
 * Supplier that always returns the single Phosphor typeface object.
 */
package com.api.common.icon

@Suppress("ObjectLiteralToLambda")
internal object PhosphorIcon2Typeface : () -> Phosphor {
    override fun invoke(): Phosphor {
        return Phosphor
    }
}
