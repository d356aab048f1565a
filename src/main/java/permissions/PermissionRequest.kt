package permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks [activity]'s user for the permissions added to [permissions]; with no activity nothing is
 * asked. Permissions already granted are answered at once, without asking.
 */
class PermissionRequest(private val activity: FragmentActivity?) {

    val permissions = ArrayList<String>()

    fun request(callback: PermissionCallback) {
        val activity = activity ?: return
        val asked = ArrayList(permissions)
        if (PermissionChecker.isGranted(activity, asked)) {
            callback.onPermissionsResult(asked, true)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permissions#" + keys.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val granted = asked.filterTo(ArrayList()) { result[it] == true }
            val denied = asked.filterTo(ArrayList()) { result[it] != true }
            if (granted.isNotEmpty()) {
                callback.onPermissionsResult(granted, denied.isEmpty())
            }
            if (denied.isNotEmpty()) {
                // The system only stops offering the rationale once the user chose not to be asked again.
                callback.onPermissionsDenied(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
        launcher.launch(asked.toTypedArray())
    }

    companion object {
        private val keys = AtomicInteger()

        /** Opens the app's settings page from [fragment], for the permissions the user denied for good. */
        @JvmStatic
        fun openSettings(fragment: Fragment, denied: List<String>) {
            fragment.startActivityForResult(PermissionListUtil.buildSettingsIntent(fragment.requireContext(), denied), 1025)
        }
    }
}
