/*
 * A tab container for skin lists that sets the top bar title and builds one SkinListFragment per
 * tab, passing it the tab title.
 */
package com.altetec.ime.module.skin

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperTabFragment

class SkinTabFragment: StaticWallpaperTabFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        topBar?.setTitle("皮肤")
    }

    override fun createFragment(title: String): Fragment {
        // Creating the fragment through the child manager's fragment factory lets any installed
        // factory build it, and the tab title travels under the "title" argument key.
        return childFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            SkinListFragment::class.java.name
        ).apply {
            arguments = Bundle().apply {
                putString("title", title)
            }
        }
    }

}
