package com.welsalia.common.module

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ui.text.AgreementDialog

/**
 * The first page's start before the user has agreed: its content waits hidden behind the
 * agreement dialog.
 */
class SplashAgreementHolder(val activity: AppCompatActivity) {

    /** Asks for the agreement unless it is stored; says whether it asks. */
    fun showIfNeeded(): Boolean {
        if (isAgreed(activity)) return false
        activity.findViewById<View>(android.R.id.content).visibility = View.INVISIBLE
        AgreementDialog(this).show()
        return true
    }

    companion object {
        /** The flag stored when the user agrees, in the preferences named after the package. */
        const val KEY_AGREEMENT = "sp_is_agreement"

        @JvmStatic
        fun isAgreed(context: Context): Boolean =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getBoolean(KEY_AGREEMENT, false)
    }
}
