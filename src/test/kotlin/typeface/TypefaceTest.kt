/*
 * Drives the font pages under Robolectric with native graphics on a fixed 360x640 dp xhdpi screen,
 * so text is really drawn and rendered bitmaps can be compared. Pages start through
 * ActivityStarter and are built from the recorded intent by opened; tapping a row starts the
 * detail page the same way. showTab waits out the adapter's off-thread list change, and rows reads
 * each visible row's poem and name views. drawn renders a view at a fixed width so two renderings
 * can be compared pixel for pixel. The last test checks that choosing a font stores it in ImePrefs
 * and that keyboard candidates then draw in it.
 */
package typeface

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.altetec.ime.databinding.ActivityTypefaceDetailBinding
import com.altetec.ime.module.typeface.FontListProvider
import com.altetec.ime.module.typeface.TypefaceDetailFragment
import com.altetec.ime.module.typeface.TypefaceFragment
import com.valmetia.imemodule.prefs.ImePrefs
import com.valmetia.imemodule.view.keyboard.KeyboardPreviewView
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import keyboard.KeyboardOnEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ui.font.TypefaceUtils

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TypefaceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Builds the activity the last tap started, and gives the fragment it attaches. */
    private fun <T : Fragment> opened(page: Class<T>): T {
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Runs what setup posted to the main looper before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return page.cast(activity.supportFragmentManager.findFragmentById(android.R.id.content))!!
    }

    private fun openFonts(): TypefaceFragment {
        ActivityStarter(app).startFragment(TypefaceFragment::class.java)
        return opened(TypefaceFragment::class.java)
    }

    /** Selects tab [index] and waits for its fonts: the adapter works out the change off the main thread. */
    private fun showTab(fonts: TypefaceFragment, index: Int) {
        fonts.binding.tabLayout.getTabAt(index)!!.select()
        // The expected names come from FontListProvider, so the loop ends once the adapter holds
        // exactly that tab's list.
        val names = FontListProvider.buildFontLists()[index].data!!.map { it.mName }
        val end = System.currentTimeMillis() + 10_000
        while (fonts.mAdapter.currentList.map { it.mName } != names) {
            check(System.currentTimeMillis() < end) { "tab $index not shown" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more idle runs the work posted for the new list, so rows reads what it shows.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows the list shows: each row's poem and font name. */
    private fun rows(fonts: TypefaceFragment): List<Pair<TextView, TextView>> {
        val list = fonts.binding.homeRecycler
        return (0 until list.childCount).map {
            val row = list.getChildAt(it) as android.view.ViewGroup
            // The casts require the poem at child 0 and the name at child 1 of each row.
            row.getChildAt(0) as TextView to row.getChildAt(1) as TextView
        }
    }

    private fun drawn(view: View): Bitmap {
        // The width is exactly 720 px, which is 360 dp at xhdpi, and the height is unspecified, so
        // both renderings of a view get the same size.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** A keyboard preview drawn in [typeface]. */
    private fun previewIn(typeface: Typeface?) =
        drawn(KeyboardPreviewView(app, null).also { TypefaceUtils.applyTypeface(it, typeface) })

    @Test
    fun theFontsPageListsFiveTabsOfFontsInTheirOwnFace() {
        val fonts = openFonts()
        val tabs = fonts.binding.tabLayout
        assertEquals(listOf("卡通", "海报", "手写", "圆体", "宋体"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Before any tab is chosen, the first tab's five font names are shown.
        assertEquals(listOf("Qz焦糖下午茶", "阿朱泡泡体", "包图小白体", "仓耳非白W04", "千图小兔体"), rows(fonts).map { it.second.text })

        showTab(fonts, 1)
        val names = FontListProvider.buildFontLists()[1].data!!.map { it.mName }
        assertEquals(names, fonts.mAdapter.currentList.map { it.mName })
        val (poem, name) = rows(fonts).first()
        assertEquals("胡晓波男神体", name.text)
        assertTrue(poem.text.isNotEmpty())
        // The poem is drawn in the font itself, while the name stays in the default face.
        assertNotEquals(Typeface.DEFAULT, poem.typeface)
        assertEquals(Typeface.DEFAULT, name.typeface)
    }

    @Test
    fun tappingAFontOpensItsPoemAndAKeyboardInIt() {
        val fonts = openFonts()
        val item = fonts.mAdapter.currentList[2]
        // Row 2 of the first tab is the item read above; katong4.ttf is the face its preview is
        // compared against.
        fonts.binding.homeRecycler.getChildAt(2).performClick()
        val detail = opened(TypefaceDetailFragment::class.java)

        val root = detail.binding.root as android.view.ViewGroup
        val title = root.getChildAt(0) as TextView
        val poem = root.getChildAt(1) as TextView
        assertEquals("包图小白体", title.text)
        // The poem appears with full-width commas and question marks turned into line breaks and
        // full-width full stops removed.
        assertEquals(item.mPoem.replace("，", "\n").replace("。", "").replace("？", "\n"), poem.text.toString())
        assertNotEquals(Typeface.DEFAULT, poem.typeface)
        val inTheFont = previewIn(Typeface.createFromAsset(app.assets, "katong4.ttf"))
        // The preview has to match one drawn in katong4.ttf pixel for pixel and differ from one
        // drawn with no typeface.
        assertTrue(inTheFont.sameAs(drawn(detail.binding.preview)))
        assertFalse(previewIn(null).sameAs(drawn(detail.binding.preview)))
    }

    @Test
    fun aDetailPageBoundBeforeItsFontIsKnownShowsNoPoem() {
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java).setup().get()
        val binding = ActivityTypefaceDetailBinding.inflate(LayoutInflater.from(activity))
        binding.executePendingBindings()
        // A detail binding inflated and bound with no font leaves the poem view empty.
        assertEquals("", ((binding.root as android.view.ViewGroup).getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun theDownloadButtonMakesItTheKeyboardsFont() {
        val fonts = openFonts()
        showTab(fonts, 4)
        // Row 1 of tab 4 is the font stored as songti2.otf.
        fonts.binding.homeRecycler.getChildAt(1).performClick()
        opened(TypefaceDetailFragment::class.java).binding.clickDownload.performClick()
        assertEquals("songti2.otf", ImePrefs(app).mSkin.fontFamilyName.value)

        val keyboard = KeyboardOnEditText()
        keyboard.press(KeyEvent.KEYCODE_A)
        // After pressing A, the keyboard shows a single candidate view, drawn in a non-default
        // face.
        assertNotEquals(Typeface.DEFAULT, keyboard.shown(keyboard.bar.candidatesView).single().typeface)
    }
}
