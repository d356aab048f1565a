/*
 * Finds a ViewBinding type through the generic superclasses of an object's class and calls that
 * type's static inflate method.
 */
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {
    /**
     * Inflates the binding class that [owner]'s class (or the nearest generic superclass) names
     * as a type argument, through its generated static inflate(inflater, parent, attach).
     */
    @JvmStatic
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        // The search starts at the runtime class, so for Page : BaseVMFragment<PageBinding,
        // PageVM> the first step already yields PageBinding.
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                for (argument in generic.actualTypeArguments) {
                    // Only concrete class arguments qualify and type variables are skipped, so a
                    // generic middle class passes the search up to the level that fixes the type.
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        @Suppress("UNCHECKED_CAST")
                        return argument.getMethod(
                            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                        ).invoke(null, inflater, container, false) as VB
                    }
                }
            }
            type = type.superclass
        }
        // Reached when no class up the chain names a ViewBinding class.
        throw IllegalArgumentException("${owner.javaClass.name} names no ViewBinding type")
    }
}
