package com.altetec.ime.module.pic

import android.view.View
import com.altetec.ime.data.bean.TabSelectBean
import com.altetec.ime.databinding.FragmentPicBinding
import i.f_2

class PicTabSelectListener(
    private val tabs: List<TabSelectBean>?,
    private val fragment: PicFragment,
) : f_2<TabSelectBean> {
    override fun e(itemView: View, bindingView: View, item: TabSelectBean, position: Int) {
        // Every tab is cleared first so only the tapped one stays selected. With a null list,
        // earlier selections stay set.
        tabs?.forEach {
            it.mIsSelect.set(false)
        }
        item.mIsSelect.set(true)
        fragment.j<FragmentPicBinding>().viewPager.setCurrentItem(
            position
        )

    }

}
