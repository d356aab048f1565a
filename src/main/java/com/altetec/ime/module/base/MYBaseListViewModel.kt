/*
 * Generic list view model base that adds nothing and only forwards the Application to
 * AhzyListViewModel.
 */
package com.altetec.ime.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application): AhzyListViewModel<T>(app) {

}
