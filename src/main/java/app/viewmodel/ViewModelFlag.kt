/*
 * Marks a holder as a view model by storing true under isViewModel in its extras.
 */
package app.viewmodel

import definition.ViewModelHolder

// 标记该定义为 ViewModel
fun ViewModelHolder<*>.setIsViewModel() {
    extras.values.put("isViewModel", true)
}
