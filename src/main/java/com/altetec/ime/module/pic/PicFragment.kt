/*
 * Builds an emotion picture screen from PicRepository.emotionList: a tab list plus a ViewPager2
 * with swiping disabled and one TabSelectFragment per entry. Each entry becomes a TabSelectBean
 * whose ObservableBoolean marks selection, and only the first starts selected.
 * PicTabSelectListener receives that same list together with this fragment. The pager's item count
 * and its fragment list both come from emotionList, so tabs and pages line up by position.
 */
package com.altetec.ime.module.pic

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.ime.BR
import com.altetec.ime.R
import com.altetec.ime.data.bean.TabSelectBean
import com.altetec.ime.databinding.FragmentPicBinding
import com.altetec.ime.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PicFragment : MYBaseFragment<FragmentPicBinding, PicViewModel>() {

    private val picViewModel by viewModel<PicViewModel>()

    companion object {
        const val initialPage = 0
    }

    override fun getViewModel() = picViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = this@PicFragment
        binding.page = this
        binding.vm = picViewModel

        // 禁止ViewPager2滑动
        binding.viewPager.isUserInputEnabled = false


        // the first tab starts selected
        val list: List<TabSelectBean>? = PicRepository.emotionList?.mapIndexed { position, name ->
            TabSelectBean(name, ObservableBoolean(position == 0))
        }




        val simpleItemCallback = ListHelper.getSimpleItemCallback<TabSelectBean>()


        val commonAdapterV = object : CommonAdapter<TabSelectBean>(
            BR.bean,
            476, simpleItemCallback,
            PicTabSelectListener(list, this),
            null
        ) {
            override fun getLayoutId(): Int = R.layout.item_left_tab
        }

        // For an emotionList of three entries, the list holds three beans flagged true, false,
        // false; toList() hands the adapter its own copy, and null is submitted when emotionList
        // is null.
        commonAdapterV.submitList(list?.toList())


        binding.recyclerViewV.adapter = commonAdapterV

        val fragments = ArrayList<Fragment>()
        // Iterates the entries themselves, so each fragment's "index" argument is the entry's
        // string form, not its position; a null emotionList yields no fragments.
        for (index in PicRepository.emotionList ?: emptyList()) {

            val fragment = TabSelectFragment()
            Bundle().apply {
                putString("index", "${index}")
                putString("type", "emotion")
                fragment.arguments = this
            }

            fragments.add(fragment)

        }


        val picPagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int =
                PicRepository.emotionList?.size ?: 0

            // Returns the prebuilt instance for that position, which lines up because getItemCount
            // reads the same list the fragments were built from.
            override fun createFragment(position: Int): Fragment {
                // 返回与位置对应的Fragment
                return fragments[position]
            }
        }

        // 设置Adapter
        binding.viewPager.adapter = picPagerAdapter



    }
}
