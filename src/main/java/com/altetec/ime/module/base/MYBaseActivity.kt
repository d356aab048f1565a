/*
 * Activity base that adds two ActivityUtil steps to BaseVMActivity creation.
 */
package com.altetec.ime.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import util.ActivityUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /**
     * Final, so subclasses cannot skip these steps; both run after super.onCreate, and prepare
     * always runs before applyStyle.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtil.prepare(this)
        ActivityUtil.applyStyle(this)
    }
}
