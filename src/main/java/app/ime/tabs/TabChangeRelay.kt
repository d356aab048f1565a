/*
 * Relays TabHost changes by restyling the newly selected tab's icon and the previous one. It then
 * calls the user's listener and records the current index as the last tab.
 */
package app.ime.tabs

import android.widget.TabHost

import com.altetec.ime.module.main.MainTabConfig

/**
 * 内部 [TabHost.OnTabChangeListener]，用来把 TabHost 事件转发给用户的监听器，
 * 同时在内部统一维护 tab 图标 tint / src 的状态。
 */
internal class TabChangeRelay(private val tabManager: TabManager) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        // The cast throws unless the manager is a MainTabConfig.
        val config = tabManager as MainTabConfig
        val selectedIconResIds = config.selectedIconResIds
        // When selected icons exist, the icons are swapped. Otherwise the single icon is tinted,
        // but only if icons are configured.
        if (selectedIconResIds.isNullOrEmpty()) {
            // 无选中图标时：仅给图标设置选中色调
            config.iconResIds?.takeIf { it.isNotEmpty() }?.let {
                val pos = tabManager.tabHost.currentTab
                val last = tabManager.lastTabIndex
                tabManager.updateTabIconTint(pos, true)
                // Skipped on reselecting the same tab, so it is not deselected right after being
                // selected.
                if (last != pos) tabManager.updateTabIconTint(last, false)
            }
        } else {
            // 切换图标资源模式
            val pos = tabManager.tabHost.currentTab
            val last = tabManager.lastTabIndex
            tabManager.updateTabIcon(pos, true)
            // Skipped on reselecting the same tab, so it is not deselected right after being
            // selected.
            if (last != pos) tabManager.updateTabIcon(last, false)
        }
        tabManager.userTabChangeListener?.onTabChanged(tabId)
        // Done last, so the next change can find the tab to deselect.
        tabManager.lastTabIndex = tabManager.tabHost.currentTab
    }
}
