/*
 * Starts the keyboard service on an EditText in a Robolectric activity and lets tests tap its
 * keys, read its candidate bar and tap candidates. The activity, EditText and service fields are
 * built first, then init focuses the EditText, opens its input connection, starts input, creates
 * and starts the input view, and adds it below the EditText. The keys view and the bar are looked
 * up only after the input view exists. Every action ends in idle(), which runs the work posted to
 * the paused main looper so that tests can check the results at once.
 */
package keyboard

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmetia.imemodule.R
import com.valmetia.imemodule.view.CandidatesBar
import com.valmetia.imemodule.view.keyboard.InputView
import com.valmetia.imemodule.view.keyboard.container.InputViewParent
import input.keymap.ImeServiceHost
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore

/**
 * The keyboard as Android starts it for an EditText: the service built and created, its input
 * started on the EditText's connection, its input view made, started and shown below the EditText.
 */
class KeyboardOnEditText(multiLine: Boolean = false) {
    /**
     * setup() takes the activity through create, start and resume, so the content view and focus
     * set in init take effect.
     */
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val editText = EditText(activity)
    val service: ImeServiceHost = Robolectric.setupService(ImeServiceHost::class.java)
    val inputView: InputView
    val keys: InputViewParent
    val bar: CandidatesBar

    init {
        // Only the multi-line flag is added here; otherwise the EditText keeps its default input
        // type.
        if (multiLine) editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        val screen = LinearLayout(activity)
        screen.orientation = LinearLayout.VERTICAL
        screen.addView(editText)
        activity.setContentView(screen)
        editText.requestFocus()
        // The same EditorInfo is filled in by onCreateInputConnection and then given to startInput
        // and onStartInputView, so the service sees the EditText's attributes.
        val info = EditorInfo()
        (service.onCreateInputMethodInterface() as InputMethod).startInput(editText.onCreateInputConnection(info), info)
        inputView = service.onCreateInputView() as InputView
        service.onStartInputView(info, false)
        screen.addView(inputView)
        keys = inputView.findViewById(R.id.skb_input_keyboard_view)
        bar = inputView.findViewById(R.id.candidates_bar)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the key with keyCode where it is drawn. */
    fun press(keyCode: Int) {
        // Takes the first key in any row with that code; this throws if no keyboard is loaded or
        // no key matches.
        val item = keys.keyboard!!.rows.flatten().first { it.keyCode == keyCode }
        val store = PreferenceStore.getInstance()
        // Key bounds are multiplied by the store's scale to get touch coordinates; for example,
        // left 0, right 100 and scaleX 1.5 give x = 75.
        val x = (item.left + item.right) / 2f * store.scaleX
        val y = (item.top + item.bottom) / 2f * store.scaleY
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same time and point make a tap with no movement.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            keys.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }

    /** The texts of the rows a list shows. */
    fun shown(list: RecyclerView): List<TextView> =
        (0 until list.childCount).map { list.getChildAt(it) as TextView }

    /**
     * Only the rows attached as children are read, not the whole adapter.
     */
    fun candidates(): List<String> = shown(bar.candidatesView).map { it.text.toString() }

    fun tapCandidate(text: String) {
        // Throws if no shown row has exactly this text.
        shown(bar.candidatesView).first { it.text.toString() == text }.performClick()
        idle()
    }

    /**
     * INVISIBLE and GONE both count as not shown, and parent views are not checked.
     */
    fun isShown(view: View) = view.visibility == View.VISIBLE
}
