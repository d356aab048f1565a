package module

import definition.BeanDefinition
import org.koin.core.error.DefinitionOverrideException

object BeanRegistry {
    /** Adds [definition]; a second one for the same type and scope needs its override option. */
    fun register(definitions: MutableSet<BeanDefinition<*>>, definition: BeanDefinition<*>) {
        val earlier = definitions.firstOrNull {
            it.primaryType == definition.primaryType && it.scopeQualifier == definition.scopeQualifier
        }
        if (earlier != null) {
            if (!definition.options.override) {
                throw DefinitionOverrideException("Already existing definition for ${definition.primaryType}")
            }
            definitions.remove(earlier)
        }
        definitions.add(definition)
    }
}
