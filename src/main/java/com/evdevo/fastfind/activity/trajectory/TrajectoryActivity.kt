/*
 * Shows one user's location trace on an AMap map. The trace is for the current user, a friend, or
 * a free trial, depending on the type read in onCreate. getTrace asks the view model for a day
 * range. Both result flows feed TraceCollector, which calls back into initData. initData filters
 * the points into latLngs and splits them at today's local midnight into latLng1 and latLng2, and
 * drawLine turns those lists into markers, a sliding marker and two coloured polylines. The date
 * dialog from showtime changes the startTiemLong/endTiemLong window and fetches again. The map
 * view's lifecycle calls are forwarded from the activity's own.
 */
package com.evdevo.fastfind.activity.trajectory

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.SmoothMoveMarker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.activity.addfriend.AddFriendActivity
import com.evdevo.fastfind.api.bean.receive.TraceElement
import com.evdevo.fastfind.api.bean.receive.TraceListResponse
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.databinding.ActivityTrajectoryBinding
import com.evdevo.fastfind.dialog.TrajectDetailDialogFragment
import com.evdevo.fastfind.login.LoginActivity
import com.evdevo.fastfind.util.commom.MMKVUtils
import com.evdevo.fastfind.util.datepicker.date.DatePicker
import com.evdevo.fastfind.util.datepicker.time.HourAndMinutePicker

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.launch

/** 轨迹界面：按类型（MY / FRIEND / FREE）在地图上展示位置轨迹 */
class TrajectoryActivity : BaseViewModelActivity<ActivityTrajectoryBinding>() {

    companion object {
        private const val TAG = "TrajectoryActivity"
    }

    // 创建data和latLngs列表
    private val data: MutableList<TraceElement> = ArrayList()
    /**
     * Every kept point in response order; camera bounds, markers and the sliding marker all read
     * from this list, and drawLine may overwrite one entry in place.
     */
    private val latLngs: MutableList<LatLng> = ArrayList()
    /**
     * Kept points uploaded before today's local midnight, drawn as the yellows polyline.
     */
    private val latLng1: MutableList<LatLng> = ArrayList()
    /**
     * Kept points uploaded after today's local midnight, drawn as the lineColor polyline.
     */
    private val latLng2: MutableList<LatLng> = ArrayList()
    private var aMap: AMap? = null
    private lateinit var viewModel: TrajectoryViewModel
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * End of the filter window in epoch millis. onCreate sets it to today at 23:59:59 local, and a
     * new date from the dialog keeps that time of day.
     */
    private var endTiemLong: Long = 0
    /**
     * Start of the filter window in epoch millis, which onCreate sets to today's local midnight;
     * initData keeps only points strictly between start and end.
     */
    private var startTiemLong: Long = 0
    private var startTraceElement: TraceElement? = null
    private var endTraceElement: TraceElement? = null
    private lateinit var datePicker: DatePicker
    private lateinit var hourAndMinutePicker: HourAndMinutePicker
    private lateinit var time: TextView
    private lateinit var alertDialog: Dialog
    private lateinit var cal: Calendar
    private lateinit var mTrajectoryType: String
    /**
     * Assigned only by TraceCollector; code that reads it before the first response must test
     * isInitialized, as HistoryLocationNull does.
     */
    internal lateinit var mTraceListResponse: TraceListResponse
    /**
     * Last kept element, used by initData to drop a point whose locationName repeats the one
     * before it.
     */
    private var preLocation: TraceElement? = null

