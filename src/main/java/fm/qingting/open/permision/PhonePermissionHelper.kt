/*
 * Asks for the phone-state permission in two steps: first an in-app rationale dialog, and only
 * when the user continues, the system request tagged with REQUEST_CODE. The activity must forward
 * its permission result to onRequestPermissionsResult, which shows a denial dialog.
 * jumpToPermissionSetting opens the app's system settings page.
 */
package fm.qingting.open.permision

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import fm.qingting.common.android.permission.PermissionCallback
import fm.qingting.open.hisense.R

/**
 * Asks for READ_PHONE_STATE: a rationale dialog first, then the system's request; a refusal shows
 * PermissionDeniedDialog.
 */
object PhonePermissionHelper {
    const val REQUEST_CODE = 0x51

    fun jumpToPermissionSetting(context: Context) {
        // The "package" URI points the settings screen at this app. FLAG_ACTIVITY_NEW_TASK lets
        // the call work from a context that is not an Activity.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun request(activity: Activity) {
        val permission = Manifest.permission.READ_PHONE_STATE
        // Nothing is shown when the permission is already held.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return
        }
        PermissionRationaleDialog(
            activity,
            R.drawable.ic_permission_phone,
            activity.getString(R.string.permission_phone_title),
            activity.getString(R.string.permission_phone_desc),
            object : PermissionCallback {
                override fun continueRequest() {
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
                }

                // Declining the rationale ends the flow without a system request.
                override fun cancelRequest() {}
            }
        ).show()
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        // The result is ignored for any other request code. The first permission whose result is
        // missing or not granted shows one denial dialog, and the non-local return ends the whole
        // method, so a second denial adds no second dialog. An empty permissions array, as for a
        // cancelled request, shows nothing.
        permissions.forEachIndexed { i, permission ->
            if (grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED) {
                PermissionDeniedDialog(activity, permission, null).show()
                return
            }
        }
    }
}
