/*
 * Handles the outcome of a permission request started from an activity. Both callbacks first
 * dismiss and clear the explanation dialog stored in PermissionHelper. They then run onGranted,
 * run onDenied and show a toast, or, on permanent denial, open the app's settings screen for the
 * denied permissions with request code 1025.
 */
package com.welsalia.permission

import androidx.fragment.app.FragmentActivity
import permissions.ActivityLauncher
import permissions.PermissionCallback
import permissions.PermissionListUtil
import util.ToastUtil

class ActivityPermissionCallback(
    private val onDenied: (() -> Unit)?,
    private val activity: FragmentActivity,
    private val onGranted: () -> Unit
) : PermissionCallback {


    private val deniedMessage = "未获得权限无法下载壁纸"

    private val shouldIgnore: (() -> Boolean)? = null


    override fun onPermissionsDenied(
        deniedList: ArrayList<String>,
        permanentlyDenied: Boolean
    ) {
        // Closing the shared dialog before branching ensures it disappears on every path,
        // including the early returns.
        PermissionHelper.currentDialog?.dismissAllowingStateLoss()
        PermissionHelper.currentDialog = null
        // Permanent denial neither calls onDenied nor shows the usual denial toast; the user is
        // sent to settings instead.
        if (permanentlyDenied) {
            if (shouldIgnore?.invoke() == true) return
            ToastUtil.show(activity, "被永久拒绝授权，请手动授予权限")
            ActivityLauncher.startActivityForResult(
                activity,
                PermissionListUtil.buildSettingsIntent(activity, deniedList),
                1025
            )
            return
        }
        onDenied?.invoke()
        ToastUtil.show(activity, deniedMessage)
    }

    override fun onPermissionsResult(
        permissionList: ArrayList<String>,
        success: Boolean
    ) {
        PermissionHelper.currentDialog?.dismissAllowingStateLoss()
        PermissionHelper.currentDialog = null
        // A failed result takes the same path as an ordinary denial: onDenied if one was given,
        // then the denied message.
        if (!success) {
            onDenied?.invoke()
            ToastUtil.show(activity, deniedMessage)
            return
        }
        onGranted()
    }
}
