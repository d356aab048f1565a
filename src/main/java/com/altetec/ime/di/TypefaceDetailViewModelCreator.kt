/*
 * Koin factory that builds a TypefaceDetailViewModel from two scope lookups, an Application and a
 * SavedStateHandle, ignoring the parameters holder.
 */
package com.altetec.ime.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.altetec.ime.module.typeface.TypefaceDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TypefaceDetailViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        val application: Application = scope.get<Application>()
        // The handle comes from the scope, not from params, so the scope must be able to resolve a
        // SavedStateHandle or creation fails.
        val handle: SavedStateHandle = scope.get<SavedStateHandle>()
        return TypefaceDetailViewModel(application, handle)
    }
}
