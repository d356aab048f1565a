/*
 * Turns the app's own module definitions into a Koin Module. Each BeanDefinition becomes a Koin
 * bean definition wrapped in a single or factory instance factory. That factory is saved under the
 * primary type and every secondary type in the scope, and a single marked created-at-start is
 * added to the eager instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Koin keeps these public in its bytecode for its inline DSL.

package module

import definition.BeanDefinition
import definition.Options
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.definition.BeanDefinition as KoinBeanDefinition

/** A module written with the app's own definitions; [toKoinModule] gives it to the running Koin. */
class ModuleDefinition(val createdAtStart: Boolean, val override: Boolean) {
    /**
     * Every definition of such a module takes the root scope.
     */
    val scopeQualifier: Qualifier = ScopeRegistry.rootScopeQualifier

    val definitions = LinkedHashSet<BeanDefinition<*>>()

    /**
     * A definition may override when the module allows it or it asks itself. createdAtStart always
     * comes from the module.
     */
    fun createOptions(override: Boolean = false) = Options(createdAtStart, this.override || override)

    fun toKoinModule(): Module {
        val module = Module(createdAtStart)
        for (definition in definitions) {
            val bean = KoinBeanDefinition(
                definition.scopeQualifier, definition.primaryType, null,
                definition.definition, definition.kind, definition.secondaryTypes
            )
            val factory: InstanceFactory<*> =
                if (definition.kind == Kind.Singleton) SingleInstanceFactory(bean) else FactoryInstanceFactory(bean)
            // All types map to one factory object, so a single is shared whichever type asks for
            // it.
            for (type in listOf(definition.primaryType) + definition.secondaryTypes) {
                module.saveMapping(indexKey(type, null, definition.scopeQualifier), factory, definition.options.override)
            }
            // A created-at-start factory kind has no instance to make eagerly, so it is skipped.
            if (definition.options.isCreatedAtStart && factory is SingleInstanceFactory<*>) {
                module.eagerInstances.add(factory)
            }
        }
        return module
    }
}
