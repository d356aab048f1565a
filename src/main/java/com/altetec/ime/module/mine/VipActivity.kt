/*
 * Configures a VIP screen on AhzyVipFragment by handing it the layout, view model, agreement and
 * recheck views, agreement text size and goods RecyclerView. In initGoodRecyclerView that list
 * gets a three-column spacing decoration. After the base setup, onActivityCreated makes the screen
 * full screen with a light status bar, titles the top bar and binds the layout.
 */
package com.altetec.ime.module.mine

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.altetec.ime.R
import com.altetec.ime.databinding.ActivityVipBinding
import di.KoinStarter
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DensityUtil
import util.StatusUtil

class VipActivity : AhzyVipFragment<ActivityVipBinding, VipViewModel>() {
    val vipViewModel by viewModel<VipViewModel>()

    override fun getAgreementTextSize(): Int = 16

    override fun getAgreementView(): TextView = binding.agree

    override fun getRecheckView(): TextView = binding.recheck

    override fun getLayoutId(): Int = R.layout.activity_vip

    override fun getViewModel(): VipViewModel = vipViewModel

    override fun initGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
        // Koin supplies the Context for the dp conversion; if it was never started, this throws
        // IllegalStateException instead of continuing without a Context.
        val koin = KoinStarter.koin ?: error("KoinApplication has not been started")
        val gridSpacingItemDecoration = GridSpacingItemDecoration(3, DensityUtil.dp2px2Int(koin.get<Context>(), 12), true)
        vipGoodRecyclerView.addItemDecoration(gridSpacingItemDecoration)
    }

    override fun getGoodRecyclerView(): RecyclerView = binding.recyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusUtil.setFullScreen(requireActivity())
        StatusUtil.setLightStatus(requireActivity())
        topBar?.setTitle("开通会员")
        // vm and page feed the layout's binding expressions, and viewLifecycleOwner ties their
        // observation to the fragment's view lifecycle.
        binding.vm = vipViewModel
        binding.page = this@VipActivity
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
