/*
 * Supplies the content for the fragment's permission-explanation dialog. It uses the same
 * top-aligned, 90%-wide white TextView layout as the activity variant, but shows a message about
 * saving emoji to the album. It closes with DismissAction.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.altetec.ime.module.pic.ShowImageFragment
import com.rainy.dialog.CommonDialog

class FragmentDescriptionDialog(
    private val fragment: ShowImageFragment,
) : (CommonDialog) -> Unit {

    private val description = StringBuilder().apply {
        append("为了将表情保存到手机相册，请允许存储权限")
    }.toString()

    override fun invoke(dialog: CommonDialog) {
        dialog.setGravity(Gravity.TOP)
        dialog.setWidthRatio(0.9f)
        // requireContext throws if the fragment is not attached, so invoke must run while the
        // fragment is added.
        val tv = TextView(fragment.requireContext())
        tv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tv.setBackgroundColor(Color.WHITE)
        tv.setPadding(60, 60, 60, 60)
        tv.text = description
        tv.setTextColor(Color.BLACK)
        tv.textSize = 16f
        dialog.contentView = tv
        dialog.dismissAction = DismissAction
    }
}
