package com.welsalia.kjzl.wallpaper.module.base

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import dialog.BackKeyListener

/** A dialog page that only its own code closes: its dialog consumes every key, Back included. */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnKeyListener(BackKeyListener(this@BaseDialogFragment)) }
}
