/*
 * Builds a fresh name-to-character map from both Phosphor enums; an Icon2 name equal to an Icon
 * name overwrites that entry.
 */
package com.api.common.icon

@Suppress("ObjectLiteralToLambda")
internal object PhosphorCharacters : () -> Map<String, Char> {
    override fun invoke(): Map<String, Char> {
        val result = mutableMapOf<String, Char>()
        Phosphor.Icon.values().forEach { result.put(it.name, it.character) }
        Phosphor.Icon2.values().forEach { result.put(it.name, it.character) }
        return result
    }
}
