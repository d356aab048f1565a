package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingUtil

/** An activity showing the binding its class names, with the view model it gives. */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    private lateinit var viewBinding: VB

    fun getViewBinding(): VB = viewBinding

    abstract fun getViewModel(): VM

    /** Sets the binding's variables once the content is shown. */
    open fun bindDataBinding(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ViewBindingUtil.inflate(this, layoutInflater, null)
        setContentView(viewBinding.root)
        getViewModel().initArguments(intent.extras)
        bindDataBinding(savedInstanceState)
    }
}
