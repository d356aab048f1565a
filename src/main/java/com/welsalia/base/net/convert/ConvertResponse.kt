package com.welsalia.base.net.convert

/** Marks an API call whose response body is the common result wrapper. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConvertResponse
