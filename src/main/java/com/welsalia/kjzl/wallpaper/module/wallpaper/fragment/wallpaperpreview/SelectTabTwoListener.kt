/*
 * Click handler that selects the third of three tabs: it stores index 2 on the fragment and
 * restyles all three tab labels and indicators.
 */
package com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class SelectTabTwoListener(val fragment: WallpaperPreviewFragment,
                           val tab1Text: TextView,
                           val tab1Indicator: ImageView,
                           val tab2Text: TextView,
                           val tab2Indicator: ImageView,
                           val tab3Text: TextView,
                           val tab3Indicator: ImageView
): View.OnClickListener
{
    override fun onClick(v: View) {

        // Index 2 is the last tab, the value DialogClickListener later passes to setWallpaper.
        fragment.selectedTab = 2

        // 更新选中状态
        tab1Text.setTextColor(Color.parseColor("#8A8A8A"))
        // GONE hides the unselected indicators and also frees their layout space.
        tab1Indicator.visibility= View.GONE

        tab2Text.setTextColor(Color.parseColor("#8A8A8A"))
        tab2Indicator.visibility= View.GONE

        tab3Text.setTextColor(Color.parseColor("#5765FF"))
        tab3Indicator.visibility= View.VISIBLE
    }
}
