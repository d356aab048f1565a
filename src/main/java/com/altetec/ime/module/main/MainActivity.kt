/*
 * Hosts the main screen's tabs. onCreate prepares and styles the activity, builds the tabs through
 * tabConfig, and then attaches MainTabChangeListener, which reads tabConfig back to cap each tab
 * fragment's lifecycle. The data binding receives this activity as both lifecycle owner and page,
 * along with MainViewModel.
 */
package com.altetec.ime.module.main

import android.os.Bundle
import android.util.SparseLongArray
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.altetec.ime.databinding.ActivityMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityUtil

class MainActivity : AhzyMainActivity() {

    private val mainViewModel by viewModel<MainViewModel>()
    /**
     * Built on first use. It casts the activity's binding to ActivityMainBinding to reach its
     * tabhost, and MainTabChangeListener reads it as well.
     */
    val tabConfig by lazy {
        MainTabConfig(
            this@MainActivity,
            (getViewBinding() as ActivityMainBinding).tabhost,
            supportFragmentManager
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityUtil.prepare(this)
        ActivityUtil.applyStyle(this)

        // 添加各个标签页并选中当前页
        tabConfig.setup()

        tabConfig.userTabChangeListener = MainTabChangeListener(this, SparseLongArray())
    }

    override fun getViewModel(): BaseViewModel = mainViewModel

    override fun bindDataBinding(savedInstanceState: Bundle?) {
        (getViewBinding() as ActivityMainBinding).apply {
            lifecycleOwner = this@MainActivity
            viewModel = mainViewModel
            page = this@MainActivity
        }
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
