package com.welsalia.common.module.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.base.TopBarPage
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ToastUtil

/**
 * A web page (the agreement, the privacy policy, or given HTML) with a top bar titled by the
 * arguments: "url" or "html", "title", "need_toolbar", "need_close" with "close_color",
 * "need_status_bar".
 */
class WebPageFragment : Fragment() {
    /** Takes part in showing one page: set before opening it, handed the page once it is shown. */
    interface Callback {
        fun onPageShown(fragment: WebPageFragment)
    }

    private val viewModel by viewModel<WebPageViewModel>()

    var topBar: QMUITopBar? = null
        private set

    lateinit var webView: WebView
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        webView = WebView(requireContext())
        if (arguments.getBoolean("need_toolbar")) {
            topBar = TopBarPage.topBar(this, arguments.getString("title")).apply {
                if (arguments.getBoolean("need_close")) {
                    val close = addRightTextButton("关闭", View.generateViewId())
                    (arguments.get("close_color") as? Int)?.let { close.setTextColor(it) }
                    close.setOnClickListener { activity?.finish() }
                }
            }
        }
        if (!arguments.getBoolean("need_status_bar", true)) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        return TopBarPage.stack(topBar, webView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.html.observe(viewLifecycleOwner) {
            webView.loadDataWithBaseURL(viewModel.url, it, "text/html", "utf-8", null)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            ToastUtil.show(requireContext(), it)
        }
        viewModel.initArguments(arguments)
        // Local pages (file://) are not fetched: the web view loads them itself.
        viewModel.url?.takeIf { it.startsWith("file://") && viewModel.html.value == null }?.let { webView.loadUrl(it) }
        callback?.let {
            callback = null
            it.onPageShown(this)
        }
    }

    override fun onDestroyView() {
        webView.destroy()
        super.onDestroyView()
    }

    companion object {
        /** The callback of the next page opened. */
        @JvmStatic
        var callback: Callback? = null
    }

    object WebPageLauncher {
        /** Opens [url] titled [title] in a page of its own. */
        @JvmStatic
        fun open(
            context: Context,
            url: String,
            title: String,
            needClose: Boolean,
            closeColor: Int?,
            needToolbar: Boolean,
            needStatusBar: Boolean
        ) {
            val builder = IntentBuilder(context)
            builder.put("title", title)
            builder.put("url", url)
            builder.put("need_close", needClose)
            builder.put("need_toolbar", needToolbar)
            builder.put("need_status_bar", needStatusBar)
            builder.put("close_color", closeColor)
            IntentBuilder.startFragment(builder, WebPageFragment::class.java)
        }
    }
}
