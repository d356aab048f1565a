/*
 * A base page for the user's own area that inflates fragment_mine into the binding, fills the
 * version row once the view exists, and handles the page's clicks. Each click opens another page
 * (the agreement and policy web pages, feedback or account settings), starts WeChat sign-in, or
 * asks the view model for server data and turns the answer into an intent or a toast. Intents that
 * no installed app may handle go through open, which shows a message instead of letting
 * ActivityNotFoundException escape. Subclasses supply the version TextView and what opening VIP
 * does.
 */
package com.welsalia.common.module.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.CommonPermissionUtil
import com.welsalia.common.R
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.wechatloginpay.WeChatEventHandler
import config.ApiConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ToastUtil

/**
 * The mine page: the user and their VIP state, with the entries to VIP, sign-in, the agreement and
 * privacy pages, contact, feedback, account settings and updates. Pages give its version row and
 * how VIP opens.
 */
abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {
    /**
     * Koin resolves this for the fragment on first use, and getViewModel hands the same instance
     * to the base class.
     */
    private val ahzyMineViewModel by viewModel<AhzyMineViewModel>()

    /**
     * The cast lets the loaders be called and holds while getViewModel returns an
     * AhzyMineViewModel; a subclass override that returns another type makes each use throw
     * ClassCastException.
     */
    private val mineViewModel get() = getViewModel() as AhzyMineViewModel

    override fun getViewModel(): BaseViewModel = ahzyMineViewModel

    /** The row that shows the app's version. */
    abstract fun getVersionView(): TextView

    abstract fun openVip()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // The version name is read from the package manager each time the view is created, so a
        // name of 1.2.0 shows as v1.2.0.
        getVersionView().text = "v" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    fun onClickVip(view: View) {
        openVip()
    }

    /** Signs in through WeChat; a signed-in user stays as they are. */
    fun onClickLogin(view: View) {
        if (!CommonPermissionUtil.isLoggedIn(requireContext())) WeChatEventHandler.login(requireContext())
    }

    fun onClickPolicy(view: View) {
        WebPageFragment.WebPageLauncher.open(requireContext(), ApiConfig.PRIVACY_POLICY_URL, "隐私政策", false, null, true, true)
    }

    fun onClickAgreement(view: View) {
        WebPageFragment.WebPageLauncher.open(requireContext(), ApiConfig.USER_AGREEMENT_URL, "用户协议", false, null, true, true)
    }

    /** Writes to the service's address from the server. */
    fun onClickContact(view: View) {
        mineViewModel.loadContact().onSuccess {
            // Only apps that send mail answer ACTION_SENDTO with a mailto URI; when none is
            // installed, open shows the first toast instead.
            open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + it.email)), "没有可发送邮件的应用")
        }.onError {
            ToastUtil.show(requireContext(), "获取联系方式失败")
        }
    }

    fun onClickFeedback(view: View) {
        ActivityStarter(this).startFragment(FeedbackFragment::class.java)
    }

    fun onClickAccountSetting(view: View) {
        ActivityStarter(this).startFragment(AccountSettingFragment::class.java)
    }

    /** Compares this version with the server's newest; a newer one opens the app's store page. */
    fun onClickUpdate(view: View) {
        val context = requireContext()
        // PackageInfoCompat gives the long version code on every API level. With 11 here, a server
        // code of 12 opens the store, and 11 or lower shows the up-to-date toast.
        val current = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        mineViewModel.loadLatestVersion().onSuccess {
            if (it.versionCode > current) {
                open(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)), "没有可用的应用商店")
            } else {
                ToastUtil.show(context, "已是最新版本")
            }
        }.onError {
            ToastUtil.show(context, "检查更新失败")
        }
    }

    /**
     * Starts the intent and turns ActivityNotFoundException into a toast of missing; any other
     * exception still propagates.
     */
    private fun open(intent: Intent, missing: String) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show(requireContext(), missing)
        }
    }
}
