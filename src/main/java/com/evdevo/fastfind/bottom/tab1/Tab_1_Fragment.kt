/*
 * Shows the friend list, the current address and a ticking clock on this tab. Each onResume starts
 * a one-second runnable that copies ThisApp.address into the location label, starts location
 * polling when the user is logged in and both location permissions are granted, and requests the
 * virtual trace when the network is up. The virtualTrace collector stores that trace, asks for the
 * friend list and rebuilds the RecyclerView adapter. The friendList collector then pushes results
 * into that adapter, so a trace must arrive before any friend list. Deletions reload the list, and
 * the fragment registers itself as the shared item listener.
 */
package com.evdevo.fastfind.bottom.tab1

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.evdevo.fastfind.activity.addfriend.AddFriendActivity
import com.evdevo.fastfind.activity.mymessage.SpacesItemDecoration
import com.evdevo.fastfind.activity.trajectory.TrajectoryActivity
import com.evdevo.fastfind.api.bean.receive.FriendElement
import com.evdevo.fastfind.api.bean.receive.TraceListResponse
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.databinding.Tab1FragmentBinding
import com.evdevo.fastfind.fragment.base.BaseViewModelFragment
import com.evdevo.fastfind.gaode.LocationService
import com.evdevo.fastfind.login.LoginActivity
import com.evdevo.fastfind.util.commom.MMKVUtils
import com.evdevo.fastfind.util.commom.ToastUtil
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask

@Suppress("DEPRECATION")
class Tab_1_Fragment : BaseViewModelFragment<Tab1FragmentBinding>(), FriendItemClickListener {
    lateinit var viewModel: Tab12ViewModel
    lateinit var adapter: FriendListAdapt
    /**
     * Set only by the virtualTrace collector; the friendList collector dereferences it with !!, so
     * it must be filled first.
     */
    var virtualTraceListResponse: TraceListResponse? = null

    // 是不是第一次加载,用来添加列表分割线的
    private var first = true


    private var mFriends = mutableListOf<FriendElement>()

    /**
     * Carries the delayed location restarts; onPause clears every callback on it.
     */
    private val mLocationHandler = Handler()

    /**
     * Drives the one-second address refresh; onDestroy removes the runnable.
     */
    private val mUpdateAddressHandler = Handler()

    companion object {
        const val TAG = "MeFragment"

        // Shared slot for the active fragment, set in initDatum; onDestroy clears it only if it
        // still holds this instance, so a newer fragment's registration survives.
        var friendItemClickListener: FriendItemClickListener? = null

        fun newInstance(): Tab_1_Fragment {
            val args = Bundle()
            val fragment = Tab_1_Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until the first onResume, so ticks from the timer before then are dropped.
     */
    private var handler: Handler? = null

    /**
     * A single space is the placeholder written when a location result has no address, so in that
     * case the label keeps its previous text.
     */
    private val updateTextRunnable = object : Runnable {
        override fun run() {
            // 每秒更新一次 TextView 的文本
            if (MMKVUtils.isLogin()
                && ThisApp.address != " "
            ) {
                binding.locationInfo.text = ThisApp.address
            }

            // 然后再次计划更新任务
            mUpdateAddressHandler.postDelayed(this, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mUpdateAddressHandler.removeCallbacks(updateTextRunnable)
        timer.cancel()
        if (friendItemClickListener === this) friendItemClickListener = null
        // The isInitialized guard is needed because the adapter exists only after the first trace
        // result.
        if (::adapter.isInitialized && FriendListAdapt.deleteFriendItemClickListener === adapter) {
            FriendListAdapt.deleteFriendItemClickListener = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Location polling runs only while this tab is in front; onResume starts a new service.
        mLocationHandler.removeCallbacksAndMessages(null)
        // locationService exists only after a logged-in resume with both permissions, hence the
        // guard.
        if (::locationService.isInitialized) locationService.stopLocation()
    }

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        super.initListeners()
        binding.btnAdd.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            startActivity(AddFriendActivity::class.java)
        }

        binding.myTrajectory.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            startActivityExtraId(TrajectoryActivity::class.java, "MY")
        }

        binding.free.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            // The outcome is shown by the trail collector in initDatum.
            viewModel.getFreeTrail()
        }


    }

    override fun initDatum() {
        super.initDatum()

        initTime()

        friendItemClickListener = this

        viewModel = ViewModelProvider(this)[Tab12ViewModel::class.java]
        initViewModel(viewModel)

        // Each collector runs in lifecycleScope until the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.friendList.collect {
                // Responses with any other code leave the adapter unchanged.
                if (it.code == 200) {
                    val list = it.data.list ?: mutableListOf()
                    adapter.updateFriends(list, virtualTraceListResponse!!)
                }
            }
        }
        // 获取好友列表接口
        lifecycleScope.launch {

            viewModel.virtualTrace.collect {
                virtualTraceListResponse = it
                // Every trace result reloads friends and builds a new adapter, which holds the
                // latest trace.
                viewModel.loadFriendList()
                initRecyclerView()

            }
        }

