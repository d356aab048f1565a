package com.rainy.dialog

import androidx.fragment.app.DialogFragment

/** A dialog page whose buttons each follow a [DialogConfig]. */
class SweetDialog : DialogFragment() {

    /** One button: whether a click closes the dialog first, and what the click does. */
    class DialogConfig(val dismissOnClick: Boolean, val onButtonClick: (() -> Unit)?)
}
