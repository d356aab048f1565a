package permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionListUtil {

    @JvmStatic
    fun contains(permission: String, permissions: List<String>): Boolean = permissions.contains(permission)

    /** The app's own settings page, where the user grants the [denied] permissions by hand. */
    @JvmStatic
    fun buildSettingsIntent(context: Context, denied: List<String>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