        lifecycleScope.launch {
            viewModel.deleteFriend.collect {
                if (it.code == 200) {
                    ToastUtil.show(requireContext(), "删除成功！", 200)

                } else {
                    ToastUtil.show(requireContext(), "删除失败！", 200)

                }
                // The list reloads whether or not the delete succeeded, so it matches the server
                // either way.
                viewModel.loadFriendList()
            }
        }
        lifecycleScope.launch {
            viewModel.trail.collect  {
                if (it.code ==200) {
                    ToastUtil.show(requireContext(), it.message, 200)
                } else {
                    ToastUtil.show(requireContext(), it.message, 200)
                }
            }

        }

    }

    fun initRecyclerView() {
        // Converts 9 dp to pixels; at a density of 3.0 this gives 27.
        val spacing =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, resources.displayMetrics)
                .toInt()
        // A fresh adapter on each call, seeded with mFriends and the current trace.
        adapter =
            FriendListAdapt(
                childFragmentManager,
                requireContext(),
                mFriends,
                virtualTraceListResponse
            )
        binding.recycle.layoutManager = LinearLayoutManager(requireContext())
        binding.recycle.adapter = adapter

        // addItemDecoration stacks. Without this flag, a second call would double the gap between
        // items.
        if (first) {
            binding.recycle.addItemDecoration(SpacesItemDecoration(spacing))
            first = false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // A new handler on each resume; the clock task posts through it.
        handler = Handler()
        mUpdateAddressHandler.post(updateTextRunnable)

        // When logged out, the label shows a notice and no location service is started.
        if (!MMKVUtils.isLogin()) {
            binding.locationInfo.text = "您当前暂未登录"
        } else {
            if (
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) ==
                PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                initGaoDeSdk()
            } else {
                binding.locationInfo.text = "暂未获取定位服务"

            }
        }

        // Without a connection no trace is requested, so the friend list is not loaded either.
        if (NetworkUtils.isConnected()) {
            viewModel.loadVirtualTrace()
        } else {
            ToastUtil.show(requireContext(), "请检查网络以获取好友轨迹", 200)
        }

    }

    private val timer = Timer()

    // 更新时间
    private fun initTime() {
        // Starts at once and fires every 1000 ms, until onDestroy cancels the timer.
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so the view is touched only
                    // through the handler.
                    handler?.post {
                        val time = System.currentTimeMillis()
                        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val formattedTime = formatter.format(time)
                        binding.time.text = formattedTime
                    }
                }
            }, 0, 1000
        )
    }

    private lateinit var locationService: LocationService

    private fun initGaoDeSdk() {
        // Each qualifying resume makes a new service; onPause stops the previous one.
        locationService = LocationService(requireContext())
        locationService.setOnLocationChangeListener(object :
            LocationService.OnLocationChangeListener {
            override fun onLocationChange(
                altitude: Double, bearing: Float, latitude: Double, longitude: Double,
                address: String?, city: String?, district: String?, street: String?
            ) {
                Log.d("Location", "Latitude: $latitude, Longitude:$longitude, city: $city")

                if (MMKVUtils.isLogin()) {
                    // A null address is stored as a single space, which updateTextRunnable skips.
                    ThisApp.address = address ?: " "
                }

                // Each fix is one-shot. The service stops and restarts 10 s later, so updates come
                // roughly every 10 s plus the time a fix takes.
                locationService.stopLocation()
                scheduleNextLocationUpdate()
            }

            override fun onLocationError(errorCode: Int, errorMessage: String) {
                // Errors take the same retry path, so polling keeps going after a failure.
                locationService.stopLocation()
                scheduleNextLocationUpdate()
            }
        })
        locationService.startLocation()

    }


    private fun scheduleNextLocationUpdate() {
        // Uses 10000 ms. onPause removes the pending restart, so no fix starts while the tab is
        // hidden.
        mLocationHandler.postDelayed({
            locationService.startLocation()
        }, 10000) // 10秒钟延迟
    }

    override fun onDeleteFriendItemClick(item: FriendElement) {
        // 在这里处理删除好友项的逻辑
        Log.d(TAG, "onDeleteFriendItemClick: $item")
        // The !! throws if the friend has no user_id; the deleteFriend collector reports the
        // result and reloads.
        viewModel.deleteFriend(item.user_id!!)
    }

    override fun onEnterTrajectoryItemClick(item: FriendElement) {
        // 在这里处理进入好友轨迹项的逻辑
        ThisApp.mCurrentFriend = item
        startActivityExtraId(TrajectoryActivity::class.java, "FRIEND")
    }

    override fun onFreeTrajectoryClick() {
        // Opens the trajectory screen with the extra FREE; unlike the other entries here, it does
        // not check login first.
        startActivityExtraId(TrajectoryActivity::class.java, "FREE")
    }
}
