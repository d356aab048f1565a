/*
 * Builds the first-start agreement dialog. The message text gets one link span over each bracketed
 * policy title. Agreeing is handed to AgreementClickListener with this dialog and its holder.
 * Disagreeing dismisses the dialog and finishes the holder's activity.
 */
package ui.text

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.altetec.ime.R
import com.welsalia.common.module.SplashAgreementHolder

/**
 * The agreement asked at first start, with links to the user agreement and the privacy policy.
 * It cannot be cancelled: agreeing goes on, disagreeing closes the page.
 */
class AgreementDialog(private val holder: SplashAgreementHolder) : AppCompatDialog(holder.activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_agreement)
        setCancelable(false)
        val context = holder.activity
        val message = SpannableString(context.getString(R.string.agreement_message))
        // Type 0 marks the user agreement and type 1 marks the privacy policy. Each title is
        // looked up with its 《》 brackets around it.
        for ((type, title) in listOf(0 to context.getString(R.string.agreement_user), 1 to context.getString(R.string.agreement_privacy))) {
            val start = message.indexOf("《$title》")
            // The span covers the title plus its two brackets. For a four-character title found at
            // index 10, it runs from 10 to 16.
            message.setSpan(PolicyLinkSpan(context, type, title), start, start + title.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.agreement_message)!!.apply {
            text = message
            // Without a movement method, taps on the text do not reach the link spans.
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<TextView>(R.id.agreement_agree)!!.setOnClickListener(AgreementClickListener(this, holder))
        findViewById<TextView>(R.id.agreement_disagree)!!.setOnClickListener {
            dismiss()
            context.finish()
        }
    }
}
