package com.welsalia.permission

import com.rainy.dialog.CommonDialog

/** The description stays until the permission answer closes it: Back and taps outside do nothing. */
object ConfirmAction : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.isCancelable = false
    }
}

/** Back or a tap outside closes the description. */
object DismissAction : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.isCancelable = true
    }
}