    /** 设置监听器，以处理各种点击事件 作用：监听用户点击返回按钮，关闭当前活动。 监听用户点击历史位置按钮，显示历史位置底部表单。 监听用户点击轨迹按钮，绘制轨迹。 监听用户点击添加按钮，添加好友或进行登录操作。 监听用户点击开始时间，显示开始时间。 监听用户点击结束时间，显示结束时间。 */
    override fun initListeners() {
        super.initListeners()
        binding.toolBar.back.setOnClickListener { finish() }
        binding.historyLocation.setOnClickListener {
            if (HistoryLocationNull()) return@setOnClickListener
            showHistoryLocationBottomSheet()
        }
        binding.trajectory.setOnClickListener { drawLine() }
        binding.btnAdd.setOnClickListener {
            // 进行登录校验
            if (!MMKVUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            startActivity(AddFriendActivity::class.java)
        }
        binding.startTime.setOnClickListener { showtime(1) }
        binding.endTime.setOnClickListener { showtime(2) }
    }

    /**
     * Type 1 edits the start of the window and any other value edits the end. A new dialog is
     * built on each call, and it opens at the stored value. A confirmed date triggers a new fetch.
     */
    private fun showtime(type: Int) {
        if (type == 1) {
            // cal must already exist, so onCreate has to run first; its old value is replaced here
            // by the selected bound.
            cal.timeInMillis = startTiemLong
        } else {
            cal.timeInMillis = endTiemLong
        }

        // 重新创建dialog
        alertDialog = Dialog(this@TrajectoryActivity, R.style.BottomDialog)
        val view: View =
            LayoutInflater.from(this@TrajectoryActivity).inflate(R.layout.dialog_calendar, null)
        time = view.findViewById(R.id.time)
        datePicker = view.findViewById(R.id.datePicker)
        hourAndMinutePicker = view.findViewById(R.id.hourAndMinutePicker)
        datePicker.setDate(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DATE)
        )
        hourAndMinutePicker.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
        time.text = datePicker.date + hourAndMinutePicker.time

        // Resets both pickers to the current date and time. The label is rewritten from cal, which
        // still holds the value the dialog opened with. The dialog stays open, and no request is
        // sent.
        view.findViewById<TextView>(R.id.cancel2).setOnClickListener {
            datePicker.setDate(
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            )
            hourAndMinutePicker.setTime(
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE)
            )
            if (type == 1) {
                binding.startTime.text = SimpleDateFormat("yyyy-MM-dd").format(cal.time.time)
            } else {
                binding.endTime.text = SimpleDateFormat("yyyy-MM-dd").format(cal.time.time)
            }
        }
        // The dialog closes before validation, so a rejected date leaves it closed with the window
        // and labels unchanged.
        view.findViewById<TextView>(R.id.sure2).setOnClickListener {
            alertDialog.dismiss()
            // Only year, month and day change, so hour, minute and second stay from the old bound.
            // The picker month is one-based: it was opened with MONTH + 1. For example, picker
            // month 8 becomes Calendar month 7.
            cal.set(datePicker.year, datePicker.month - 1, datePicker.day)
            if (type == 1) {
                // An equal start and end passes. Only a start later than the current end is
                // rejected.
                if (cal.time.time > endTiemLong) {
                    Toast.makeText(this@TrajectoryActivity, "开始时间必须小于结束时间", Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }
                startTiemLong = cal.time.time
                binding.startTime.text = SimpleDateFormat("yyyy-MM-dd").format(cal.time.time)
            } else {
                if (startTiemLong > cal.time.time) {
                    Toast.makeText(this@TrajectoryActivity, "结束时间必须大于开始时间", Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }
                endTiemLong = cal.time.time
                binding.endTime.text = SimpleDateFormat("yyyy-MM-dd").format(cal.time.time)
            }

            Log.e(
                "666",
                "${SimpleDateFormat("yyyy-MM-dd").format(startTiemLong)} ooo${SimpleDateFormat("yyyy-MM-dd").format(endTiemLong)} "
            )
            // The request carries only yyyy-MM-dd dates. The exact millisecond bounds are applied
            // later, in initData, when it filters the points.
            getTrace(
                "" + SimpleDateFormat("yyyy-MM-dd").format(startTiemLong),
                "" + SimpleDateFormat("yyyy-MM-dd").format(endTiemLong)
            )
        }

        // Keeps the label in step with each scroll of either picker; the label itself is never
        // read back into cal.
        datePicker.setOnDateSelectedListener(
            object : DatePicker.OnDateSelectedListener {
                override fun onDateSelected(year: Int, month: Int, day: Int) {
                    time.text = datePicker.date + hourAndMinutePicker.time
                }
            }
        )
        hourAndMinutePicker.setOnTimeSelectedListener(
            object : HourAndMinutePicker.OnTimeSelectedListener {
                override fun onTimeSelected(hour: Int, minute: Int) {
                    time.text = datePicker.date + hourAndMinutePicker.time
                }
            }
        )

        alertDialog.setContentView(view)
        // 获取Dialog所在的窗体
        val dialogWindow = alertDialog.window!!
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM)
        // 让Dialog内容宽度铺满屏幕
        val lp: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Stretches the content to the full screen width, so the bottom-gravity dialog spans edge
        // to edge.
        lp.width = resources.displayMetrics.widthPixels
        view.layoutParams = lp
        alertDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        alertDialog.show()
    }

