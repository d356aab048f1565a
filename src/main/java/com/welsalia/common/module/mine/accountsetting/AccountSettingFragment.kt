/*
 * Builds the page by stacking a top bar over fragment_account_setting, then keeps the name row and
 * the sign-out button in step with the shared user through AccountSettingViewModel. Signing out
 * clears that user, shows a toast and finishes the hosting activity.
 */
package com.welsalia.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.common.R
import com.welsalia.common.module.base.TopBarPage
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ToastUtil

/** The account settings page: who is signed in, and signing out. */
class AccountSettingFragment : Fragment() {
    private val viewModel by viewModel<AccountSettingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TopBarPage.stack(TopBarPage.topBar(this, "账号设置"), inflater.inflate(R.layout.fragment_account_setting, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = view.findViewById<TextView>(R.id.account_name)
        val signOut = view.findViewById<View>(R.id.account_sign_out)
        // Observing with viewLifecycleOwner stops the updates when the view is destroyed. With no
        // user the sign-out button is hidden, and a user whose nickName is null shows their
        // userId.
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            name.text = if (user == null) "未登录" else "当前账号：" + (user.nickName ?: user.userId)
            signOut.visibility = if (user == null) View.GONE else View.VISIBLE
        }
        signOut.setOnClickListener {
            viewModel.signOut()
            ToastUtil.show(requireContext(), "已退出登录")
            activity?.finish()
        }
    }
}
