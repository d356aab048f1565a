/*
 * Reports a touch-down on a menu item to the adapter's touch listener, passing the item itself.
 */
package app.ime.listeners

import android.view.MotionEvent
import android.view.View

import com.valmetia.imemodule.adapter.MenuAdapter

import entity.MenuAction

class MenuItemTouchListener(private val adapter: MenuAdapter, private val item: MenuAction, position: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) adapter.touchListener?.onItemTouchDown(item)
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false
    }
}
