/*
 * Provides the VIP screen's view model, adding nothing to AhzyVipViewModel beyond passing the
 * Application.
 */
package com.altetec.ime.module.mine

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app)
