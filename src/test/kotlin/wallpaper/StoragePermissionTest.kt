/*
 * Robolectric tests of PermissionHelper.requestPermissionsWithDialog for the storage write
 * permission. ask() makes the request and drains the main looper, and answer() plays the system's
 * reply, checking the explanation dialog before and after it. The callbacks record their outcome
 * in answers. The cases are: already granted, a denial while a rationale is still allowed, then a
 * grant, and a denial with no rationale allowed, which is handled as permanent.
 */
package wallpaper

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionHelper
import com.welsalia.permission.PermissionHelper.requestPermissionsWithDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StoragePermissionTest {
    private val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE
    // The system has one request open at a time, so each answer comes in an activity of its own.
    private var activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Each callback appends one word, so the tests check both which callbacks ran and in what
     * order; it stays empty when neither runs.
     */
    private val answers = mutableListOf<String>()

    private fun ask() {
        activity.requestPermissionsWithDialog(arrayListOf(storage), onDenied = { answers += "denied" }) { answers += "granted" }
        // Drains posted work, so the dialog and the system request exist before answer() looks for
        // them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user answers the system's prompt; the explanation shows until then. */
    private fun answer(result: Int) {
        val dialog = PermissionHelper.currentDialog!!
        assertTrue(dialog.dialog!!.isShowing)
        assertTrue((dialog.contentView as TextView).text.startsWith("读写权限"))
        // The shadow records the request the helper made; its own requestCode is passed back so
        // the helper accepts the result as its own.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(storage), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(PermissionHelper.currentDialog)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aGrantedPermissionRunsTheActionWithoutAsking() {
        shadowOf(activity.application).grantPermissions(storage)
        ask()
        assertEquals(listOf("granted"), answers)
        assertNull(PermissionHelper.currentDialog)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun theUsersAnswerDeniesOrGrants() {
        // With a rationale allowed, a denial counts as an ordinary refusal: onDenied runs and a
        // toast is shown.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(storage, true)
        ask()
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("denied"), answers)
        assertEquals("未获得权限无法下载壁纸", ShadowToast.getTextOfLatestToast())

        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ask()
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf("denied", "granted"), answers)
    }

    @Test
    fun aPermanentDenialOpensTheAppSettingsInstead() {
        // No rationale is set here, so the denial is read as permanent: neither callback runs, and
        // the app-details settings screen is started for a result.
        ask()
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(emptyList<String>(), answers)
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast())
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:" + activity.packageName, settings.intent.dataString)
        assertEquals(1025, settings.requestCode)
    }
}
