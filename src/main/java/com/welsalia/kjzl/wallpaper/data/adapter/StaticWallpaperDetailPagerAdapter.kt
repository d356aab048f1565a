/*
 * Shows one full-page picture per wallpaper in a ViewPager and opens the preview page when a page
 * is tapped. setData supplies two index-aligned lists, layout i for icons[i]. instantiateItem
 * fills an empty layout once with a Glide-loaded ImageView, wires its tap and adds it to the
 * container; destroyItem only detaches it. Each layout is its own page key, so a page that comes
 * back reuses its loaded picture.
 */
package com.welsalia.kjzl.wallpaper.data.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.welsalia.base.util.FragmentLauncher
import com.welsalia.kjzl.wallpaper.module.been.StaticIconInfo
import com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview.WallpaperPreviewFragment
import util.ToastUtil

/**
 * The details pager: page N is the Nth layout showing the Nth icon's picture; tapping it opens
 * the wallpaper's preview.
 */
class StaticWallpaperDetailPagerAdapter(private val activity: FragmentActivity) : PagerAdapter() {

    private var layouts: List<View> = emptyList()
    private var icons: List<StaticIconInfo> = emptyList()
    /**
     * Read when a page is tapped, not when it is built, so setShowToast also affects pages already
     * shown.
     */
    private var showToast = true

    fun setData(layouts: ArrayList<View>, icons: ArrayList<StaticIconInfo>) {
        this.layouts = layouts
        this.icons = icons
    }

    /** Whether opening the preview is announced with a toast. */
    fun setShowToast(showToast: Boolean) {
        this.showToast = showToast
    }

    override fun getCount() = layouts.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // icons must be at least as long as layouts, since the count comes from layouts alone.
        val layout = layouts[position] as ViewGroup
        val icon = icons[position]
        if (layout.childCount == 0) {
            val picture = ImageView(activity)
            picture.scaleType = ImageView.ScaleType.CENTER_CROP
            layout.addView(picture, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            Glide.with(activity).load(icon.url).into(picture)
        }
        layout.setOnClickListener {
            if (showToast) ToastUtil.show(activity, "预览壁纸")
            val launcher = FragmentLauncher(activity)
            // The preview's view model reads this same "url" key from its arguments.
            launcher.bundle = Bundle().apply { putString("url", icon.url) }
            launcher.launch(WallpaperPreviewFragment::class.java)
        }
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
