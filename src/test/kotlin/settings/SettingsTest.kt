/*
 * Checks the settings side of the keyboard: a deep link into the sidebar symbol pages, the setup
 * button's enable-then-choose flow, and applying or cancelling a custom picture theme. keyboard is
 * an InputMethodInfo for ImeServiceHost with SettingsActivity as its settings activity;
 * enableTheKeyboard puts it in the shadow InputMethodManager's enabled list and chooseTheKeyboard
 * writes its id as the default input method, the two states the setup flow tracks. Activities are
 * built with Robolectric, and the main looper is idled before views are read.
 */
package settings

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.valmetia.imemodule.R
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.imemodule.ui.activity.SettingsActivity
import com.valmetia.imemodule.ui.fragment.theme.CustomThemeActivity
import com.valmetia.imemodule.view.keyboard.KeyboardPreviewView
import com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview.MultiActionClickListener
import input.keymap.ImeServiceHost
import keyboard.KeyboardOnEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Its id is what chooseTheKeyboard stores as the default input method.
     */
    private val keyboard = InputMethodInfo(app.packageName, ImeServiceHost::class.java.name, "keyboard", SettingsActivity::class.java.name)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The symbols the sidebar symbol page's current tab lists. */
    private fun shownSymbols(viewPager: ViewPager2): List<String> {
        // Idles first so a tab change has turned the pager before the page is read.
        idle()
        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0; the page at
        // currentItem is itself a RecyclerView whose laid-out children are the symbol TextViews.
        val pages = viewPager.getChildAt(0) as RecyclerView
        val grid = pages.layoutManager!!.findViewByPosition(viewPager.currentItem) as RecyclerView
        return (0 until grid.childCount).map { (grid.getChildAt(it) as TextView).text.toString() }
    }

    /** The user enables the keyboard in the system's settings. */
    private fun enableTheKeyboard() = shadowOf(app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .setEnabledInputMethodInfoList(listOf(keyboard))

    /** The user chooses the keyboard in the picker. */
    private fun chooseTheKeyboard() = Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.id)

    @Test
    fun theDeepLinkOpensTheSidebarSymbolsOnTwoTabs() {
        enableTheKeyboard()
        chooseTheKeyboard()
        // The listener built with 2 starts an activity on click; that intent is replayed into
        // SettingsActivity.
        MultiActionClickListener(app, 2).onClick(View(app))
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        idle()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("拼音键盘", "数字键盘"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val viewPager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // The first tab lists nine full-width punctuation marks; selecting tab 1 switches the page
        // to nine ASCII symbols.
        assertEquals(listOf("，", "。", "？", "！", "、", "：", "；", "～", "…"), shownSymbols(viewPager))
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("+", "-", "*", "/", "=", ".", "@", "#", ":"), shownSymbols(viewPager))
    }

    @Test
    fun theSetupButtonEnablesThenChoosesTheKeyboard() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val activity = controller.get()
        idle()
        val step = activity.findViewById<TextView>(R.id.step)
        val button = activity.findViewById<Button>(R.id.button)
        // With nothing enabled the step asks to enable, and the button opens the system's input
        // method settings.
        assertEquals(app.getString(R.string.sdk_setup_enable_step), step.text.toString())
        button.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(app).nextStartedActivity.action)

        enableTheKeyboard()
        // Pausing and resuming makes the activity read the state again, moving the step on to
        // choosing the keyboard.
        controller.pause().resume()
        assertEquals(app.getString(R.string.sdk_setup_select_step), step.text.toString())
        button.performClick()

        chooseTheKeyboard()
        // Once the keyboard is also the default, the same re-check shows the done step.
        controller.pause().resume()
        assertEquals(app.getString(R.string.sdk_setup_done), step.text.toString())
    }

    @Test
    fun aCustomThemeOverAPictureBecomesTheKeyboards() {
        // A one-colour 40×30 PNG in the cache dir, so the centre pixel (20, 15) of any decoded
        // copy shows that colour.
        val picture = File(app.cacheDir, "skin.png")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(0x33, 0x99, 0x66))
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The Contract's intent carries the picture path to CustomThemeActivity, whose preview
        // background must show the picture.
        val intent = CustomThemeActivity.Contract().createIntent(app, picture.path)
        val activity = Robolectric.buildActivity(CustomThemeActivity::class.java, intent).setup().get()
        val preview = activity.findViewById<KeyboardPreviewView>(R.id.preview)
        assertEquals(Color.rgb(0x33, 0x99, 0x66), (preview.background as BitmapDrawable).bitmap.getPixel(20, 15))

        // Confirm finishes the activity with a result the Contract parses as true, makes the
        // picture the active theme's background, and a keyboard created afterwards draws it.
        activity.findViewById<View>(R.id.confirm).performClick()
        assertTrue(activity.isFinishing)
        assertTrue(CustomThemeActivity.Contract().parseResult(shadowOf(activity).resultCode, null))
        assertEquals(picture.path, ThemeManager.getActiveTheme().backgroundImagePath)
        val keyboard = KeyboardOnEditText()
        assertEquals(Color.rgb(0x33, 0x99, 0x66), (keyboard.inputView.background as BitmapDrawable).bitmap.getPixel(20, 15))
    }

    @Test
    fun cancellingKeepsTheKeyboardsTheme() {
        val intent = CustomThemeActivity.Contract().createIntent(app, File(app.cacheDir, "skin.png").path)
        val activity = Robolectric.buildActivity(CustomThemeActivity::class.java, intent).setup().get()
        // Cancel returns RESULT_CANCELED and leaves the active theme's backgroundImagePath null.
        activity.findViewById<View>(R.id.cancel).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(null, ThemeManager.getActiveTheme().backgroundImagePath)
    }
}
