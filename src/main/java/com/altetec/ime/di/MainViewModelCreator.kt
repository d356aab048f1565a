/*
 * Koin factory that builds a MainViewModel from the Application resolved in the scope; the
 * parameters holder is ignored, so call-site arguments never reach it.
 */
package com.altetec.ime.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.altetec.ime.module.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        val application: Application = scope.get<Application>()
        return MainViewModel(application)
    }
}