    /**
     * Lists every element of the raw response, not just the filtered points. Callers must first
     * pass HistoryLocationNull, because data and list are dereferenced here without a check.
     */
    private fun showHistoryLocationBottomSheet() {
        val context = this

        val view = LayoutInflater.from(context).inflate(R.layout.diolog_address, null)
        val ry = view.findViewById<RecyclerView>(R.id.ry)
        ry.layoutManager = LinearLayoutManager(context)
        // The adapter gets the list directly from the response, so it shows entries that initData
        // skipped or dropped as duplicates.
        ry.adapter = HistoryAdapter(context, mTraceListResponse.data!!.list)
        bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[TrajectoryViewModel::class.java]
        initViewModel(viewModel)
        // 初始化地图
        binding.map.onCreate(savedInstanceState)
        // The type decides the labels, which request getTrace sends, and whether initData filters
        // by time; the values handled are FREE, MY and FRIEND.
        mTrajectoryType = extraId()
        Log.d(TAG, "onCreate: $mTrajectoryType")
        val datetimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Free trial shows a fixed date on both labels, while startTiemLong and endTiemLong below
        // still hold today. That causes no clash, because initData does not apply the window to
        // FREE data.
        if (mTrajectoryType == "FREE") {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse("2024-08-08")
            val dataString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            binding.startTime.text = dataString
            binding.endTime.text = dataString
        } else {
            binding.startTime.text = dateFormat.format(Date())
            binding.endTime.text = dateFormat.format(Date())
        }
        try {
            // Formatting and then re-parsing truncates to local midnight. At 15:42, for example,
            // start becomes 00:00:00 today and end becomes 23:59:59 today.
            startTiemLong = dateFormat.parse(dateFormat.format(Date())).time
            endTiemLong = datetimeFormat.parse(dateFormat.format(Date()) + " 23:59:59").time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        initMap()
        // Collects once, before the first request, since neither flow replays an answer.
        initFlowData()
        if (mTrajectoryType == "FREE") {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse("2024-08-08")
            getTrace(
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date),
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            )
        } else {
            getTrace(dateFormat.format(Date()), dateFormat.format(Date()))
        }
        // Created after the first request, but in time for showtime, which reads and overwrites
        // its millis before use.
        cal = Calendar.getInstance()
        // 给csal加上一分钟
        cal.add(Calendar.MINUTE, 1)
        // 秒切除
        cal.set(Calendar.SECOND, 0)
        // 小时切到0分
        cal.set(Calendar.HOUR_OF_DAY, 0)
        // 分钟切到0分
        cal.set(Calendar.MINUTE, 0)
    }

