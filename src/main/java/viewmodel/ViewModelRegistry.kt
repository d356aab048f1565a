package viewmodel

import app.viewmodel.setIsViewModel
import definition.BeanDefinition

object ViewModelRegistry {
    /** Marks [definition] as a view model's. */
    fun register(definition: BeanDefinition<*>) = definition.setIsViewModel()
}
