package com.valmetia.imemodule.ui.setup

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import com.valmetia.imemodule.R
import input.keymap.ImeServiceHost

/** The steps that set the keyboard up, in order: enable it in the system's settings, then choose it. */
enum class SetupPage(@StringRes val stepText: Int, @StringRes val buttonText: Int) {
    Enable(R.string.sdk_setup_enable_step, R.string.sdk_setup_enable_button),
    Select(R.string.sdk_setup_select_step, R.string.sdk_setup_select_button);

    /** Runs the step: opens the system's keyboard settings, or the keyboard picker. */
    fun getButtonAction(context: Context) {
        when (this) {
            Enable -> context.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            Select -> inputMethodManager(context).showInputMethodPicker()
        }
    }

    fun isDone(context: Context): Boolean {
        val id = ComponentName(context, ImeServiceHost::class.java).flattenToShortString()
        return when (this) {
            Enable -> inputMethodManager(context).enabledInputMethodList.any { it.id == id }
            Select -> Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD) == id
        }
    }

    companion object {
        /** The first step not done yet; null once the keyboard is enabled and chosen. */
        fun firstUndonePage(context: Context): SetupPage? = values().firstOrNull { !it.isDone(context) }

        private fun inputMethodManager(context: Context) =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
