/*
 * Dagger qualifier annotation that tells apart two bindings of the same type.
 */
package com.api.common.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultOkHttpClient
