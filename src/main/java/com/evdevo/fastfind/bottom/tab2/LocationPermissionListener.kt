/*
 * Callback interface to be told that location permission was granted.
 */
package com.evdevo.fastfind.bottom.tab2

interface LocationPermissionListener {
    fun onLocationPermissionGranted()
}
