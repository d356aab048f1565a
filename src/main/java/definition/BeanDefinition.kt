package definition

import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** How a definition is created: at start, and whether it may replace an earlier one. */
class Options(val isCreatedAtStart: Boolean, val override: Boolean)

/** One declaration of a module: the type it gives, how it is built, and its kind. */
class BeanDefinition<T>(
    val scopeQualifier: Qualifier,
    val primaryType: KClass<*>,
    val definition: Definition<T>,
    val kind: Kind,
    val secondaryTypes: List<KClass<*>>,
    val options: Options,
) : ViewModelHolder<T>()
