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

    /** The page's binding: by default the one the class names as its type argument. */
    protected open fun inflateViewBinding(): VB = ViewBindingUtil.inflate(this, layoutInflater, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflateViewBinding()
        setContentView(viewBinding.root)
        getViewModel().initArguments(intent.extras)
        bindDataBinding(savedInstanceState)
    }
}
