package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Params definition for a viewmodel instance to create
 *
 * @param clazz KClass of the ViewModel to create
 * @param qualifier of the viewmodel definition
 * @param initializer of a ParametersHolder
 * @param savedStateOwner savedStateRegistryOwner
 */
class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier?,
    val initializer: (() -> ParametersHolder)?,
    val defaultArguments: Bundle?,
    val viewModelStore: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?,
)
