/*
 * Shows the font categories as tabs above a list of fonts. In onViewCreated the row adapter is
 * built and set on the list first, then the tab listener is added, and only then are the tabs
 * added, one for each font list. Rows bind their item to the layout's itemModel variable, and
 * their click handler, a TypefaceItemClickListener given this fragment, to onItemClickListener.
 */
package com.altetec.ime.module.typeface

import android.os.Bundle
import android.view.View
import com.altetec.ime.BR
import com.altetec.ime.R
import com.altetec.ime.data.bean.FontItemBean
import com.altetec.ime.databinding.ActivityTypefaceBinding
import com.altetec.ime.module.base.MYBaseFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 字体: the font categories as tabs over the selected category's fonts. */
class TypefaceFragment : MYBaseFragment<ActivityTypefaceBinding, TypefaceViewModel>() {

    private val typefaceViewModel by viewModel<TypefaceViewModel>()

    override fun getViewModel() = typefaceViewModel

    /**
     * Set only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CommonAdapter<FontItemBean>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.appToolbar.setTitle(R.string.typeface_title)

        mAdapter = object : CommonAdapter<FontItemBean>(
            BR.itemModel,
            BR.onItemClickListener,
            ListHelper.getSimpleItemCallback(),
            TypefaceItemClickListener(this),
            this
        ) {
            override fun getLayoutId(): Int = R.layout.item_font_listview
        }
        binding.homeRecycler.adapter = mAdapter

        // The listener comes first: adding the first tab selects it, which shows its fonts.
        binding.tabLayout.addOnTabSelectedListener(TypefaceTabListener(this))
        // Tabs come in the order buildFontLists returns the lists, each titled with its list's
        // mTitle.
        for (fontList in FontListProvider.buildFontLists()) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(fontList.mTitle))
        }
    }
}
