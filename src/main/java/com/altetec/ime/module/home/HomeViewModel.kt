/*
 * View model for the home screen; it adds nothing and inherits everything from MYBaseViewModel.
 */
package com.altetec.ime.module.home

import android.app.Application
import com.altetec.ime.module.base.MYBaseViewModel

class HomeViewModel(app: Application) : MYBaseViewModel(app){


}
