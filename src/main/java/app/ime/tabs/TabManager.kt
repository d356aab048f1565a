package app.ime.tabs

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TabHost
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.welsalia.base.R
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.base.widget.tab.StableFragmentTabHost

abstract class TabManager(
    val tabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    val context: Context
) {
    /** 默认选中的 tab 索引。 */
    val defaultTab: Int = 0

    /** 外部设置的 tab 切换监听器 */
    var userTabChangeListener: TabHost.OnTabChangeListener? = null

    /** 上次被选中tab */
    var lastTabIndex = 0

    /** 处理 TabHost 切换事件的内部监听器 */
    internal val tabChangeRelay = TabChangeRelay(this)

    /** The fragment each tab shows, by tab position. */
    abstract val fragmentClasses: Array<Class<out Fragment>>

    /** The id of [tabHost] in the page's layout. */
    abstract val tabHostId: Int

    /** The tint of the selected tab's icon, where the tabs have no selected icons. */
    abstract val indicatorColor: Int

    /** The selected tabs' icons by position; null or empty keeps one icon, tinted when selected. */
    abstract val selectedIconResIds: Array<Int>?

    abstract val iconResIds: Array<Int>?

    abstract val titleResIds: Array<Int>?

    /**
     * Adds a tab for each fragment class, tagged with its position and shown in the layout's
     * tabContent frame, and selects [defaultTab].
     */
    fun setup() {
        tabHost.setup(context, fragmentManager, R.id.tabContent)
        tabHost.setOnTabChangedListener(tabChangeRelay)
        fragmentClasses.forEachIndexed { index, fragmentClass ->
            val indicator = createTabView(titleResIds?.get(index), iconResIds?.get(index))
            tabHost.addTab(tabHost.newTabSpec(index.toString()).setIndicator(indicator), fragmentClass, null)
        }
        tabHost.currentTab = defaultTab
    }

    /**
     * A null text or icon hides that view, so the tab shows only what was given.
     */
    fun createTabView(text: Int?, icon: Int?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.base_layout_tab_item, null)
        text?.also {
            view.findViewById<TextView>(R.id.tvTabText).setText(it)
        } ?: let {
            view.findViewById<TextView>(R.id.tvTabText).visibility = View.GONE
        }
        icon?.also {
            view.findViewById<SimpleMenuItem>(R.id.ivTabIcon).icon = ContextCompat.getDrawable(context, it)
        } ?: let {
            view.findViewById<SimpleMenuItem>(R.id.ivTabIcon).visibility = View.GONE
        }
        return view
    }

    fun updateTabIconTint(tabIndex: Int, isSelected: Boolean) {
        // Uses the left compound drawable. mutate() keeps the tint from reaching other drawables
        // loaded from the same resource.
        val drawable = tabHost.tabWidget.getChildTabViewAt(tabIndex)
            .findViewById<SimpleMenuItem>(R.id.ivTabIcon)
            .compoundDrawables[0].mutate()
        DrawableCompat.setTintList(
            drawable, if (isSelected) {
                ColorStateList.valueOf(indicatorColor)
            } else {
                // A null tint list removes the tint, restoring the drawable's own colors.
                null
            }
        )
    }

    fun updateTabIcon(tabIndex: Int, isSelected: Boolean) {
        tabHost.tabWidget.getChildTabViewAt(tabIndex).findViewById<SimpleMenuItem>(R.id.ivTabIcon).also {
            // Both id arrays are indexed by tab position, so each needs an entry for every tab.
            val icons = if (isSelected) selectedIconResIds!! else iconResIds!!
            it.icon = ContextCompat.getDrawable(context, icons[tabIndex])
        }
    }
}
