/*
 * Koin factory that builds a MineViewModel from the Application resolved in the scope; the
 * parameters holder is ignored, so call-site arguments never reach it.
 */
package com.altetec.ime.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.altetec.ime.module.mine.MineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MineViewModelCreator : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        val application: Application = scope.get<Application>()
        return MineViewModel(application)
    }
}
