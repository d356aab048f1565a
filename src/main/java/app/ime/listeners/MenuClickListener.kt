/*
 * Passes a click to the adapter's listener with the position captured at construction.
 */
package app.ime.listeners

import android.view.View

import com.valmetia.imemodule.adapter.MenuAdapter

class MenuClickListener(private val adapter: MenuAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Throws if the adapter has no listener set.
        adapter.listener!!.onItemClick(adapter, view, position)
    }
}
