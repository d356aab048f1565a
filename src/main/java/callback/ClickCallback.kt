package callback

import android.view.View

/** A click listener that hands the click to its binding with the id of the expression it belongs to. */
class ClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View)
    }

    override fun onClick(callbackArg_0: View) {
        listener._internalCallbackOnClick(sourceId, callbackArg_0)
    }
}
