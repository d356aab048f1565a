package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import app.di.parameter.ParametersHolder
import app.di.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Params definition for a viewmodel instance to create
 *
 * @param clazz KClass of the ViewModel to create
 * @param qualifier of the viewmodel definition
 * @param initializer of a ParametersHolder
 * @param savedStateOwner savedStateRegistryOwner
 */
class ViewModelParams<T>(
    val clazz: KClass<T>,
    val qualifier: Qualifier?,
    val initializer: (() -> ParametersHolder)?,
    val defaultArguments: Bundle?,
    val viewModelStore: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?,
)
