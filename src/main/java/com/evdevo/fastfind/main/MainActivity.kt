/*
 * Hosts the main pager and its bottom tab bar, loads shared data into ThisApp, and uploads this
 * phone's position while the screen is shown. The selected tab index lives in
 * ThisApp.currentBottomNavigation: the tab bar writes it and the pager follows it. MainViewModel
 * flows are collected in lifecycleScope, and user info, payment settings, the map key and the
 * release link each land in ThisApp or start a view. Position upload is a loop: each fix or error
 * stops the LocationService and schedules the next start ten seconds later on uploadHandler.
 */
package com.evdevo.fastfind.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.api.bean.send.UploadPositionBody
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.databinding.ActivityMainBinding
import com.evdevo.fastfind.gaode.LocationService
import com.evdevo.fastfind.util.commom.LocationTypeUtil
import com.evdevo.fastfind.util.commom.MMKVUtils
import kotlinx.coroutines.launch

/**
 * The four tabs: friends, map, tools and me.
 */
class MainActivity : BaseViewModelActivity<ActivityMainBinding>(), UpdateAppListener {
    companion object {
        /**
         * Set to this screen in initDatum. onDestroy clears it only if it still points here, so an
         * older instance never clears a newer one.
         */
        var updateAppListener: UpdateAppListener? = null

        /**
         * Icons and titles pair up by index, and tabIcons.size also sets the page count, so both
         * arrays must keep the same length.
         */
        private val tabIcons = intArrayOf(
            R.drawable.selector_tab_1, R.drawable.selector_tab_2,
            R.drawable.selector_tab_3, R.drawable.selector_tab_4
        )
        private val tabTitles = intArrayOf(
            R.string.selector_tab_1, R.string.selector_tab_2,
            R.string.selector_tab_3, R.string.selector_tab_4
        )
    }

    private lateinit var viewModel: MainViewModel
    private val uploadHandler = Handler(Looper.getMainLooper())
    private var locationService: LocationService? = null

    override fun initViews() {
        super.initViews()
        val pager = binding.content.pager
        val indicator = binding.content.indicator
        pager.adapter = MainAdapter(this, tabIcons.size)
        // Swiping is turned off, so pages change only through the tab bar.
        pager.isUserInputEnabled = false
        for (i in tabIcons.indices) {
            val tab = LayoutInflater.from(this).inflate(R.layout.item_tab, indicator, false)
            tab.findViewById<ImageView>(R.id.icon).setImageResource(tabIcons[i])
            tab.findViewById<TextView>(R.id.title).setText(tabTitles[i])
            indicator.addView(tab)
        }
        // The first index in the list is the selected tab. It is saved in ThisApp before the pager
        // jumps there without animation.
        indicator.configTabLayoutConfig {
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                ThisApp.currentBottomNavigation = selectIndexList.first()
                pager.setCurrentItem(ThisApp.currentBottomNavigation, false)
            }
        }
        // Restores the tab saved in ThisApp: a saved 2 reopens the third tab.
        indicator.setCurrentItem(ThisApp.currentBottomNavigation)
    }

    override fun initDatum() {
        super.initDatum()
        updateAppListener = this
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        initViewModel(viewModel)
        lifecycleScope.launch {
            viewModel.userInfo.collect { ThisApp.userInfo = it }
        }
        // Sharing and WeChat pay go through the WeChat app id that the payment list carries.
        lifecycleScope.launch {
            viewModel.payment.collect { payment ->
                payment.data.find { it.payment == "wxPay" }?.let {
                    ThisApp.instance.initWechat(it.app_id)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.version.collect {
                // apk_url is opened with ACTION_VIEW, so whichever app handles the link does the
                // download.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.data.apk_url)))
            }
        }
        lifecycleScope.launch {
            viewModel.mapKey.collect { ThisApp.mapKey = it.data }
        }
        // User info and the map key are loaded only with a logged-in session. The payment list is
        // loaded either way.
        if (MMKVUtils.isLogin()) {
            viewModel.loadUserInfo()
            viewModel.getAmapKey()
        }
        viewModel.loadPayment()
    }

    /**
     * While this screen is in front, friend requests from the socket show on it.
     */
    override fun onResume() {
        super.onResume()
        // onPause undoes this with setType(0).
        WebSocketClient.setMainFragmentManager(supportFragmentManager, 1)
        // Runs on every resume. Once locationService is set, later calls return at once, so only
        // one upload loop runs.
        startUploadPosition()
    }

    /**
     * While logged in with location permission, a fix is uploaded about every ten seconds, so
     * friends see where this phone is.
     */
    private fun startUploadPosition() {
        // Returns when a loop already exists, no one is logged in, or fine location isn't granted.
        // In the last two cases, a later resume tries again.
        if (locationService != null || !MMKVUtils.isLogin() || ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val service = LocationService(this)
        locationService = service
        service.setOnLocationChangeListener(object : LocationService.OnLocationChangeListener {
            override fun onLocationChange(
                altitude: Double, bearing: Float, latitude: Double, longitude: Double,
                address: String?, city: String?, district: String?, street: String?
            ) {
                // Stopping after each fix gives one fix per cycle until the handler restarts the
                // service.
                service.stopLocation()
                // Login is checked again on every fix, because the loop keeps running after a
                // logout and must then skip the upload.
                if (MMKVUtils.isLogin()) {
                    ThisApp.latitude = latitude.toString()
                    ThisApp.longitude = longitude.toString()
                    viewModel.uploadPosition(
                        UploadPositionBody(
                            ThisApp.latitude, ThisApp.longitude, address ?: "",
                            LocationTypeUtil.getLocationType(this@MainActivity)
                        )
                    )
                }
                // The next request starts 10,000 ms after this fix, and the next fix comes
                // whenever the provider answers after that.
                uploadHandler.postDelayed({ service.startLocation() }, 10000)
            }

            override fun onLocationError(errorCode: Int, errorMessage: String) {
                service.stopLocation()
                // Errors retry after the same ten-second delay, so turning on location later lets
                // the loop recover.
                uploadHandler.postDelayed({ service.startLocation() }, 10000)
            }
        })
        service.startLocation()
    }

    override fun onPause() {
        super.onPause()
        WebSocketClient.setType(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending callbacks keeps a queued restart from running after the screen is gone.
        uploadHandler.removeCallbacksAndMessages(null)
        locationService?.stopLocation()
        if (updateAppListener === this) updateAppListener = null
    }

    /**
     * Opens the latest release's download link.
     */
    override fun updateApp() {
        // The link arrives through the version flow collected in initDatum.
        viewModel.getAppVersions()
    }
}
