/*
 * Checks the Android helper layer under Robolectric: the AppCompat view factories registered at
 * startup, theme attribute lookups, a toolbar field lookup, ConstraintLayout params, context
 * helpers, asset typefaces and a data-bound tab bean. Most lookups resolve against themed, a
 * ContextThemeWrapper over the app's AppTheme, because the factories answer only under an
 * AppCompat theme; one check contrasts a platform theme. Some tests set process-wide values,
 * ContextHelper.cachedContext and AppContext.application, and read them back within the same test.
 */
package toolkit

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.ContextWrapper
import android.graphics.Typeface
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import androidx.startup.InitializationProvider
import org.robolectric.RuntimeEnvironment
import app.context.ContextHelper
import app.context.getClipboardService
import com.altetec.ime.data.bean.TabSelectBean
import com.altetec.ime.module.typeface.applyAssetTypeface
import layout.createLayoutParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.font.AppContext
import ui.theme.ThemeColorResolver.getThemeColor
import ui.theme.ThemeDimensionResolver.getThemeDimensionPixelSize
import ui.theme.ThemeDrawables.getThemeDrawable
import ui.toolbar.MaxButtonHeightFieldLookup
import viewregistry.AppCompatViewRegistry

@RunWith(RobolectricTestRunner::class)
class AndroidToolkitTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val themed = ContextThemeWrapper(app, com.altetec.ime.R.style.AppTheme)

    @Test
    fun appStartupRegistersTheAppCompatFactories() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.altetec.ime.androidx-startup")
        // Startup is expected to register exactly one plain factory and one theme-attribute
        // factory; single() fails on any other count.
        val build = AppCompatViewRegistry.viewFactories.single()
        assertTrue(build(TextView::class.java, themed) is AppCompatTextView)
        assertTrue(build(androidx.appcompat.widget.Toolbar::class.java, themed) is splitties.views.appcompat.Toolbar)
        // A class that is already the AppCompat variant gets null from the factory.
        assertNull(build(AppCompatTextView::class.java, themed))
        val styled = AppCompatViewRegistry.themeAttrViewFactories.single()
        assertTrue(styled(Button::class.java, themed, android.R.attr.buttonStyle) is AppCompatButton)
        // A platform theme is no AppCompat theme: no factory answers.
        val platform = ContextThemeWrapper(app, android.R.style.Theme_Material_Light)
        assertNull(build(TextView::class.java, platform))
    }

    @Test
    fun themeResolversReadTheAppThemeOnAnyThread() {
        val attr = com.google.android.material.R.attr.colorPrimary
        val color = themed.getThemeColor(attr)
        var fromWorker = 0
        // The same color read on a worker thread has to equal the main thread's result.
        Thread { fromWorker = themed.getThemeColor(attr) }.apply { start(); join() }
        assertEquals(color, fromWorker)
        val bar = themed.getThemeDimensionPixelSize(androidx.appcompat.R.attr.actionBarSize)
        assertEquals(themed.resources.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_default_height_material), bar)
        // actionBarSize is a dimension, not a color, so the color resolver rejects it with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { themed.getThemeColor(androidx.appcompat.R.attr.actionBarSize) }
        assertNotNull(themed.getThemeDrawable(androidx.appcompat.R.attr.selectableItemBackground))
    }

    @Test
    fun toolbarFieldLookupAndConstraintParams() {
        // The lookup is expected to leave its reflected field accessible.
        assertTrue(MaxButtonHeightFieldLookup().isAccessible)
        // A MATCH_PARENT width becomes 0, ConstraintLayout's match-constraint, with start and end
        // tied to the parent. The height of 40 stays as given, and the vertical sides stay unset.
        val params = ConstraintLayout(app).createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40)
        assertEquals(0, params.width)
        assertEquals(40, params.height)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.startToStart)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.endToEnd)
        assertEquals(ConstraintLayout.LayoutParams.UNSET, params.topToTop)
    }

    @Test
    fun contextHelpersTellLevelsAndServeTheClipboard() {
        // The application context is not at component level, while a plain wrapper around an
        // Activity is.
        assertFalse(ContextHelper.isComponentLevel(app))
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        assertTrue(ContextHelper.isComponentLevel(ContextWrapper(activity)))
        ContextHelper.cachedContext = null
        // With no cached context, the clipboard lookup throws IllegalStateException; once the app
        // is cached, it returns a ClipboardManager.
        val missing = assertThrows(IllegalStateException::class.java) { getClipboardService() }
        assertTrue(missing.message!!.startsWith("appCtx has not been initialized!"))
        ContextHelper.cachedContext = app
        assertTrue(getClipboardService() is ClipboardManager)
        AppContext.application = app
        assertEquals(app, AppContext.context)
    }

    @Test
    fun assetTypefaceAndSelectableTab() {
        val text = TextView(app)
        // katong1.ttf is among the app's assets, while a missing name such as none.ttf throws
        // RuntimeException.
        text.applyAssetTypeface("katong1.ttf")
        assertTrue(text.typeface != Typeface.DEFAULT)
        assertThrows(RuntimeException::class.java) { text.applyAssetTypeface("none.ttf") }
        val tab = TabSelectBean("热门")
        var changes = 0
        tab.mIsSelect.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { changes++ }
        })
        // One set call on the observable field notifies the callback exactly once.
        tab.mIsSelect.set(true)
        assertEquals(1, changes)
    }
}
