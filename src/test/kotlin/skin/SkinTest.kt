/*
 * Drives the skin pages end to end under Robolectric against a local ContentServer. Each test
 * opens a fragment through ActivityStarter, pumps the main looper until the server's data reaches
 * an adapter, then taps or inspects items. The server starts on a free port before each test, and
 * that port is published in the ime.api.port system property so the pages talk to this server.
 * After each test the property is cleared and the server stopped. Lists are checked by item ids,
 * and a downloaded picture is checked byte for byte against the server's data directory.
 */
package skin

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.altetec.ime.module.skin.HomeSkinListFragment
import com.bumptech.glide.Glide
import com.altetec.ime.module.skin.SkinListFragment
import com.altetec.ime.module.skin.SkinTabFragment
import com.valmetia.imemodule.ui.fragment.theme.CustomThemeActivity
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import contentserver.ContentServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class SkinTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = ContentServer()

    @Before
    fun startServer() {
        // Port 0 lets the server pick a free port; start returns the chosen one, which has to be
        // in the property before any page is opened.
        System.setProperty("ime.api.port", server.start(0).toString())
    }

    @After
    fun stopServer() {
        System.clearProperty("ime.api.port")
        server.stop()
    }

    /**
     * Advances the looper 50 ms per step, finer than waitUntil's default of 100 ms.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = waitUntil(what, Duration.ofMillis(50), condition)

    /** Opens [page] in FragmentAttachActivity, as the app's entries do. */
    private fun <T : Fragment> open(page: Class<T>): Pair<FragmentAttachActivity, T> {
        ActivityStarter(app).startFragment(page)
        // ActivityStarter only records an intent with the shadow application. Building
        // FragmentAttachActivity from that nextStartedActivity intent is what creates the page,
        // which the activity places in android.R.id.content.
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return activity to page.cast(activity.supportFragmentManager.findFragmentById(android.R.id.content))!!
    }

    @Test
    fun tappingASkinOpensTheThemePageOnItsDownloadedPicture() {
        val (_, tabs) = open(SkinTabFragment::class.java)
        assertEquals("皮肤", tabs.topBar!!.title)
        val list = tabs.childFragmentManager.fragments.filterIsInstance<SkinListFragment>().single { it.title == "动漫" }
        waitFor("the first page of skins") { list.allClassifyAdapter.itemCount > 0 }
        // The first page holds twenty skins, ids 4401 through 4420, in the order the server lists
        // them.
        assertEquals((4401..4420).toList(), list.allClassifyAdapter.currentList.map { it.id })

        // Position 2 is id 4403, so the expected picture is wallpaper/44/4403.png.
        list.binding.rvAllClassify.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        var started: Intent? = null
        // nextStartedActivity hands out the intent only once, so it is kept in started the moment
        // it appears.
        waitFor("the theme page") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(CustomThemeActivity::class.java.name, started!!.component!!.className)
        val picture = File(started!!.getStringExtra("srcImageFilePath")!!)
        assertArrayEquals(File(server.dataDir, "wallpaper/44/4403.png").readBytes(), picture.readBytes())
    }

    @Test
    fun aSkinThatCantBeDownloadedOpensNoPage() {
        val (_, tabs) = open(SkinTabFragment::class.java)
        val list = tabs.childFragmentManager.fragments.filterIsInstance<SkinListFragment>().single { it.title == "动漫" }
        waitFor("the first page of skins") { list.allClassifyAdapter.itemCount > 0 }
        // Offline, with nothing downloaded before.
        server.stop()
        // Both Glide caches are emptied so the tap cannot be served from an earlier load;
        // clearDiskCache has to run off the main thread, hence the joined worker.
        Glide.get(app).clearMemory()
        Thread { Glide.get(app).clearDiskCache() }.apply { start(); join() }

        // What Android would crash the app on reaches the main thread's handler.
        var crash: Throwable? = null
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // Any exception reaching the main thread's uncaught handler is recorded instead of ending
        // the run; the finally block puts the previous handler back even if the click throws.
        main.setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            list.binding.rvAllClassify.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            // Twenty rounds of a 100 ms sleep plus looper idling, about two seconds, give the
            // failed download time to surface on the main thread.
            repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertNull(crash)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theHomeSkinListAlwaysShowsItsFourSkins() {
        val (_, list) = open(HomeSkinListFragment::class.java)
        waitFor("the skins") { list.allClassifyAdapter.itemCount > 0 }
        // The home list is expected to hold exactly these four ids, in this order.
        assertEquals(listOf(750, 1222, 1237, 758), list.allClassifyAdapter.currentList.map { it.id })
    }
}
