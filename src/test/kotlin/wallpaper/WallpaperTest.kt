/*
 * End-to-end Robolectric tests of the wallpaper screens against a local ContentServer started for
 * each test. Each tap's started activity is rebuilt by opened(), which keeps its controller in
 * screen. The tests walk tabs, list, details and preview, then set a wallpaper. Asynchronous loads
 * are awaited with waitFor. A set wallpaper is checked by comparing its pixel with the server's
 * PNG.
 */
package wallpaper

import android.Manifest
import android.app.Application
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.kjzl.wallpaper.R
import com.welsalia.kjzl.wallpaper.module.been.MessageEvent
import com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview.WallpaperPreviewFragment
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperDetailsFragment
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperListFragment
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperTabFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import contentserver.ContentServer
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.waitUntil

/**
 * Native graphics mode makes bitmaps decode to real pixels, which the colour comparisons with the
 * server's PNG files need.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The server's default data folder is a relative path, so it resolves against the working
     * directory the tests run in.
     */
    private val server = ContentServer()
    /**
     * The order must match the tab order: list() picks a tab's fragment by the title at this
     * index.
     */
    private val categories = listOf("动漫", "清新", "文字", "游戏", "风景", "汽车", "情侣", "影视", "帅哥", "美女", "系统", "正能量", "可爱")

    @Before
    fun startServer() {
        // Port 0 lets the server take any free port. That port is published in this property for
        // the test run.
        System.setProperty("ime.api.port", server.start(0).toString())
    }

    @After
    fun stopServer() {
        System.clearProperty("ime.api.port")
        server.stop()
    }

    private fun waitFor(what: String, condition: () -> Boolean) = waitUntil(what, Duration.ofMillis(50), condition)

    /**
     * Replaced by every opened() call; turningTheScreenKeepsTheDetailsPages recreates whichever
     * activity it holds last.
     */
    private lateinit var screen: ActivityController<FragmentAttachActivity>

    /** Builds the activity the last tap started, and gives the fragment it attaches. */
    private fun <T : Fragment> opened(page: Class<T>): T {
        // Reuses the intent the tap started, so the new activity gets its extras; the fragment
        // must sit in android.R.id.content or the cast's !! fails the test.
        screen = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        return page.cast(screen.get().supportFragmentManager.findFragmentById(android.R.id.content))!!
    }

    /** The wallpaper tabs, as the home page's entry opens them, with the first category's first page loaded. */
    private fun openTabs(): StaticWallpaperTabFragment {
        ActivityStarter(app).startFragment(StaticWallpaperTabFragment::class.java)
        val tabs = opened(StaticWallpaperTabFragment::class.java)
        // A non-empty adapter on the first tab is the sign that the first page's response arrived.
        waitFor("the first page") { list(tabs, 0).allClassifyAdapter.itemCount > 0 }
        return tabs
    }

    /**
     * single fails the test unless exactly one list fragment carries that tab's title.
     */
    private fun list(tabs: StaticWallpaperTabFragment, tab: Int) = tabs.childFragmentManager.fragments
        .filterIsInstance<StaticWallpaperListFragment>().single { it.title == categories[tab] }

    private fun ids(list: StaticWallpaperListFragment) = list.allClassifyAdapter.currentList.map { it.id }

    /** A finger drags the grid up by most of its height. */
    private fun swipeUp(view: View) {
        // Worked example for a 800 px tall view: down at y 780, then moves at 760, 740 … 20 every
        // 16 ms (38 moves), up at 20.
        val x = view.width / 2f
        var time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, view.height - 20f, 0))
        for (y in view.height - 40 downTo 20 step 20) {
            time += 16
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 16, MotionEvent.ACTION_UP, x, 20f, 0))
        // One second of looper time lets the scroll settle and any load-more call start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps the sixth wallpaper of the first category and gives the details page it opens. */
    private fun openDetailsOfTheSixth(): StaticWallpaperDetailsFragment {
        val grid = list(openTabs(), 0).binding.rvAllClassify
        // Scrolling then idling lets the grid lay out position 5; otherwise
        // findViewHolderForAdapterPosition may return null. Position 5 is id 4406.
        grid.scrollToPosition(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        grid.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        return opened(StaticWallpaperDetailsFragment::class.java)
    }

    /** Taps the details' current page, which opens its preview. */
    private fun openPreview(details: StaticWallpaperDetailsFragment): WallpaperPreviewFragment {
        // The view model's page views are indexed like the pager, so this clicks the page on
        // screen.
        details.getViewModel().layoutList[details.binding.vpIconDetail.currentItem].performClick()
        return opened(WallpaperPreviewFragment::class.java)
    }

    /** Chooses [target] (none: the default), taps set, then confirms in the dialog. */
    private fun setFromPreview(preview: WallpaperPreviewFragment, target: View?) {
        // Granting up front lets the set action run without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        target?.performClick()
        preview.binding.tvSet.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Counting toasts before confirming makes the wait look for a new toast, not an earlier
        // one.
        val toasts = ShadowToast.shownToastCount()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        waitFor("the wallpaper to be set") { ShadowToast.shownToastCount() > toasts }
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The shadow keeps one bitmap per flag; null means that screen was never set.
     */
    private fun wallpaper(which: Int): Bitmap? = shadowOf(WallpaperManager.getInstance(app)).getBitmap(which)

    /** The colour of the server's picture for wallpaper [id] of the first category. */
    private fun serversColour(id: Int) = ImageIO.read(File(server.dataDir, "wallpaper/44/$id.png")).getRGB(0, 0)

    @Test
    fun theTabsShowThirteenCategoriesAndTheFirstPage() {
        val tabs = openTabs()
        assertEquals("壁纸", tabs.topBar!!.title)
        val tabLayout = tabs.binding.tabLayout
        assertEquals(categories, (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text })
        // Twenty ids, the server's page size; the ids in category 44 begin at 4401.
        assertEquals((4401..4420).toList(), ids(list(tabs, 0)))
    }

    @Test
    fun eachTabLoadsItsOwnCategory() {
        val tabs = openTabs()
        // Indexed by tab; the loop checks that a tab's first id divided by 100 gives its category
        // (e.g. 45xx for tab 1). Tab 0 was loaded by openTabs.
        val categoryIds = listOf(44, 45, 50, 52, 53, 54, 55, 56, 57, 58, 64, 66, 67)
        for (tab in 1 until 13) {
            tabs.binding.tabLayout.getTabAt(tab)!!.select()
            waitFor("tab $tab") { ids(list(tabs, tab)).isNotEmpty() }
            assertEquals(categoryIds[tab], ids(list(tabs, tab)).first() / 100)
        }
        // The event names a tab by its index, but 7 means the first one.
        EventBus.getDefault().post(MessageEvent(3))
        assertEquals(3, tabs.binding.vpContent.currentItem)
        EventBus.getDefault().post(MessageEvent(7))
        assertEquals(0, tabs.binding.vpContent.currentItem)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val list = list(openTabs(), 0)
        // Four swipes bring the grid to its end so the next page is asked for.
        repeat(4) { swipeUp(list.binding.refreshLayout) }
        waitFor("the second page") { list.allClassifyAdapter.itemCount > 20 }
        // The second page adds only 4421..4425, so this category has 25 pictures.
        assertEquals((4401..4425).toList(), ids(list))
    }

    @Test
    fun tappingAWallpaperOpensItsDetailsAtIt() {
        val details = openDetailsOfTheSixth()
        val pager = details.binding.vpIconDetail
        // The pager opens at the tapped position and holds the 20 wallpapers the list had loaded.
        assertEquals(5, pager.currentItem)
        assertEquals(20, pager.adapter!!.count)
        assertEquals(4406, details.getViewModel().iconList[pager.currentItem].id)
    }

    @Test
    fun theDetailsLoadTheNextPageTwoBeforeTheEnd() {
        val details = openDetailsOfTheSixth()
        val pager = details.binding.vpIconDetail
        // Index 17 is three before the end; the 200 ms sleep and idle give any load a chance to
        // appear, and the count must stay 20.
        pager.currentItem = 17
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(20, pager.adapter!!.count)
        // Index 18 is two before the last (19) and must trigger the load; nextPage 3 then shows
        // pages 1 and 2 are in.
        pager.currentItem = 18
        waitFor("the next page") { pager.adapter!!.count > 20 }
        assertEquals((4401..4425).toList(), details.getViewModel().iconList.map { it.id })
        assertEquals(3, details.getViewModel().nextPage)
    }

    @Test
    fun turningTheScreenKeepsTheDetailsPages() {
        openDetailsOfTheSixth()
        // The view model outlives the recreation; assertSame checks that its retained page view is
        // now attached to the new pager.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val details = screen.get().supportFragmentManager.findFragmentById(android.R.id.content) as StaticWallpaperDetailsFragment
        assertEquals((4401..4420).toList(), details.getViewModel().iconList.map { it.id })
        val pager = details.binding.vpIconDetail
        assertEquals(20, pager.adapter!!.count)
        assertSame(pager, details.getViewModel().layoutList[pager.currentItem].parent)
    }

    @Test
    fun goingBackToThePageThatLoadsMoreBeforeItsDoneLoadsItOnce() {
        val details = openDetailsOfTheSixth()
        val pager = details.binding.vpIconDetail
        // Back to 18 while its load is still running; the 300 ms wait and exact list rule out a
        // second load appending 4421..4425 again.
        pager.currentItem = 18
        pager.currentItem = 19
        pager.currentItem = 18
        waitFor("the next page") { pager.adapter!!.count > 20 }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals((4401..4425).toList(), details.getViewModel().iconList.map { it.id })
    }

    @Test
    fun thePreviewSetsTheWallpaperOnTheHomeScreen() {
        val preview = openPreview(openDetailsOfTheSixth())
        setFromPreview(preview, null)
        // With no target chosen, only the home screen gets the picture.
        assertEquals(serversColour(4406), wallpaper(WallpaperManager.FLAG_SYSTEM)!!.getPixel(0, 0))
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun theChosenTargetDecidesWhichScreensGetIt() {
        val preview = openPreview(openDetailsOfTheSixth())
        setFromPreview(preview, preview.binding.tabLock)
        assertEquals(View.VISIBLE, preview.binding.ivLock.visibility)
        assertEquals(View.GONE, preview.binding.ivHome.visibility)
        assertEquals(serversColour(4406), wallpaper(WallpaperManager.FLAG_LOCK)!!.getPixel(0, 0))
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM))

        // The lock screen already holds the same picture from the first set, so only the home
        // screen shows what "both" changed.
        setFromPreview(preview, preview.binding.tabBoth)
        assertEquals(View.VISIBLE, preview.binding.ivBoth.visibility)
        assertEquals(View.GONE, preview.binding.ivLock.visibility)
        assertEquals(serversColour(4406), wallpaper(WallpaperManager.FLAG_SYSTEM)!!.getPixel(0, 0))
    }
}
