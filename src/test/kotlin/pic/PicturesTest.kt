/*
 * Exercises the pictures tab, each type's grid and the full-screen viewer against one content
 * server shared by the whole run, whose port reaches the app through the ime.api.port property set
 * before the class and cleared after it. Before every test TabListLoader loads the types;
 * openPictures then starts FragmentAttachActivity naming PicFragment, grid waits for a type's
 * child fragment and its first bound row, and openViewer taps a picture and builds the activity
 * the tap started. Results are read from bindings, view models, started intents, toasts, the
 * permission dialog and files under the public Pictures directory.
 */
package pic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ime.R
import com.altetec.ime.data.bean.ImageBean
import com.altetec.ime.module.pic.PicFragment
import com.altetec.ime.module.pic.ShowImageFragment
import com.altetec.ime.module.pic.TabListLoader
import com.altetec.ime.module.pic.TabSelectFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.permission.PermissionHelper
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.time.Duration
import testing.waitUntil

// Tall enough for a grid's whole first page.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class PicturesTest {
    /**
     * Runs once around the class, since the server is shared by the run and the app keeps the API
     * address it first resolves.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun useServer() {
            // Reading PicturesServer.port initialises the object, which starts the shared server
            // on first use.
            System.setProperty("ime.api.port", PicturesServer.port.toString())
        }

        @AfterClass @JvmStatic
        fun leaveServer() {
            System.clearProperty("ime.api.port")
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE
    /**
     * Where saved pictures are expected; also checked for files a path leading out of it could
     * create.
     */
    private val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    /** The app loads the types when it starts. */
    @Before
    fun loadTypes() = runBlocking { TabListLoader().load() }

    /** Runs what is due on the main thread, a frame on. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** The fragment that FragmentAttachActivity shows for [intent]. */
    private inline fun <reified F : Fragment> show(intent: Intent): F {
        // Runs the activity through setup with the given intent, then idles a frame so the
        // fragment it adds is attached; the fragment is found by its class name as tag, and the
        // cast fails if none or another class is there.
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentByTag(F::class.java.name) as F
    }

    /**
     * EXTRA_FRAGMENT names the fragment class FragmentAttachActivity shows.
     */
    private fun openPictures(): PicFragment =
        show(Intent(app, FragmentAttachActivity::class.java).putExtra(ActivityStarter.EXTRA_FRAGMENT, PicFragment::class.java.name))

    /** The grid of the type at [position], once its first page shows. */
    private fun PicFragment.grid(position: Int): TabSelectFragment {
        // The pager's type pages are looked up by "f" plus position, so they exist only once the
        // pager has created them; the second wait means the grid's first page of pictures is
        // bound.
        waitUntil { childFragmentManager.findFragmentByTag("f$position") != null }
        val grid = childFragmentManager.findFragmentByTag("f$position") as TabSelectFragment
        waitUntil { grid.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        return grid
    }

    /**
     * Throws if the item at position is not bound, so callers may only tap items already on
     * screen.
     */
    private fun RecyclerView.tap(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Taps the picture at [position] in the first type's grid and shows the viewer the tap starts. */
    private fun openViewer(position: Int): ShowImageFragment {
        // The tap only starts an activity; its intent is taken, the queue cleared so later checks
        // of started activities see nothing stale, and the viewer built from that intent.
        val picturesTab = openPictures()
        picturesTab.grid(0).binding.recyclerView.tap(position)
        val viewer = shadowOf(picturesTab.requireActivity()).nextStartedActivity
        shadowOf(app).clearNextStartedActivities()
        return show(viewer)
    }

    /** The viewer's buttons, left to right: previous, save, share, next. */
    private fun ShowImageFragment.button(index: Int): View =
        ((binding.root as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(index)

    /**
     * Bytes the server serves for path, read from its data directory, to compare with saved or
     * shared copies.
     */
    private fun served(path: String) = File(PicturesServer.server.dataDir, "pic/$path").readBytes()

    /**
     * Server paths of the first type's pictures with two-digit names, e.g. funny(1..2) gives
     * 01.png and 02.png under emotion/搞笑表情.
     */
    private fun funny(numbers: IntRange) = numbers.map { "emotion/搞笑表情/%02d.png".format(it) }

    @Test
    fun thePicturesTabListsTheServersTypesAndATapSwitchesToOne() {
        val picturesTab = openPictures()
        val tabs = picturesTab.binding.recyclerViewV
        fun tab(position: Int) = tabs.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
        // Child 0 of each tab is its selection marker, visible only on the selected tab; child 1
        // is its title.
        fun selection() = (0..2).map { tab(it).getChildAt(0).visibility }
        // The three types arrive from the server in this order.
        assertEquals(listOf("搞笑表情", "文字表情", "萌宠表情"), (0 until tabs.adapter!!.itemCount).map { (tab(it).getChildAt(1) as TextView).text })
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE), selection())

        // Tapping a tab moves the marker, turns the pager to it and its grid starts at that type's
        // first picture.
        tab(1).performClick()
        idle()
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), selection())
        assertEquals(1, picturesTab.binding.viewPager.currentItem)
        assertEquals("emotion/文字表情/01.png", picturesTab.grid(1).images.first().image)
    }

    @Test
    fun aTypesGridShowsItsFirstPageLoadsTheNextAndStopsWhenNoMoreFollow() {
        val grid = openPictures().grid(0)
        assertEquals(3, (grid.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        // Three columns; only the first 24 items are pictures, item 24 being the placeholder row
        // checked below.
        assertEquals(funny(1..24), grid.images.take(24).map { it.image })

        val refresh = grid.binding.refresh
        // Each request waits for RefreshState.None, and autoLoadMore must return true while more
        // pages follow.
        waitUntil { refresh.state == RefreshState.None }
        assertTrue(refresh.autoLoadMore())
        // Each page adds 24 pictures and a placeholder, 25 + 25 = 50, with pictures 25 to 48 at
        // indices 25 to 48.
        waitUntil { grid.images.size == 50 }
        assertEquals(funny(25..48), grid.images.subList(25, 49).map { it.image })

        // The third page holds the last two pictures; the fourth is past the end, and the footer says so.
        waitUntil { refresh.state == RefreshState.None }
        assertTrue(refresh.autoLoadMore())
        // The third page adds two pictures and a placeholder, 50 + 3 = 53, pictures 49 and 50 at
        // indices 50 and 51.
        waitUntil { grid.images.size == 53 }
        assertEquals(funny(49..50), grid.images.subList(50, 52).map { it.image })
        waitUntil { refresh.state == RefreshState.None }
        // The fourth request finds nothing: the footer shows the no-more text, the next
        // autoLoadMore returns false and the list stays at 53.
        assertTrue(refresh.autoLoadMore())
        val footerTitle = grid.binding.footer.findViewById<TextView>(R.id.srl_classics_title)
        waitUntil { footerTitle.text == app.getString(R.string.srl_footer_nothing) }
        waitUntil { refresh.state == RefreshState.None }
        assertFalse(refresh.autoLoadMore())
        assertEquals(53, grid.images.size)
    }

    @Test
    fun aTypeShownAgainStillTellsItsGridOfTheNextPage() {
        val picturesTab = openPictures()
        val grid = picturesTab.grid(0)
        // Switches to the second type and back, so the first type's grid is shown again before it
        // pages.
        picturesTab.binding.viewPager.currentItem = 1
        idle()
        picturesTab.binding.viewPager.currentItem = 0
        idle()
        var inserted = 0
        // Counts insertions on the grid's adapter; the next page must notify 25 of them, 24
        // pictures and a placeholder, even after the type was left and re-shown.
        grid.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += itemCount
            }
        })
        waitUntil { grid.binding.refresh.state == RefreshState.None }
        assertTrue(grid.binding.refresh.autoLoadMore())
        waitUntil("the grid to be told of the second page") { inserted == 25 }
    }

    @Test
    fun eachPageEndsInAFullWidthPlaceholderRowForUsersWhoAreNotVip() {
        val picturesTab = openPictures()
        val grid = picturesTab.grid(0)
        // With no VIP user the first page holds 24 pictures plus item 24, which has mType set.
        assertEquals(25, grid.images.size)
        val placeholder = grid.images[24]
        assertTrue(placeholder.mType)
        val lookup = (grid.binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup
        // Pictures take one of the three columns, the placeholder all three.
        assertEquals(listOf(1, 3), listOf(lookup.getSpanSize(23), lookup.getSpanSize(24)))
        // Tapping the placeholder shows its child 0, hides its child 1 and starts no viewer.
        grid.binding.recyclerView.tap(24)
        val row = grid.binding.recyclerView.findViewHolderForAdapterPosition(24)!!.itemView as ViewGroup
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(row.getChildAt(0).visibility, row.getChildAt(1).visibility))
        assertNull(shadowOf(picturesTab.requireActivity()).nextStartedActivity)

        // A user flagged VIP with an expiry far ahead gets pictures only; finally resets the
        // global user to null so later tests run without one.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User(true, "2099-12-31 00:00:00")
        try {
            val vipGrid = openPictures().grid(0)
            // Exactly the 24 pictures, no placeholder.
            assertEquals(funny(1..24), vipGrid.images.map { it.image })
        } finally {
            AhzyGlobalLiveData.oAhzyUserLiveData.value = null
        }
    }

    @Test
    fun tappingAPictureOpensTheViewerAtIt() {
        val viewer = openViewer(5)
        // The viewer opens at the tapped index with the grid's list, 24 pictures plus the
        // placeholder, so its pager has 25 pages.
        assertEquals(5, viewer.binding.viewPager.currentItem)
        assertEquals(funny(1..24), viewer.getViewModel().images.take(24).map { it.image })
        assertEquals(25, viewer.binding.viewPager.adapter!!.itemCount)
    }

    @Test
    fun theViewerStepsToThePreviousAndNextPictureWithAToastAtTheFirst() {
        // Button 0 is previous and 3 next; at index 0 previous only toasts and stays put.
        val viewer = openViewer(0)
        viewer.button(0).performClick()
        idle()
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast())
        assertEquals(0, viewer.binding.viewPager.currentItem)
        viewer.button(3).performClick()
        idle()
        assertEquals(1, viewer.binding.viewPager.currentItem)
        viewer.button(0).performClick()
        idle()
        assertEquals(0, viewer.binding.viewPager.currentItem)
    }

    @Test
    fun theViewerLoadsMorePicturesAtTheLastOneUntilNoneFollow() {
        val viewer = openViewer(23)
        val images = viewer.getViewModel().images
        // One step from 23, the last picture, reaches the placeholder at index 24.
        viewer.button(3).performClick()
        // The last one (the placeholder row) asks for the page after the grid's, 21 pictures a page.
        waitUntil { images.size == 46 }
        // 25 + 21 = 46, with pictures 22 to 42 appended after index 24.
        assertEquals(funny(22..42), images.drop(25).map { it.image })

        // 21 steps go from 24 to 45, the last index of 46 items, which asks for the next page.
        repeat(21) {
            viewer.button(3).performClick()
            idle()
        }
        assertEquals(45, viewer.binding.viewPager.currentItem)
        // The next page holds the last pictures; the one after it is past the end: paging stops there.
        waitUntil { images.size == 54 }
        // That page brings pictures 43 to 50, eight, so 46 + 8 = 54.
        assertEquals(funny(43..50), images.drop(46).map { it.image })
        // Eight steps reach 53, the last index; the request there finds no more, so the viewer
        // toasts and shouldLoadMore turns false.
        repeat(8) {
            viewer.button(3).performClick()
            idle()
        }
        waitUntil { ShadowToast.getTextOfLatestToast() == "暂时没有更多" }
        assertFalse(viewer.shouldLoadMore)
        assertEquals(54, images.size)
        // Next at the last picture only toasts.
        viewer.button(3).performClick()
        assertEquals("已经是最后一个了", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveWritesThePictureUnderPicturesOnceThePermissionIsGranted() {
        val viewer = openViewer(2)
        // Button 1 saves; without the storage permission it first shows PermissionHelper's
        // explanation dialog and asks for WRITE_EXTERNAL_STORAGE alone.
        viewer.button(1).performClick()
        idle()
        val explanation = PermissionHelper.currentDialog!!
        assertTrue((explanation.contentView as TextView).text.startsWith("为了将表情保存到手机相册"))
        // The copy keeps the server path under Pictures, 03.png for index 2.
        val saved = File(pictures, "emotion/搞笑表情/03.png")
        assertFalse(saved.exists())

        val asked = shadowOf(viewer.requireActivity()).lastRequestedPermission
        assertEquals(listOf(storage), asked.requestedPermissions.toList())
        // Granting through onRequestPermissionsResult lets the save run: a success toast, the
        // served bytes on disk, the path passed to the media scanner and the dialog gone.
        viewer.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertArrayEquals(served("emotion/搞笑表情/03.png"), saved.readBytes())
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.path))
        assertNull(PermissionHelper.currentDialog)
    }

    @Test
    fun aDeniedPermissionSavesNothing() {
        val viewer = openViewer(3)
        // With the rationale flag set, a denial ends in the denial toast and no file for index 3.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(storage, true)
        viewer.button(1).performClick()
        idle()
        val asked = shadowOf(viewer.requireActivity()).lastRequestedPermission
        viewer.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("您拒绝了存储权限，相关功能不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(File(pictures, "emotion/搞笑表情/04.png").exists())
    }

    @Test
    fun theSavePathStaysInsidePictures() {
        // Granted up front, so the save goes straight to writing.
        shadowOf(app).grantPermissions(storage)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts the viewer directly with one picture whose path begins with "..", which joined as
        // is would point into the parent of Pictures.
        ShowImageFragment.start(from, "emotion", "搞笑表情", "0", 1, arrayListOf(ImageBean("../emotion/搞笑表情/01.png")))
        val viewer = show<ShowImageFragment>(shadowOf(from).nextStartedActivity)
        // The refusal ends the save with its exception, as any failure there does.
        val main = Thread.currentThread()
        // The exception reaches the main thread's uncaught exception handler, so the test swaps in
        // one that records it and restores the old handler in finally.
        val handler = main.uncaughtExceptionHandler
        var failure: Throwable? = null
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> failure = e }
        try {
            viewer.button(1).performClick()
            waitUntil { failure != null }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        // The save fails with this IOException message, writes nothing above Pictures and shows no
        // toast.
        assertEquals("Invalid image file name", (failure as IOException).message)
        assertFalse(File(pictures.parentFile, "emotion/搞笑表情/01.png").exists())
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareFiresAChooserWithAContentUriOfThePicture() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.resolveContentProvider(app.packageName, PackageManager.GET_META_DATA)!!)
        // Button 2 shares; the chooser is started for a result from the viewer's activity.
        val viewer = openViewer(4)
        viewer.button(2).performClick()
        val activity = viewer.requireActivity()
        var started: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivityForResult?.also { started = it.intent } != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("content", app.packageName), listOf(uri.scheme, uri.authority))
        assertArrayEquals(served("emotion/搞笑表情/05.png"), app.contentResolver.openInputStream(uri)!!.readBytes())

        // The chooser comes back: the fragment that waited for it goes, and so does the shared copy.
        assertTrue(viewer.childFragmentManager.findFragmentByTag("resultFragment") != null)
        // Hands the chooser's own intent back as RESULT_OK with no data; idle lets the removal it
        // causes run.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)
        idle()
        assertNull(viewer.childFragmentManager.findFragmentByTag("resultFragment"))
        assertThrows(FileNotFoundException::class.java) { app.contentResolver.openInputStream(uri) }
    }
}
