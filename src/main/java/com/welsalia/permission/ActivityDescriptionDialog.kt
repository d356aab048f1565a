/*
 * Supplies the content for the activity's permission-explanation dialog. When applied to a
 * CommonDialog, it pins the dialog to the top at 90% of the width. It then fills the dialog with a
 * white TextView in 16sp black text showing a fixed storage-permission description.
 * PermissionHelper passes an instance to DialogBuilder.create before it starts the request.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonDialog

class ActivityDescriptionDialog(
    private val activity: FragmentActivity,
) : (CommonDialog) -> Unit {

    private val description = StringBuilder().apply {
        append("读写权限:用于将壁纸或动态壁纸下载至手机相册中,无权限则无法正常使用壁纸功能")
    }.toString()

    override fun invoke(dialog: CommonDialog) {
        dialog.setGravity(Gravity.TOP)
        dialog.setWidthRatio(0.9f)
        val tv = TextView(activity)
        tv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tv.setBackgroundColor(Color.WHITE)
        // Padding values are raw pixels, so the visual inset varies with screen density.
        tv.setPadding(60, 60, 60, 60)
        tv.text = description
        tv.setTextColor(Color.BLACK)
        tv.textSize = 16f
        dialog.contentView = tv
        // The activity variant closes with ConfirmAction, while FragmentDescriptionDialog uses
        // DismissAction.
        dialog.dismissAction = ConfirmAction
    }
}
