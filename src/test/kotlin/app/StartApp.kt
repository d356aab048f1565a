package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ime.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import testing.runFromCommandLine

/**
 * The README's start command: starts the app under Robolectric as Android starts it (the
 * Application from the manifest, then the launcher activity) on a fresh install, prints the
 * agreement, agrees and prints what the main screen shows, writing a picture of it. Then each
 * argument taps the view showing that text (a tab, a home entry), `back` goes back, or `pull-up`
 * pulls the shown list up to load more; what shows after it is printed and pictured too, with the
 * toast it brings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [RealTabHost::class, RealTabSpec::class])
class StartApp {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The activities shown, the top one last. */
    private val screens = ArrayList<Activity>()

    /** How many toasts have been printed. */
    private var toasts = 0

    @Test
    fun start() {
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val agreement = ShadowDialog.getLatestDialog()
        println("Agreement: " + texts(agreement.window!!.decorView).joinToString(" | "))
        agreement.findViewById<View>(R.id.agreement_agree).performClick()
        settle()
        show("Main screen", "main-screen")
        System.getProperty("app.taps").orEmpty().split(" ").filter { it.isNotEmpty() }.forEachIndexed { index, tap ->
            when (tap) {
                "back" -> back()
                "pull-up" -> pullUp()
                else -> tap(tap)
            }
            show(tap, "tap-${index + 1}")
        }
    }

    /** Builds the activity [intent] names, as Android starts it. */
    private fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // One that closes at once (WeChat's entry activity) shows nothing.
        Robolectric.buildActivity(type, intent).setup().get().takeUnless { it.isFinishing }?.let { screens += it }
        settle()
    }

    private fun tap(text: String) {
        val view = find(screens.last().window.decorView) { it is TextView && it.text.toString() == text } ?: return println("$text: not shown")
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        settle()
        if (screens.size > 1 && screens.last().isFinishing) screens.removeLast()
        shadowOf(app).nextStartedActivity?.let { launch(it) }
    }

    /**
     * Pulls the shown list up past its end, as a user does to load more, then swipes it to its new
     * end while its pictures load. A later layout under Robolectric scrolls it back, so it is
     * swiped there once more for the picture.
     */
    private fun pullUp() {
        val refresh = find(screens.last().window.decorView) { it is SmartRefreshLayout } as SmartRefreshLayout? ?: return println("pull-up: no list shown")
        refresh.autoLoadMore()
        settle()
        val list = find(refresh) { it is RecyclerView } as RecyclerView? ?: return
        repeat(20) {
            list.scrollBy(0, list.computeVerticalScrollRange())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        list.scrollBy(0, list.computeVerticalScrollRange())
    }

    private fun back() {
        val top = screens.last()
        top.onBackPressed()
        if (top.isFinishing && screens.size > 1) screens.remove(top)
        settle()
    }

    private fun show(title: String, pictureName: String) {
        val root = screens.last().window.decorView
        println("$title: " + texts(root).joinToString(" | ") + " (${pictures(root)} pictures)")
        if (ShadowToast.shownToastCount() > toasts) println("Toast: " + ShadowToast.getTextOfLatestToast())
        toasts = ShadowToast.shownToastCount()
        val file = File("target/$pictureName.png")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }

    /** Whether [view] shows on the screen: visible, and not scrolled or paged out of sight. */
    private fun shown(view: View) = view.visibility == View.VISIBLE && view.getGlobalVisibleRect(Rect())

    private fun find(view: View, wanted: (View) -> Boolean): View? = when {
        !shown(view) -> null
        wanted(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), wanted) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        !shown(view) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun pictures(view: View): Int = when {
        !shown(view) -> 0
        view is ImageView -> if (view.drawable != null) 1 else 0
        view is ViewGroup -> (0 until view.childCount).sumOf { pictures(view.getChildAt(it)) }
        else -> 0
    }

    /** Runs the main thread on until what the top screen shows has not changed for a while, for pages from the server. */
    private fun settle() {
        var last = ""
        var same = 0
        for (round in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val root = screens.last().window.decorView
            val now = texts(root).toString() + pictures(root)
            same = if (now == last) same + 1 else 0
            last = now
            if (same == 10) return
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>): Unit = runFromCommandLine(StartApp::class.java, "app.taps", args)
    }
}
