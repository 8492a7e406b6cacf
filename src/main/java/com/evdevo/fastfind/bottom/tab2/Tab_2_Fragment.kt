/*
 * Shows a map tab: an AMap view with the user's position, a clock ticking every second, an address
 * line, and buttons to center the map, add a friend or open the user's own trajectory. On each
 * resume it asks PermissionUtils to check location permission. Once permission is granted,
 * onLocationPermissionGranted runs initLocation, which turns on the map's location layer and
 * stores each non-zero fix in MMKVUtils. The locate button later reads those stored coordinates
 * back. The companion fields point at the instance that last ran initDatum until its onDestroy,
 * and the MapView's lifecycle is forwarded from the fragment's own callbacks.
 */
package com.evdevo.fastfind.bottom.tab2

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.addfriend.AddFriendActivity
import com.evdevo.fastfind.activity.trajectory.TrajectoryActivity
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.databinding.Tab2FragmentBinding
import com.evdevo.fastfind.dialog.OnSuresLocalListener
import com.evdevo.fastfind.fragment.base.BaseViewModelFragment
import com.evdevo.fastfind.gaode.LocationService
import com.evdevo.fastfind.login.LoginActivity
import com.evdevo.fastfind.util.commom.MMKVUtils
import com.evdevo.fastfind.util.commom.PermissionUtils
import com.evdevo.fastfind.util.commom.ToastUtil
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask

class Tab_2_Fragment : BaseViewModelFragment<Tab2FragmentBinding>(), LocationPermissionListener, OnSuresLocalListener {

