/*
 * Dialog fragment base that inflates its data binding, lets the subclass set up views in initView,
 * and runs coroutines on a main-thread scope owned by the fragment. The dialog it builds has no
 * window or decor background, cannot be cancelled by touch or back, and swallows back and search
 * key events. Coroutines started through this fragment are cancelled in onDetach.
 */
package com.altetec.ime.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    /**
     * 页面的 view binding
     */
    lateinit var mViewBinding: VB

    companion object {
        const val defaultValue = 0
    }

    /**
     * 父任务，整个页面摧毁后这些协程也会被终止
     */
    private val mainScope: CoroutineScope = MainScope()

    abstract fun initView()

    /**
     * Delegating to mainScope means any launch from a subclass uses the main dispatcher and
     * mainScope's job, which is what cancel() in onDetach stops.
     */
    final override val coroutineContext: CoroutineContext get() = mainScope.coroutineContext


    /**
     * The binding is assigned before initView runs, so initView can use mViewBinding; reading it
     * before onCreateView throws because it is lateinit.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        //创建 view binding
        mViewBinding = ViewBindingUtil.inflate(this, inflater, container)

        //初始化View
        initView()
        return mViewBinding.root
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)  // 拷贝原主题
        // 让自定义布局去实现
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        // Together these block both dismissal paths; the key listener below also consumes back
        // events itself.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Returning true marks the event as handled: back is consumed for every key action, search
        // only when the event is non-null, and all other keys fall through to default handling.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //拦截返回键，不执行dialog默认的
                return@setOnKeyListener true
            }
            if (event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH) {
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    final override fun onDetach() {
        super.onDetach()
        //detach 时，cancel所有协程
        cancel()
    }
}
