/*
 * Wraps LocationManager. startLocation registers one LocationListener on the first enabled
 * provider. Each fix goes through onLocation, which looks up an address with Geocoder and passes
 * the result to the single registered OnLocationChangeListener. stopLocation removes that same
 * LocationListener, so a start and its stop must use the same instance.
 */
package com.evdevo.fastfind.gaode

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import java.io.IOException

/**
 * Reports location fixes with their address, looked up through Geocoder. Callers stop it after a
 * fix and start it again when they want the next one.
 */
class LocationService(private val context: Context) {

    interface OnLocationChangeListener {
        fun onLocationChange(
            altitude: Double, bearing: Float, latitude: Double, longitude: Double,
            address: String?, city: String?, district: String?, street: String?
        )

        fun onLocationError(errorCode: Int, errorMessage: String)
    }

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listener: OnLocationChangeListener? = null
    /**
     * One LocationListener object is kept, so removeUpdates in stopLocation matches the
     * registration that startLocation made.
     */
    private val locationListener = LocationListener { onLocation(it) }

    fun setOnLocationChangeListener(listener: OnLocationChangeListener) {
        this.listener = listener
    }

    /**
     * Uses GPS when it is on, else the network provider. With neither, or without permission, the
     * listener gets onLocationError instead.
     */
    @SuppressLint("MissingPermission")
    fun startLocation() {
        // List order gives GPS priority: with both providers enabled, GPS is used; with only
        // network enabled, network is used.
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { locationManager.isProviderEnabled(it) }
        if (provider == null) {
            listener?.onLocationError(ERROR_NO_PROVIDER, "定位服务未开启")
            return
        }
        try {
            // Zero time and zero distance ask for updates as often as the provider gives them, and
            // they are delivered on the main looper.
            locationManager.requestLocationUpdates(
                provider, 0L, 0f, locationListener, Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            listener?.onLocationError(ERROR_NO_PERMISSION, "缺少定位权限")
        }
    }

    fun stopLocation() {
        locationManager.removeUpdates(locationListener)
    }

    @Suppress("DEPRECATION")
    private fun onLocation(location: Location) {
        val address: Address? = try {
            // Only one result is requested. A failed lookup or an empty list gives a null address,
            // and the fix is still reported with null address fields.
            Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        listener?.onLocationChange(
            location.altitude, location.bearing, location.latitude, location.longitude,
            address?.getAddressLine(0), address?.locality, address?.subLocality,
            address?.thoroughfare
        )
    }

    companion object {
        /**
         * Codes passed to onLocationError: 1 means no enabled provider, 2 means permission was
         * refused.
         */
        const val ERROR_NO_PROVIDER = 1
        const val ERROR_NO_PERMISSION = 2
    }
}
