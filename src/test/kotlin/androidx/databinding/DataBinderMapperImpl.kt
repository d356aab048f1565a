/*
 * Interim root mapper for the tests, until the app's own com.altetec.ime.DataBinderMapperImpl
 * compiles (it names the bindings of every screen; "The app's start" brings it in together with
 * the main root mapper, and this file goes). Each area adds its mapper or its app layouts here.
 */
package androidx.databinding

import android.view.View
import com.altetec.ime.R
import com.altetec.ime.databinding.FragmentPicBindingImpl
import com.altetec.ime.databinding.FragmentPicShowBindingImpl
import com.altetec.ime.databinding.FragmentTabSelectBindingImpl
import com.altetec.ime.databinding.ItemLeftTabBindingImpl
import com.altetec.ime.databinding.ItemShowBindingImpl
import com.altetec.ime.databinding.ItemTab1ImageBindingImpl

class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
        addMapper(AppLayouts)
        addMapper(com.welsalia.kjzl.wallpaper.DataBinderMapperImpl())
    }

    /** The app's layouts whose bindings compile so far. */
    object AppLayouts : DataBinderMapper() {
        private val bindings = HashMap<Int, (DataBindingComponent?, View) -> ViewDataBinding>()

        init {
            bindings[com.altetec.ime.R.layout.fragment_mine] = { c, v -> com.altetec.ime.databinding.FragmentMineBindingImpl(c, v) }
            bindings[com.altetec.ime.R.layout.activity_vip] = { c, v -> com.altetec.ime.databinding.ActivityVipBindingImpl(c, v) }
            bindings[com.altetec.ime.R.layout.item_vip] = { c, v -> com.altetec.ime.databinding.ItemVipBindingImpl(c, v) }
            bindings[R.layout.fragment_pic] = { c, v -> FragmentPicBindingImpl(c, v) }
            bindings[R.layout.item_left_tab] = { c, v -> ItemLeftTabBindingImpl(c, v) }
            bindings[R.layout.fragment_tab_select] = { c, v -> FragmentTabSelectBindingImpl(c, v) }
            bindings[R.layout.item_tab1_image] = { c, v -> ItemTab1ImageBindingImpl(c, v) }
            bindings[R.layout.fragment_pic_show] = { c, v -> FragmentPicShowBindingImpl(c, v) }
            bindings[R.layout.item_show] = { c, v -> ItemShowBindingImpl(c, v) }
            bindings[com.altetec.ime.R.layout.fragment_home] = { c, v -> com.altetec.ime.databinding.FragmentHomeBindingImpl(c, v) }
            bindings[com.altetec.ime.R.layout.activity_main] = { c, v -> com.altetec.ime.databinding.ActivityMainBindingImpl(c, v) }
            bindings[com.altetec.ime.R.layout.item_banner] = { c, v -> com.altetec.ime.databinding.ItemBannerBindingImpl(c, v) }
        }

        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
            bindings[layoutId]?.invoke(component, view)

        override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String?) = 0

        override fun convertBrIdToString(localId: Int): String? = null
    }
}
