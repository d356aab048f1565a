/*
 * Hands a symbol click to the adapter, with the symbol looked up at the captured position.
 */
package app.ime.listeners

import android.view.View

import com.valmetia.imemodule.adapter.SymbolAdapter

class SymbolClickListener(private val adapter: SymbolAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Throws if the adapter's symbol list is null.
        adapter.onItemClick(adapter.symbols!![position], position)
    }
}
