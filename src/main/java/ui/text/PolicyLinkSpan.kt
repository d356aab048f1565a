/*
 * Clickable span that opens the user agreement in WebPageFragment when type is 0 and the privacy
 * policy for any other type. The link is drawn in the theme's colorPrimary without underline.
 */
package ui.text

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.common.CommonPermissionUtil
import com.welsalia.common.module.web.WebPageFragment
import config.ApiConfig

class PolicyLinkSpan(
    private val context: Context,
    private val type: Int,
    private val title: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Applies only to type 1 on a device whose brand string equals "vivo" exactly; the static
        // callback is set before the page opens and is not cleared here.
        if (type == 1 && CommonPermissionUtil.getDeviceBrand(context) == "vivo") {
            WebPageFragment.callback = VivoCallback()
        }
        WebPageFragment.WebPageLauncher.open(
            context,
            if (type == 0) ApiConfig.USER_AGREEMENT_URL else ApiConfig.PRIVACY_POLICY_URL,
            title,
            false,
            null,
            true,
            true
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // If reading the theme color fails, the error is printed and the paint keeps its current
        // color and underline.
        try {

            val typedArray =
                context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            val color = typedArray.getColor(0, Color.GREEN)
            typedArray.recycle()

            ds.color = color
            ds.isUnderlineText = false
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
