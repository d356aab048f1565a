/*
 * Clickable span for links in text. Web and file URLs open in WebPageFragment through its
 * launcher, and any other string is passed to the same fragment as raw HTML. The link is drawn
 * without underline, in linkColor or else the theme's colorPrimary.
 */
package ui.text

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.web.WebPageFragment

class HtmlLinkSpan(
    private val context: Context,
    private val linkColor: Int?,
    private val url: String,
    private val title: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            WebPageFragment.WebPageLauncher.open(
                context,
                url,
                title,
                false,
                null,
                true,
                true
            )
        } else {
            // Anything that is not a URL is shown as inline HTML
            val builder = IntentBuilder(context)
            builder.put("title", title)
            // The url string itself becomes the page content under the "html" key.
            builder.put("html", url)
            builder.put("need_close", false)
            builder.put("need_toolbar", true)
            builder.put("need_status_bar", true)
            builder.put("close_color", null)
            IntentBuilder.startFragment(builder, WebPageFragment::class.java)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Any Throwable while styling is only printed, so drawing the text goes on.
        try {
            if (linkColor != null) {
                ds.color = linkColor
            } else {
                // Reads colorPrimary from the context's theme, using Color.GREEN when the
                // attribute is not set.
                val typedArray =
                    context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                val color = typedArray.getColor(0, Color.GREEN)
                typedArray.recycle()
                ds.color = color
            }
            ds.isUnderlineText = false
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
