/*
 * Wraps an activity's permission request with an explanation dialog. The dialog is kept in
 * currentDialog so that ActivityPermissionCallback can dismiss and clear it when the result
 * arrives. The request itself is built from the given permissions and handed that callback.
 */
package com.welsalia.permission

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.CommonPermissionUtil
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.DialogBuilder
import permissions.PermissionChecker
import permissions.PermissionListUtil
import permissions.PermissionRequest

object PermissionHelper {

    @JvmField
    var currentDialog: CommonDialog? = null

    /**
     * Activity 权限请求封装（自动显示说明弹窗）
     */
    @JvmStatic
    fun FragmentActivity.requestPermissionsWithDialog(
        permissions: ArrayList<String>,
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        // The explanation is shown only when some permission is still missing, but the request
        // below is issued either way.
        if (!PermissionChecker.isGranted(this, permissions)) {
            CommonPermissionUtil.logPermission()
            currentDialog =
                DialogBuilder.create(ActivityDescriptionDialog(this)).apply {
                    show(this@requestPermissionsWithDialog)
                }
        }

        val request = PermissionRequest(this)
        // Each permission is added only if the request does not already list it, so duplicates in
        // the input collapse.
        permissions.forEach {
            if (!PermissionListUtil.contains(it, request.permissions)) {
                request.permissions.add(it)
            }
        }
        request.request(
            ActivityPermissionCallback(

                onDenied = onDenied,
                activity = this,
                onGranted = onGranted
            )
        )
    }


}
