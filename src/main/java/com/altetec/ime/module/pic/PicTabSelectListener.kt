/*
 * Makes the clicked tab the only selected one: every flag in tabs is cleared before the item's is
 * set. Then the fragment's view pager moves to the same position; null tabs skips the clearing.
 */
package com.altetec.ime.module.pic

import android.view.View
import com.altetec.ime.data.bean.TabSelectBean
import listener.OnItemClickListener

class PicTabSelectListener(
    private val tabs: List<TabSelectBean>?,
    private val fragment: PicFragment,
) : OnItemClickListener<TabSelectBean> {
    override fun onItemClick(itemView: View, bindingView: View, item: TabSelectBean, position: Int) {
        tabs?.forEach {
            it.mIsSelect.set(false)
        }
        item.mIsSelect.set(true)
        fragment.binding.viewPager.setCurrentItem(
            position
        )

    }

}
