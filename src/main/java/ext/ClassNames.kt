package ext

import kotlin.reflect.KClass

/** The class's qualified name, or its Java name where Kotlin has none. */
fun KClass<*>.getFullName(): String = qualifiedName ?: java.name
