package com.altetec.ime.module.typeface

import android.os.Bundle
import android.view.View
import com.altetec.ime.databinding.ActivityTypefaceDetailBinding
import com.altetec.ime.module.base.MYBaseFragment
import com.valmetia.imemodule.prefs.ImePrefs
import org.koin.androidx.viewmodel.ext.android.stateViewModel

/** One font: its name, its poem and a keyboard preview in it; the button makes it the keyboard's font. */
class TypefaceDetailFragment : MYBaseFragment<ActivityTypefaceDetailBinding, TypefaceDetailViewModel>() {

    // The page's arguments (the intent_font_* values) become the view model's SavedStateHandle.
    private val detailViewModel by stateViewModel<TypefaceDetailViewModel>(state = { requireArguments() })

    override fun getViewModel() = detailViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.vm = detailViewModel
        binding.page = this
        binding.preview.post(PreviewTypefaceUpdater(this))
    }

    /** Makes this font the keyboard's; the keyboard takes it up the next time it is shown. */
    fun onClickDownLoad(view: View) {
        ImePrefs(requireContext()).mSkin.fontFamilyName.value = detailViewModel.fontFamilyName
    }
}
