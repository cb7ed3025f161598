package com.api.common.util

import java.lang.reflect.ParameterizedType

object GenericSuperclassUtil {

    /**
     * Type argument [index] of the nearest generic superclass that gives it as a real class.
     * Superclasses without type arguments (e.g. a generated Hilt_ base) or with only a type
     * variable at [index] are walked past.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getActualTypeArgument(clazz: Class<*>, index: Int): Class<T> {
        // The walk starts with clazz's own direct superclass and climbs toward Object, so the
        // nearest superclass that supplies a usable argument wins.
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java) {
            val type = current.genericSuperclass
            if (type is ParameterizedType) {
                val args = type.actualTypeArguments
                if (index < args.size) {
                    // A nested generic argument gives its raw type. For example, List<String> at
                    // index yields List.
                    when (val arg = args[index]) {
                        is Class<*> -> return arg as Class<T>
                        is ParameterizedType -> return arg.rawType as Class<T>
                    }
                }
            }
            current = current.superclass
        }
        // Reached when no superclass below Object gives a class or parameterized type at index.
        throw IllegalArgumentException("${clazz.name} 没有第 $index 个泛型参数")
    }
}
