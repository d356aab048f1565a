/*
 * An empty view model; all of its behavior comes from MYBaseViewModel.
 */
package com.altetec.ime.module.main

import android.app.Application
import com.altetec.ime.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {

}
