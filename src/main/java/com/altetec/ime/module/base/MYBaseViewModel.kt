/*
 * Open view model base that adds nothing and only forwards the Application to AhzyViewModel.
 */
package com.altetec.ime.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application): AhzyViewModel(app) {


}