    companion object {
        /**
         * Static, so only one fragment is reachable through these at a time; the latest call to
         * initInterface overwrites them.
         */
        var dialogListener: OnSuresLocalListener? = null
        var permissionListener: LocationPermissionListener? = null
        const val TAG = "MeFragment"
        /**
         * Arguments are an empty Bundle; nothing is read back from them in this class.
         */
        fun newInstance(): Tab_2_Fragment {
            val args = Bundle()
            val fragment = Tab_2_Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var aMap: AMap? = null
    private lateinit var locationService: LocationService
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
     * updateTextRunnable runs there.
     */
    private val mUpdateAddressHandler = Handler()
    private var mLocation:String?=null
    /**
     * Stays null until the first onResume, and each later onResume replaces it with a new Handler.
     */
    private var handler: Handler? = null

    /**
     * Set to true only by initLocation and never reset here, so it also shows that aMap has been
     * fetched.
     */
    private var openLocationPermission = false

    override fun initListeners() {
        super.initListeners()
        binding.imageLocal.setOnClickListener {
            if (openLocationPermission) {
                // The !! holds because the flag is true only after initLocation assigned aMap; the
                // target is the last coordinates the location listener saved.
                aMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            MMKVUtils.latitude,
                            MMKVUtils.longitude
                        ), 17f
                    )
                )
            } else {
                ToastUtil.show(requireContext(), "请在手机设置中打开定位权限", 200)
            }
        }
        binding.btnAdd.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            startActivity(AddFriendActivity::class.java)


        }
        // Unlike btnAdd, a logged-out tap here does nothing instead of opening the login screen.
        binding.myTrajectory.setOnClickListener {
            if (!MMKVUtils.isLogin()){
                return@setOnClickListener
            }
            // Passes "MY" as the extra, whereas the third tab opens the same activity with "FREE".
            startActivityExtraId(TrajectoryActivity::class.java,"MY")
        }
    }

    override fun initDatum() {
        super.initDatum()
        initInterface()
        initTime()

    }

    // 10秒后重新发起一次定位
    private fun scheduleNextLocationUpdate() {
        mLocationHandler.postDelayed({
            locationService.startLocation()
        }, 10000)
    }

    /**
     * One Timer per fragment; a java.util.Timer cannot be scheduled again after cancel, so
     * initTime must run at most once per instance.
     */
    private val timer = Timer()

    private fun initTime() {
        // TimerTask runs off the main thread, so the clock text is posted through handler. Ticks
        // start at once and repeat every 1000 ms, until onDestroy cancels the timer. Ticks before
        // the first onResume are dropped because handler is still null.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler?.post {
                    // 在这里执行您需要执行的操作，例如更新UI
                    val timestamp = System.currentTimeMillis() // 获取当前时间戳（以毫秒为单位）
                    // A new SimpleDateFormat on every tick, using the default locale and time
                    // zone.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val formattedTime = sdf.format(timestamp)
                    binding.time.text = formattedTime

                }
            }
        }, 0, 1000)
    }

    private fun initInterface() {
        dialogListener = this
        permissionListener = this
    }

    // 定义每 1秒执行一次的 Runnable
    private val updateTextRunnable = object : Runnable {
        override fun run() {
            Log.d(TAG, "runxx: " + (ThisApp.address))
            // 更新TextView的文本
            if (MMKVUtils.isLogin() && ThisApp.address != " "){
                binding.locationInfo.text = ThisApp.address
            }

            // 1秒后再次运行
            mUpdateAddressHandler.postDelayed(this, 1000)
        }
    }
    private val mLocationHandler = Handler()
    override fun onResume() {
        super.onResume()
        // Starts the refresh loop, which keeps reposting itself while the fragment is paused,
        // until onDestroy removes it.
        mUpdateAddressHandler.post(updateTextRunnable)
        if (!MMKVUtils.isLogin()) {
            binding.locationInfo.text = "您当前暂未登录"
        }
        handler = Handler()
        binding.map.onResume()
        // Runs on every resume, so the permission check repeats each time the tab comes back to
        // the front.
        PermissionUtils.checkAndRequestPermissionsLocation(
            requireContext(),
            childFragmentManager
        )
    }

    /**
     * Each call reruns initLocation, which moves the camera back to its fixed start point.
     */
    override fun onLocationPermissionGranted() {
        initLocation()
    }

    private fun initLocation() {
        openLocationPermission = true
        val icon: BitmapDescriptor =
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.end_icon
                )
            )
        // Fetched once and reused, so later grants reconfigure the same map object.
        if (aMap == null) {
            aMap = binding.map.map
        }
        // Fixed start point at zoom 17, shown until the first fix arrives.
        val newCameraPosition = LatLng(28.2283, 112.9389)
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(newCameraPosition, 17f))
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(icon) // 设置定位图标
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        // The interval is in milliseconds: 10000 is a fix every 10 seconds.
        myLocationStyle.interval(10000)
        aMap!!.setMyLocationStyle(myLocationStyle)
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.isMyLocationEnabled = true
        aMap!!.setOnMyLocationChangeListener { location ->
            Log.d(
                TAG,
                "initLocation: " + location.latitude + " +" + location.longitude
            )
            // Both values must be non-zero, so a fix of (0.0, 0.0) is dropped, and so is a fix
            // with just one zero value, such as latitude 28.2 with longitude 0.0.
            if (location.latitude != 0.00 && location.longitude != 0.00) {
                MMKVUtils.saveLatitude(location.latitude)
                MMKVUtils.saveLongitude(location.longitude)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs the fragment's lifecycle forwarded to it; this restores state that
        // onSaveInstanceState wrote.
        binding.map.onCreate(savedInstanceState)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
        // Stops the 1-second address refresh loop and the clock, and lets go of the shared
        // listeners that still point here.
        mUpdateAddressHandler.removeCallbacks(updateTextRunnable)
        timer.cancel()
        // The identity check clears a field only if it still points here, so a newer instance's
        // registration is kept.
        if (dialogListener === this) dialogListener = null
        if (permissionListener === this) permissionListener = null

    }

    /**
     * Called when the dialog is confirmed. It asks for both coarse and fine location with request
     * code 101; the answer comes back to this fragment's onRequestPermissionsResult.
     */
    override fun sureListener() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            PermissionUtils.REQUEST_LOCATION
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d(TAG, "onRequestPermissionsResult: $requestCode")
        // Hands the result, with the context, to PermissionUtils; nothing else here reacts to it.
        PermissionUtils.onRequestPermissionsResult(
            requireContext(),
            requestCode,
            permissions,
            grantResults
        )
    }
}
