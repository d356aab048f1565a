package com.altetec.ime.module.base

import androidx.databinding.ViewDataBinding
import com.altetec.ime.R
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

/** The app's data-bound page: its binding and view model. */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /** The page's title bar (the view with id topBar in its layout); null on pages without one. */
    val topBar: QMUITopBar?
        get() = view?.findViewById(R.id.topBar)
}
