/*
 * Reacts to tab switches by capping each tab fragment's lifecycle. The selected fragment may reach
 * RESUMED and every other fragment stops at STARTED, all in a single commit.
 */
package com.altetec.ime.module.main

import android.util.SparseLongArray
import android.widget.TabHost
import androidx.lifecycle.Lifecycle

class MainTabChangeListener(
    private val activity: MainActivity,
    private val switchFragmentTimeMillis: SparseLongArray
) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {
        // 切换 Lifecycle 状态
        val transaction = activity.supportFragmentManager.beginTransaction()
        // Tab ids must be numeric strings. A null id throws here, and a non-numeric one throws
        // NumberFormatException.
        val newTabIndex = tabId!!.toInt()
        val tabConfig = activity.tabConfig

        for (i in 0 until tabConfig.tabHost.tabWidget.tabCount) {
            val frag = tabConfig.fragmentManager.findFragmentByTag(i.toString()) ?: continue
            transaction.setMaxLifecycle(
                frag,
                if (i == newTabIndex) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
            )
        }
        transaction.commit()
    }
}
