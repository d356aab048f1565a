/*
 * Handles the permission result for the image fragment. It mirrors the activity callback: it
 * clears PermissionHelper.currentDialog first, then runs the save action on success, or onDenied
 * plus a toast on failure. Permanent denial opens settings through PermissionRequest, unless the
 * caller-supplied shouldIgnore check says to stay silent.
 */
package com.welsalia.permission

import com.altetec.ime.module.pic.OnSaveClickAction
import com.altetec.ime.module.pic.ShowImageFragment
import permissions.PermissionCallback
import permissions.PermissionRequest
import util.ToastUtil

class FragmentPermissionCallback(
    private val onDenied: (() -> Unit)?,
    private val fragment: ShowImageFragment,
    private val onGranted: OnSaveClickAction,
    private val shouldIgnore: (() -> Boolean)?
) : PermissionCallback {


    private val deniedMessage = "您拒绝了存储权限，相关功能不可用"


    override fun onPermissionsDenied(
        deniedList: ArrayList<String>,
        permanentlyDenied: Boolean
    ) {
        PermissionHelper.currentDialog?.dismissAllowingStateLoss()
        PermissionHelper.currentDialog = null
        if (permanentlyDenied) {
            // When shouldIgnore returns true, a permanent denial produces no toast, no settings
            // screen and no onDenied call.
            if (shouldIgnore?.invoke() == true) return
            ToastUtil.show(fragment, "被永久拒绝授权，请手动授予权限")
            PermissionRequest.openSettings(fragment, deniedList)
            return
        }
        onDenied?.invoke()
        ToastUtil.show(fragment, deniedMessage)
    }

    override fun onPermissionsResult(
        permissionList: ArrayList<String>,
        success: Boolean
    ) {
        PermissionHelper.currentDialog?.dismissAllowingStateLoss()
        PermissionHelper.currentDialog = null
        if (!success) {
            onDenied?.invoke()
            ToastUtil.show(fragment, deniedMessage)
            return
        }

        // onGranted is the OnSaveClickAction, so a granted result goes straight into the save.
        onGranted.invoke()
    }
}
