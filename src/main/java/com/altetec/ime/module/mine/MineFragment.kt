/*
 * Binds the mine tab's layout to this fragment and MineViewModel. It also supplies the parent
 * class with its view model, its version label and its VIP action.
 */
package com.altetec.ime.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.altetec.ime.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    private val mineViewModel by viewModel<MineViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (binding as FragmentMineBinding).apply {
            lifecycleOwner = this@MineFragment
            page = this@MineFragment
            viewModel = mineViewModel
        }
    }

    override fun getViewModel(): BaseViewModel {
        return mineViewModel
    }

    override fun getVersionView(): TextView {
        // The version row's right-hand view must be a TextView; any other view throws
        // ClassCastException.
        return (binding as FragmentMineBinding).menuVersion.rightView as TextView
    }

    override fun openVip() {
        // Passes VipActivity's class name to startFragment, with FragmentAttachActivity as the
        // host and no extras.
        ActivityStarter(this).startFragment(VipActivity::class.java.name, FragmentAttachActivity::class.java, null)
    }
}
