package com.welsalia.banner.pager2banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A banner of pages over a ViewPager2 that, once started, turns to the next page by itself; the
 * pages scale in as they turn.
 */
class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val viewPager = ViewPager2(context)

    /** How long each page shows before the next. */
    var interval = 3000L

    /** After the last page the banner starts over. */
    private val turnPage = object : Runnable {
        override fun run() {
            val count = viewPager.adapter?.itemCount ?: 0
            if (count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % count
            postDelayed(this, interval)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.setPageTransformer(ScaleInTransformer())
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        viewPager.adapter = adapter
    }

    fun start() {
        stop()
        postDelayed(turnPage, interval)
    }

    fun stop() {
        removeCallbacks(turnPage)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
