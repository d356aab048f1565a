/*
 * Robolectric tests of the app's start as a user sees it. On a fresh install the agreement dialog
 * shows over hidden content, and agreeing stores the flag and reveals the three-tab main screen.
 * The tests then exercise the tabs, the banner, the home entries and the WeChat sign-in. Each test
 * builds MainActivity through start() and runs the main looper by hand with idle(). Work done off
 * the main thread, such as the emoticon types fetched from the pictures' test server, is polled
 * for with waitUntil. Pages the app opens are read by building the started FragmentAttachActivity
 * in opened().
 */
package app

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.altetec.ime.R
import com.altetec.ime.databinding.FragmentMineBinding
import com.altetec.ime.module.home.HomeFragment
import com.altetec.ime.module.main.MainActivity
import com.altetec.ime.module.mine.MineFragment
import com.altetec.ime.module.pic.PicFragment
import com.altetec.ime.module.pic.PicRepository
import com.altetec.ime.module.pic.TabSelectFragment
import com.altetec.ime.module.skin.SkinTabFragment
import com.altetec.ime.module.typeface.TypefaceFragment
import com.altetec.ime.wxapi.WXEntryActivity
import com.welsalia.common.AhzyApplication
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperListFragment
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperTabFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.wechatloginpay.WeChatEventHandler
import config.ApiConfig
import kotlinx.coroutines.Job
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pic.PicturesServer
import ui.text.AgreementDialog
import ui.text.PolicyLinkSpan
import java.time.Duration
import testing.waitUntil

