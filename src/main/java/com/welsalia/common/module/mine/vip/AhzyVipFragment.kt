/*
 * A base VIP page that inflates the subclass layout under a top bar, fills the offers grid from
 * the view model's goodList and routes item clicks to selectGood. The agreement line gets a link
 * span. The recheck line and the pay handler run only for a signed-in user and otherwise start
 * WeChat sign-in. Offers load each time the view is created, and the view model's messages show as
 * toasts.
 */
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ime.BR
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.CommonPermissionUtil
import com.welsalia.common.R
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.base.TopBarPage
import com.welsalia.wechatloginpay.WeChatEventHandler
import listener.OnItemClickListener
import ui.text.PolicyLinkSpan
import util.ToastUtil

/**
 * The VIP page: the offers in a grid, the pay channels, the pay button, the agreement line and a
 * line to check the VIP state again. Pages give the layout, the view model and those views.
 */
abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {
    /** The page's top bar, whose title the page sets. */
    var topBar: QMUITopBar? = null

    abstract fun getLayoutId(): Int

    abstract override fun getViewModel(): VM

    abstract fun getAgreementView(): TextView

    /** The agreement line's text size, in sp. */
    open fun getAgreementTextSize(): Int = 12

    abstract fun getRecheckView(): TextView

    abstract fun getGoodRecyclerView(): RecyclerView

    /** Decorates the offers' grid. */
    open fun initGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The bar starts without a title; subclasses set it through topBar.
        topBar = TopBarPage.topBar(this, null)
        return TopBarPage.stack(topBar, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        // Clicking an item only selects it in the view model, and sameGood tells the adapter which
        // items are the same.
        val adapter = object : CommonAdapter<GoodInfoWrap>(
            BR.vm, BR.onItemClickListener, sameGood, OnItemClickListener { _, _, item, _ -> viewModel.selectGood(item) }, viewLifecycleOwner
        ) {
            override fun getLayoutId(): Int = R.layout.item_vip
        }
        val goodRecyclerView = getGoodRecyclerView()
        // The three-column grid is set before initGoodRecyclerView so the hook's decorations can
        // rely on it, and the adapter is set after the hook.
        goodRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        initGoodRecyclerView(goodRecyclerView)
        goodRecyclerView.adapter = adapter
        viewModel.goodList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.message.observe(viewLifecycleOwner) { ToastUtil.show(requireContext(), it) }

        val agreement = SpannableString("开通前请阅读《用户协议》")
        // The span runs from index 6, the opening 《, to the end, so it covers 《用户协议》 in the
        // 12-character text; changing the text means changing this start.
        agreement.setSpan(PolicyLinkSpan(requireContext(), 0, "用户协议"), 6, agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        getAgreementView().apply {
            text = agreement
            textSize = getAgreementTextSize().toFloat()
            // A TextView passes taps on to link spans only when it has a movement method such as
            // this one.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // A tap while signed out only starts sign-in, so the user taps again afterwards to
        // recheck.
        getRecheckView().setOnClickListener { if (signedIn()) viewModel.refreshUser() }
        viewModel.loadGoods()
    }

    /** Pays for the selected offer; a user who is not signed in is asked to sign in first. */
    fun onClickPay(view: View) {
        if (signedIn()) getViewModel().pay()
    }

    /**
     * Returns whether a user is signed in and, when none is, starts WeChat sign-in as a side
     * effect.
     */
    private fun signedIn(): Boolean {
        if (CommonPermissionUtil.isLoggedIn(requireContext())) return true
        WeChatEventHandler.login(requireContext())
        return false
    }

    private companion object {
        /**
         * Items match by goodInfo.id and count as unchanged while goodInfo is equal. The wrapper's
         * select flag is not compared, so a change of selection alone makes DiffUtil rebind
         * nothing.
         */
        val sameGood = object : DiffUtil.ItemCallback<GoodInfoWrap>() {
            override fun areItemsTheSame(oldItem: GoodInfoWrap, newItem: GoodInfoWrap) = oldItem.goodInfo.id == newItem.goodInfo.id

            override fun areContentsTheSame(oldItem: GoodInfoWrap, newItem: GoodInfoWrap) = oldItem.goodInfo == newItem.goodInfo
        }
    }
}
