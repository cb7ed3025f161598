package com.api.common.icon

/**
 * Supplies the typeface of [Phosphor.Icon].
 */
@Suppress("ObjectLiteralToLambda")
internal object PhosphorIconTypeface : () -> Phosphor {
    /**
     * Gives the single Phosphor typeface object for Phosphor.Icon.
     */
    override fun invoke(): Phosphor {
        return Phosphor
    }
}
