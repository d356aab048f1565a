package permissions

/**
 * The answer to a permission request. The granted ones come to [onPermissionsResult], with
 * success when every asked permission was granted; the denied ones to [onPermissionsDenied],
 * permanently when the system will not ask again.
 */
interface PermissionCallback {
    fun onPermissionsDenied(deniedList: ArrayList<String>, permanentlyDenied: Boolean)

    fun onPermissionsResult(permissionList: ArrayList<String>, success: Boolean)
}