    /** 解析轨迹数据，筛选出要显示的点并绘制到地图上 */
    internal fun initData() {
        // Re-checks the code and also requires the message to be success; if either fails, the
        // previous lists and map drawing stay as they were.
        if (
            mTraceListResponse.code!! == 200 &&
                mTraceListResponse.message == "success"
        ) {
            Log.d(TAG, "initDataxxxx: success")
            if (mTraceListResponse.data != null) {
                // All four lists are rebuilt from scratch on each response, so a new date range
                // fully replaces the old trace.
                data.clear()
                latLngs.clear()
                latLng1.clear()
                latLng2.clear()
                val currentTimeMillis = System.currentTimeMillis()
                // Shifts to local time, floors to midnight, then shifts back. Example in UTC+8 at
                // 07:00 local (23:00 UTC the day before): 07:00 floors to 00:00, which is 16:00 UTC
                // the day before, i.e. 00:00 local today.
                val offset = TimeZone.getDefault().getOffset(currentTimeMillis)
                val startOfDay =
                    (currentTimeMillis + offset) / (24 * 60 * 60 * 1000) * (24 * 60 * 60 * 1000) -
                        offset

                val simpleDateFormatT =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // Safe to index, because TraceCollector only calls this after HistoryLocationNull
                // confirmed the list is non-empty.
                preLocation = mTraceListResponse.data!!.list[0]
                for (traceElement in mTraceListResponse.data!!.list) {
                    // Skips elements whose latitude or longitude is a single space. Such an
                    // element adds nothing to the lists and does not move preLocation.
                    if (traceElement.latitude != " " && traceElement.longitude != " ") {
                        try {
                            // An uploadTime that fails to parse raises ParseException, which the
                            // catch below logs, and that element is dropped.
                            val time1 = simpleDateFormatT.parse(traceElement.uploadTime).time
                            Log.d("timexxx", "$startTiemLong,$time1,$endTiemLong")
                            if (mTrajectoryType != "FREE") {
                                // Both bounds are exclusive. A point at exactly 00:00:00.000 of
                                // the start day is therefore left out.
                                if ((time1 > startTiemLong && time1 < endTiemLong)) {
                                    // The first two kept points are always added. After that, a
                                    // point at the same locationName as the previous kept point is
                                    // skipped. For names A, A, A, B, A, the points kept are A, A,
                                    // B, A.
                                    if (latLngs.size >= 2) {
                                        if (preLocation!!.locationName == traceElement.locationName) {
                                            continue
                                        }
                                    }
                                    Log.e("locationTimeC", traceElement.uploadTime!!)
                                    data.add(traceElement)
                                    // Splits at today's midnight, not at the window start. Within
                                    // a multi-day window, older days go to latLng1 and today goes
                                    // to latLng2.
                                    if (time1 > startOfDay) {
                                        latLng2.add(
                                            LatLng(
                                                traceElement.latitude!!.toDouble(),
                                                traceElement.longitude!!.toDouble()
                                            )
                                        )
                                    } else {
                                        latLng1.add(
                                            LatLng(
                                                traceElement.latitude!!.toDouble(),
                                                traceElement.longitude!!.toDouble()
                                            )
                                        )
                                    }
                                    // Runs on every kept point while both lists are non-empty. It
                                    // appends the first of today's points to latLng1, so the
                                    // yellow line reaches where the today line begins.
                                    if (latLng2.size != 0 && latLng1.size != 0) {
                                        latLng1.add(latLng2[0])
                                    }
                                    Log.d(TAG, "initData: $traceElement")
                                    latLngs.add(
                                        LatLng(
                                            traceElement.latitude!!.toDouble(),
                                            traceElement.longitude!!.toDouble()
                                        )
                                    )
                                    preLocation = traceElement
                                }
                            } else {
                                // Free trial keeps every parsable point, with no time window and
                                // no locationName de-duplication, so preLocation stays at the
                                // first element.
                                Log.e("locationTimeC", traceElement.uploadTime!!)
                                data.add(traceElement)
                                if (time1 > startOfDay) {
                                    latLng2.add(
                                        LatLng(
                                            traceElement.latitude!!.toDouble(),
                                            traceElement.longitude!!.toDouble()
                                        )
                                    )
                                } else {
                                    latLng1.add(
                                        LatLng(
                                            traceElement.latitude!!.toDouble(),
                                            traceElement.longitude!!.toDouble()
                                        )
                                    )
                                }
                                if (latLng2.size != 0 && latLng1.size != 0) {
                                    latLng1.add(latLng2[0])
                                }
                                latLngs.add(
                                    LatLng(
                                        traceElement.latitude!!.toDouble(),
                                        traceElement.longitude!!.toDouble()
                                    )
                                )
                            }
                        } catch (e: ParseException) {
                            // Only the parse failure is caught here; the element is skipped and
                            // the loop goes on.
                            e.printStackTrace()
                        }
                    }
                }
                Log.d(TAG, "moveCamera: ")
                Log.d(TAG, "initData: $latLngs")
                // The 200 px padding keeps edge points and markers off the screen border. With no
                // point kept, the camera stays and drawLine reports the empty trace.
                if (latLngs.isNotEmpty()) {
                    aMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(latLngs), 200))
                }
                drawLine()
            }
        }
    }

    /** 绘制运动轨迹 */
    private fun drawLine() {
        // Called from initData and from the trajectory button, and it draws whatever latLngs holds
        // at that moment. Zero points shows a toast. One point shows a single marker. Two or more
        // points show a sliding marker, start and end markers, and the two coloured polylines.
        for (i in latLngs) {
            Log.d(
                "print",
                javaClass.simpleName +
                    ">>>>---查看轨迹---------->" +
                    i.latitude.toString() +
                    "----" +
                    i.longitude
            )
        }
        // Removes every overlay first, so pressing the trajectory button again does not stack
        // duplicate lines and markers.
        aMap!!.clear()
        if (latLngs.size != 0) {
            // With a single point there is no line to slide along, so one icon marker with the
            // custom info window stands in.
            if (latLngs.size == 1) {
                // 如果只有一个点，则画一个点
                val point =
                    MarkerOptions()
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(resources, R.drawable.icon_show4)
                            )
                        )
                        .position(latLngs[0])
                aMap!!.setInfoWindowAdapter(MyInfoWindowAdapter(this, 1))
                // show 标记点
                aMap!!.addMarker(point).showInfoWindow()
            } else {
                // 绘制一个动画小车
                val smoothMoveMarker = SmoothMoveMarker(aMap)
                // 设置滑动的图标
                smoothMoveMarker.setDescriptor(
                    BitmapDescriptorFactory.fromResource(R.drawable.icon_cursor)
                )
                // The slide starts from the first kept point; the start marker is placed here too,
                // while the end marker goes on the last point.
                val drivePoint = latLngs[0]
                // pair.first is the list index where the shortest-distance point on the line lies.
                // Since drivePoint is the first point, that index is normally 0, and the slide
                // covers the whole trace.
                val pair = SpatialRelationUtil.calShortestDistancePoint(latLngs, drivePoint)
                // Writes into latLngs itself, so the stored list keeps drivePoint at that index on
                // later draws.
                latLngs[pair.first] = drivePoint
                // A view onto latLngs rather than a copy, so the sliding marker follows the same
                // points as the rest of the drawing.
                val subList = latLngs.subList(pair.first, latLngs.size)

                // 设置滑动的轨迹坐标点
                smoothMoveMarker.setPoints(subList)
                // 设置滑动的总时间
                smoothMoveMarker.setTotalDuration(40)

                // 开始滑动
                smoothMoveMarker.startSmoothMove()

                // Markers are added after the sliding marker; the polylines come next, older
                // segment first, then today's.
                val point =
                    MarkerOptions()
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(resources, R.mipmap.start_icon)
                            )
                        )
                        .position(latLngs[0])
                // show 标记点
                aMap!!.addMarker(point).showInfoWindow()
                // 绘制轨迹
                aMap!!.addPolyline(
                    PolylineOptions()
                        .addAll(latLng1)
                        .width(10f)
                        .color(resources.getColor(R.color.yellows))
                )
                // Today's segment is added after the older one, so where they overlap, the today
                // colour is drawn on top.
                aMap!!.addPolyline(
                    PolylineOptions()
                        .addAll(latLng2)
                        .width(10f)
                        .color(resources.getColor(R.color.lineColor))
                )
                // The last element is the end of the trace, in the order the points were kept from
                // the response.
                val point1 =
                    MarkerOptions()
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(resources, R.mipmap.end_icon)
                            )
                        )
                        .position(latLngs[latLngs.size - 1])
                aMap!!.addMarker(point1).showInfoWindow()
            }
        } else {
            // A response with points but none inside the window reaches here too; then only the
            // toast appears, because HistoryLocationNull only reacts to an empty or missing list.
            Toast.makeText(this, "暂无位置记录", Toast.LENGTH_SHORT).show()
            HistoryLocationNull()
        }
    }

    /** 获取LatLngBounds */
    fun getBounds(pointlist: List<LatLng>): LatLngBounds {
        // Includes every point so newLatLngBounds can frame the whole trace; callers must pass a
        // non-empty list, as initData does.
        val b = LatLngBounds.builder()
        for (i in pointlist.indices) {
            b.include(pointlist[i])
        }
        return b.build()
    }

    /** 恢复地图 */
    override fun onResume() {
        super.onResume()
        // The extra layout for the free trial is made visible on each resume; other types leave
        // its visibility as the layout sets it.
        if (mTrajectoryType == "FREE") {
            binding.linearLayout9.visibility = View.VISIBLE
        }
        // AMap's map view needs the host's lifecycle forwarded to it; here onCreate, onResume,
        // onPause, onDestroy and onSaveInstanceState are forwarded.
        binding.map.onResume()
    }

    /** 初始化地图 */
    private fun initMap() {
        // The map object is fetched once and reused; every later aMap!! call depends on this
        // running in onCreate before any draw.
        if (aMap == null) {
            aMap = binding.map.map
        }
        // 设置初始位置
        val latLng = LatLng(28.228300, 112.938900)
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(17f))
        aMap!!.uiSettings.isMyLocationButtonEnabled = false // 不显示默认的定位按钮
        aMap!!.uiSettings.isZoomControlsEnabled = false // 不显示缩放按钮
        aMap!!.isMyLocationEnabled =
            false // 不显示我的位置图层，如果要显示图层，必须配置权限：`android.permission.ACCESS_FINE_LOCATION`
        // A negative bottom margin for the map logo.
        aMap!!.uiSettings.setLogoBottomMargin(-50) // 设置logo位置
    }
    // 初始化流
    private fun initFlowData() {
        // Each flow gets its own collector, running on lifecycleScope until the activity is
        // destroyed. Only the flow matching the requested type is filled by getTrace.
        lifecycleScope.launch { viewModel.trace.collect(TraceCollector(this@TrajectoryActivity)) }
        lifecycleScope.launch { viewModel.virtualTrace.collect(TraceCollector(this@TrajectoryActivity)) }
    }

    /** 判断数据是否为空，为空时弹出提示并返回true */
    internal fun HistoryLocationNull(): Boolean {
        // Checks isInitialized first. The short-circuit means a click before any response arrives
        // shows the dialog instead of throwing.
        if (
            !::mTraceListResponse.isInitialized ||
                mTraceListResponse.data == null ||
                mTraceListResponse.data!!.list.isEmpty()
        ) {
            TrajectDetailDialogFragment.show(supportFragmentManager, this)
            return true
        }
        return false
    }

    /** 更新界面内容 */
    private fun updateUi() {
        // 更新界面，将第一条数据的uploadTime截取时间变为endTime，最后一条数据的uploadTime截取时间变为startTime
        val endTime = mTraceListResponse.data!!.list[0].uploadTime!!.split(" ")[0]
        // Takes the date part of the last element's uploadTime as the start and the first
        // element's as the end. That means it reads the list as newest first.
        val startTime =
            mTraceListResponse.data!!.list[mTraceListResponse.data!!.list.size - 1]
                .uploadTime!!
                .split(" ")[0]
        binding.endTime.text = endTime
        binding.startTime.text = startTime
    }

    /**
     * 获取轨迹数据
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    private fun getTrace(startTime: String, endTime: String) {
        // Each type calls a different view-model method, and a type other than the three listed
        // sends no request. MY needs the logged-in user's id, and it fails if ThisApp.userInfo is
        // null.
        when (mTrajectoryType) {
            "FREE" -> viewModel.getVirtualTrace(startTime, endTime)
            "MY" -> {
                val userId = ThisApp.userInfo!!.data.user_id
                viewModel.getMyTrace(userId, startTime, endTime)
            }
            "FRIEND" -> viewModel.getFriendTrace(startTime, endTime)
        }
    }

    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "轨迹"
        // Reads mTrajectoryType, which onCreate sets after super.onCreate returns. It must be set
        // before this runs, or the lateinit throws.
        when (mTrajectoryType) {
            "FRIEND" -> binding.name.text = "好友"
            "FREE" -> {
                binding.name.text = "免费试用"
                binding.freeLine.visibility = View.VISIBLE
            }
            "MY" -> binding.name.text = "我"
        }
    }

    /**
     * Lets the map view save its own state with the activity, so its onCreate call in onCreate can
     * restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 在activity执行onSaveInstanceState时执行binding.map.onSaveInstanceState(outState)，保存地图当前的状态
        binding.map.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the map view in step with the activity.
        binding.map.onPause()
    }

    override fun onDestroy() {
        // Destroys the map view in step with the activity.
        super.onDestroy()
        // 在activity执行onDestroy时执行binding.map.onDestroy()，销毁地图
        binding.map.onDestroy()
    }
}
