/*
 * Checks that both location permissions are held and routes the outcome: the map tab's listener
 * when they are, the explanation dialog when not, and for the system's answer either that listener
 * or a toast pointing to system settings.
 */
package com.evdevo.fastfind.util.commom

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.evdevo.fastfind.bottom.tab2.Tab_2_Fragment
import com.evdevo.fastfind.dialog.LocalPermissionDialogFragment

/**
 * Location permission for the map tab: granted, the map is told at once; otherwise the
 * explanation dialog asks first, and the system answer (request code 101) comes back here.
 */
object PermissionUtils {
    /**
     * onRequestPermissionsResult ignores any other request code.
     */
    const val REQUEST_LOCATION = 101

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    fun checkAndRequestPermissionsLocation(context: Context, fragmentManager: FragmentManager) {
        // Both must be granted; holding only coarse location still opens the dialog.
        if (locationPermissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }) {
            Tab_2_Fragment.permissionListener?.onLocationPermissionGranted()
        } else {
            LocalPermissionDialogFragment.show(fragmentManager)
        }
    }

    fun onRequestPermissionsResult(
        context: Context,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode != REQUEST_LOCATION) {
            return
        }
        // all() is true on an empty array, so the isNotEmpty check makes an empty answer count as
        // denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            Tab_2_Fragment.permissionListener?.onLocationPermissionGranted()
        } else {
            ToastUtil.show(context, "请在系统设置中开启定位权限")
        }
    }
}
