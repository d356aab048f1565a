package callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A tap on a candidate: the adapter showing it, the view tapped and the candidate's position. */
fun interface CandidateClickListener {
    fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View?, position: Int)
}