/**
 * The tab shadows are swapped so that tabWidget holds real tab views, which the tests click and
 * read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [RealTabHost::class, RealTabSpec::class])
class AppStartTest {
    companion object {
        // The app loads the emoticon types once the user agrees: the pictures' tests' server.
        @BeforeClass @JvmStatic
        fun useServer() {
            // Set before any test in the class builds the app, so the app's requests go to this
            // port.
            System.setProperty("ime.api.port", PicturesServer.port.toString())
        }

        @AfterClass @JvmStatic
        fun leaveServer() {
            // Cleared so that later test classes are not sent to this server.
            System.clearProperty("ime.api.port")
        }
    }

    /**
     * Cast for appScope, which appWork counts jobs in.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AhzyApplication
    /**
     * The preferences file named after the package, which holds the sp_is_agreement flag.
     */
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    /**
     * What the test server answers with; two tests compare the loaded list against it.
     */
    private val types = listOf("搞笑表情", "文字表情", "萌宠表情")

    @Test
    fun freshInstallAsksForTheAgreementAndAgreeingGoesOnToTheMainScreen() {
        // PicRepository keeps its list statically, so it is cleared here. The later wait then
        // proves that this start loaded it.
        PicRepository.emotionList = null
        val main = start()
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        // The content stays invisible until the user agrees.
        assertEquals(View.INVISIBLE, content(main).visibility)
        // What goes to the server waits for the agreement.
        assertEquals(0, appWork())

        dialog.findViewById<View>(R.id.agreement_agree)!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(prefs.getBoolean("sp_is_agreement", false))
        assertEquals(View.VISIBLE, content(main).visibility)
        assertEquals(listOf("首页", "表情", "我的"), tabTitles(main))
        assertTrue(tabFragment(main, 0) is HomeFragment)
        // The emoticon types load from the server; the retry loop goes on.
        waitUntil { PicRepository.emotionList != null && appWork() == 1 }
        assertEquals(types, PicRepository.emotionList)

        // Later starts open the main screen directly.
        start()
        // getShownDialogs counts every dialog shown in this test. A count still at one means the
        // second start showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun disagreeingClosesTheApp() {
        val main = start()
        (ShadowDialog.getLatestDialog() as AgreementDialog).findViewById<View>(R.id.agreement_disagree)!!.performClick()
        assertTrue(main.isFinishing)
        // The flag is never written at all, not merely written as false.
        assertFalse(prefs.contains("sp_is_agreement"))
    }

    @Test
    fun agreementLinksOpenTheUserAgreementAndThePrivacyPolicy() {
        val main = start()
        val message = (ShadowDialog.getLatestDialog() as AgreementDialog).findViewById<TextView>(R.id.agreement_message)!!
        // The assertion below expects the user agreement's link first, then the privacy policy's.
        val links = (message.text as Spanned).getSpans(0, message.text.length, PolicyLinkSpan::class.java)
        // Each click starts a FragmentAttachActivity, and opened consumes that start. So each URL
        // is read before the next click.
        val urls = links.map { link ->
            link.onClick(message)
            (opened(main) as WebPageFragment).requireArguments().getString("url")
        }
        assertEquals(listOf(ApiConfig.USER_AGREEMENT_URL, ApiConfig.PRIVACY_POLICY_URL), urls)
    }

    @Test
    fun switchingTabsShowsPicturesAndMineAndOnlyTheSelectedTabResumes() {
        val main = startAndAgree()
        val tabs = main.tabConfig.tabHost.tabWidget
        tabs.getChildTabViewAt(1).performClick()
        // Runs the fragment transaction that the tab click posted.
        idle()
        val pictures = tabFragment(main, 1) as PicFragment
        assertEquals(Lifecycle.State.RESUMED, pictures.lifecycle.currentState)
        // The home tab is no longer resumed once another tab is selected.
        assertTrue(tabFragment(main, 0)!!.lifecycle.currentState < Lifecycle.State.RESUMED)
        val typeList = pictures.binding.recyclerViewV
        // Reads the second child of each row, the type's title. Rows must already be laid out, or
        // findViewHolderForAdapterPosition gives null.
        assertEquals(types, (0 until typeList.adapter!!.itemCount).map {
            ((typeList.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup).getChildAt(1) as TextView).text
        })
        // "f0" is the tag FragmentStateAdapter gives the page with item id 0. Its images arrive
        // asynchronously, hence the wait.
        waitUntil { (pictures.childFragmentManager.findFragmentByTag("f0") as TabSelectFragment?)?.images?.isNotEmpty() == true }
        // The selected tab's icon is its selected one; the others go back to theirs.
        assertEquals(R.drawable.comm_ic_tab_pic_select, iconOf(main, 1))
        assertEquals(R.drawable.comm_ic_tab_home, iconOf(main, 0))

        tabs.getChildTabViewAt(2).performClick()
        idle()
        val mine = tabFragment(main, 2) as MineFragment
        assertEquals(Lifecycle.State.RESUMED, mine.lifecycle.currentState)
        assertTrue(pictures.lifecycle.currentState < Lifecycle.State.RESUMED)
        // Without a signed-in user, the name line shows 未登录.
        assertEquals("未登录", (mine.binding as FragmentMineBinding).userName.text)
    }

    @Test
    fun tappingTheMineTabsLoginLineSignsInThroughWeChat() {
        // The handler's api is static and is cleared here, so state from an earlier test does not
        // carry over.
        WeChatEventHandler.api = null
        val main = startAndAgree()
        main.tabConfig.tabHost.tabWidget.getChildTabViewAt(2).performClick()
        idle()
        val mine = (tabFragment(main, 2) as MineFragment).binding as FragmentMineBinding
        assertEquals("点击头像登录", mine.welcome.text)
        mine.welcome.performClick()
        // The WeChat stand-in answers with a sign-in code through the app's WXEntryActivity.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Builds the entry activity with the intent the app started, as the system would.
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        try {
            waitUntil { mine.userName.text == "小明" }
            assertEquals("暂未开通会员", mine.welcome.text)
        } finally {
            // Reset in finally so the signed-in user does not leak into other tests, even when an
            // assertion fails.
            AhzyGlobalLiveData.oAhzyUserLiveData.value = null
        }
    }

    @Test
    fun theBannerPagesByItself() {
        val main = startAndAgree()
        val banner = (tabFragment(main, 0) as HomeFragment).binding.banner
        // Three banner pages are expected.
        assertEquals(3, banner.viewPager.adapter!!.itemCount)
        val shown = banner.viewPager.currentItem
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(banner.interval))
        // One interval of main-looper time moves one page, and the modulo wraps the last page
        // round. For example, shown 2 goes to 0.
        assertEquals((shown + 1) % 3, banner.viewPager.currentItem)
    }

    @Test
    fun eachHomeEntryOpensItsPageWithItsContent() {
        val main = startAndAgree()
        val home = (tabFragment(main, 0) as HomeFragment).binding
        // Search and the skin entry open the skins by category, the wallpaper entry the wallpapers.
        val entries = listOf(home.search to SkinTabFragment::class.java, home.skin to SkinTabFragment::class.java, home.wallpaper to StaticWallpaperTabFragment::class.java)
        for ((entry, page) in entries) {
            entry.performClick()
            // The cast assumes every page class here is a StaticWallpaperTabFragment. The exact
            // class is compared next.
            val tabs = opened(main) as StaticWallpaperTabFragment
            assertEquals(page, tabs.javaClass)
            assertEquals(if (page == SkinTabFragment::class.java) "皮肤" else "壁纸", tabs.topBar!!.title)
            // single fails unless exactly one list tab is titled 动漫.
            val first = tabs.childFragmentManager.fragments.filterIsInstance<StaticWallpaperListFragment>().single { it.title == "动漫" }
            // Its classify list fills from the server, off the main thread.
            waitUntil { first.allClassifyAdapter.itemCount > 0 }
        }

        home.typeface.performClick()
        val fonts = opened(main) as TypefaceFragment
        // Lets the fonts page lay out its tabs and list before they are read.
        idle()
        assertEquals("卡通", fonts.binding.tabLayout.getTabAt(0)!!.text)
        assertTrue(fonts.binding.homeRecycler.childCount > 0)
    }

    private fun start(): MainActivity {
        // setup carries the activity through create, start and resume.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work that was posted during setup, such as showing the agreement dialog.
        idle()
        return main
    }

    /** A fresh install's first start, agreed to, with the emoticon types loaded. */
    private fun startAndAgree(): MainActivity {
        val main = start()
        // On a fresh install, the latest dialog is the agreement dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agreement_agree).performClick()
        // Returns only after the emoticon types loaded, so callers can rely on them.
        waitUntil { PicRepository.emotionList != null }
        return main
    }

    /** The fragment in the FragmentAttachActivity that [from] started last. */
    private fun opened(from: Activity): Fragment {
        // Consumes the next started intent, so call this once for each page opened.
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // FragmentAttachActivity places the named fragment in the content view.
        return host.supportFragmentManager.findFragmentById(android.R.id.content)!!
    }

    /**
     * Counts the child jobs under appScope's Job. The !! requires that scope to carry a Job.
     */
    private fun appWork() = app.appScope.coroutineContext[Job]!!.children.count()

    private fun content(activity: Activity): View = activity.findViewById(android.R.id.content)

    private fun tabTitles(main: MainActivity): List<String> {
        val tabs = main.tabConfig.tabHost.tabWidget
        return (0 until tabs.tabCount).map { tabs.getChildTabViewAt(it).findViewById<TextView>(com.welsalia.base.R.id.tvTabText).text.toString() }
    }

    /**
     * Tab fragments are tagged with their tab index as a string.
     */
    private fun tabFragment(main: FragmentActivity, index: Int): Fragment? = main.supportFragmentManager.findFragmentByTag(index.toString())

    private fun iconOf(main: MainActivity, index: Int): Int =
        shadowOf(main.tabConfig.tabHost.tabWidget.getChildTabViewAt(index).findViewById<TextView>(com.welsalia.base.R.id.ivTabIcon).compoundDrawables[0]).createdFromResId

    /**
     * Runs only what is due now; it does not move the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
