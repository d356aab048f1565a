/*
 * Reports a touch-down on a symbol's view holder to the adapter's touch listener.
 */
package app.ime.listeners

import android.view.MotionEvent
import android.view.View

import com.valmetia.imemodule.adapter.MenuAdapter

class MenuSymbolTouchListener(private val adapter: MenuAdapter, private val holder: MenuAdapter.SymbolHolder) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) adapter.touchListener?.onHolderTouchDown(holder)
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false
    }
}
