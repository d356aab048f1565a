/*
 * Stacks a top bar over fragment_feedback and passes the raw text of the two fields to
 * FeedbackViewModel.submit, which checks and trims it. Each message the view model sets appears as
 * a toast, and the page's activity finishes once sent is set.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.welsalia.common.R
import com.welsalia.common.module.base.TopBarPage
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ToastUtil

/** The feedback page: the user's text and how to reach them, sent to the server. */
class FeedbackFragment : Fragment() {
    private val viewModel by viewModel<FeedbackViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TopBarPage.stack(TopBarPage.topBar(this, "意见反馈"), inflater.inflate(R.layout.fragment_feedback, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = view.findViewById<EditText>(R.id.feedback_content)
        val contact = view.findViewById<EditText>(R.id.feedback_contact)
        view.findViewById<View>(R.id.feedback_submit).setOnClickListener {
            viewModel.submit(content.text.toString(), contact.text.toString())
        }
        viewModel.message.observe(viewLifecycleOwner) { ToastUtil.show(requireContext(), it) }
        // Any value of sent finishes the activity. LiveData also replays its last value to a new
        // observer, so a view recreated after sending finishes again.
        viewModel.sent.observe(viewLifecycleOwner) { activity?.finish() }
    }
}
