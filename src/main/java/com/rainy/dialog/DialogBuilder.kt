package com.rainy.dialog

object DialogBuilder {

    /** A new dialog that [block] fills in: its view, place, width and dismiss action. */
    @JvmStatic
    fun create(block: (CommonDialog) -> Unit): CommonDialog = CommonDialog().also(block)
}
