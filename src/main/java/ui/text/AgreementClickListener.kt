/*
 * Accepts the agreement on click: closes the dialog, stores sp_is_agreement = true in the private
 * preferences named after the package, then runs an AgreementSaveAction through the application.
 */
package ui.text

import android.content.Context
import android.view.View
import com.welsalia.common.AhzyApplication
import com.welsalia.common.module.AgreementSaveAction
import com.welsalia.common.module.SplashAgreementHolder

class AgreementClickListener(
    private val dialog: AgreementDialog,
    private val holder: SplashAgreementHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        val activity = holder.activity
        val sp = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        sp.edit().putBoolean("sp_is_agreement", true).apply()
        // Throws ClassCastException if the application is not an AhzyApplication.
        val app = activity.application as AhzyApplication
        app.runAfterAgreement(AgreementSaveAction(activity, null))
    }
}
