/*
 * Passes a click to the adapter's listener with the position captured when the listener was built.
 */
package app.ime.listeners

import android.view.View

import com.valmetia.imemodule.adapter.CandidatesAdapter

class CandidatesClickListener(private val adapter: CandidatesAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // If no listener is set, the click is dropped.
        adapter.listener?.onItemClick(adapter, view, position)
    }
}
