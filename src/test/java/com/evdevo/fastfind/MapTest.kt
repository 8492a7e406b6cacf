/*
 * Robolectric tests that drive the location, map, trajectory, compass, alarm and tool screens
 * against the test backend reached through api(), using helpers inherited from AppTest to log in,
 * click, follow started activities, read toasts and wait. This class adds helpers of its own. Some
 * grant location permission or push GPS fixes through the shadow LocationManager, advancing the
 * main looper clock first. Others upload positions straight to the backend, read the history sheet
 * row by row, or confirm a date in the calendar dialog. A shadow geocoder turns every coordinate
 * into the same street line, so address labels and uploaded place names can be compared exactly.
 */
package com.evdevo.fastfind

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.hardware.Sensor
import android.hardware.SensorManager
import android.graphics.drawable.GradientDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.ConnectivityManager.TYPE_MOBILE
import android.net.ConnectivityManager.TYPE_WIFI
import android.net.NetworkInfo.DetailedState
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.evdevo.fastfind.activity.addfriend.AddFriendActivity
import com.evdevo.fastfind.activity.callprotect.CallProtectActivity
import com.evdevo.fastfind.activity.compass.CompassActivity
import com.evdevo.fastfind.activity.localstudy.LocalStudyActivity
import com.evdevo.fastfind.activity.trajectory.MyInfoWindowAdapter
import com.evdevo.fastfind.activity.trajectory.TrajectoryActivity
import com.evdevo.fastfind.activity.warnning.WarningActivity
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.bottom.tab1.Tab_1_Fragment
import com.evdevo.fastfind.bottom.tab2.Tab_2_Fragment
import com.evdevo.fastfind.bottom.tab3.Tab_3_Fragment
import com.evdevo.fastfind.dialog.LocalPermissionDialogFragment
import com.evdevo.fastfind.dialog.TrajectDetailDialogFragment
import com.evdevo.fastfind.login.LoginActivity
import com.evdevo.fastfind.util.commom.LocationTypeUtil
import com.evdevo.fastfind.util.commom.LongitudeAndLatitude
import com.evdevo.fastfind.util.commom.MMKVUtils
import com.evdevo.fastfind.util.datepicker.date.DatePicker
import com.evdevo.fastfind.util.datepicker.time.HourAndMinutePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Locale
import java.util.TimeZone

/**
 * Registering the shadow at class level makes any reverse geocoding done by the app, in every test
 * here, return the STREET address whatever the coordinates.
 */
@Config(shadows = [MapTest.StreetGeocoder::class])
class MapTest : AppTest() {
    /** The device's geocoder: every fix lies on one street. */
    @Implements(Geocoder::class)
    class StreetGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { setAddressLine(0, STREET); locality = "长沙市" })
    }

    companion object {
        /**
         * Tests compare this against ThisApp.address, both tabs' location labels and the
         * locationName the backend stored.
         */
        const val STREET = "湖南省长沙市岳麓区麓山南路"
    }

    /**
     * The logged-in account; pal is only used as the friend whose uploads the friend trajectory
     * shows.
     */
    private val me = "13800000031"
    private val pal = "13900000032"
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Granting before a screen asks means no permission dialog is shown; tests that exercise the
     * dialog leave this out.
     */
    private fun grantLocation() = shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

    /** A GPS fix from the device, some seconds after the last one. */
    private fun fix(lat: Double, lng: Double, after: Duration = Duration.ofSeconds(11)) {
        // Advancing the clock before the fix matters because the app takes at most one fix per ten
        // seconds: the default of 11 seconds clears that window, while a shorter Duration tests
        // the throttle. Timers due in that span also run.
        shadowOf(Looper.getMainLooper()).idleFor(after)
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f
            // Time and elapsed-realtime come from the shadowed clocks after they were advanced, so
            // the fix is as fresh as the simulated moment.
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        // Delivers the fix to every listener registered with the shadow LocationManager; the idle
        // that follows runs whatever the listeners posted to the main thread before the test
        // asserts.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun trace(from: Activity): Pair<TrajectoryActivity, AMap> {
        // next waits for the activity that from started; its binding.map view holds the AMap whose
        // overlays the tests inspect.
        val screen = next(from, TrajectoryActivity::class.java)
        return screen to screen.binding.map.map
    }

    /** The location services listening to the device now. */
    private fun polling() = shadowOf(app.getSystemService(LocationManager::class.java)).locationUpdateListeners
        .count { it.javaClass.name.contains("LocationService") }

    /**
     * Flattens each polyline to latitude/longitude pairs so a whole line, in drawing order, can be
     * compared with plain list equality.
     */
    private fun AMap.lines() = polylines.map { line -> line.points.map { it.latitude to it.longitude } }

    private fun upload(token: String, name: String, lat: Double, lng: Double) {
        // The JSON is written by hand, and latitude and longitude go as strings, which is also how
        // the trace endpoint returns them.
        val body = "{\"latitude\":\"$lat\",\"longitude\":\"$lng\",\"locationName\":\"$name\",\"locationType\":1}"
        // Failing here stops a test during setup rather than later at a confusing map assertion.
        assertEquals(200, api(token, "POST", "/app/uploadPosition", body)["code"].asInt)
    }

    /** The rows of the history sheet that the history button opened, as "place|time". */
    private fun historyRows(): List<String> {
        // Assumes the history button has just shown a BottomSheetDialog; any other latest dialog
        // fails the cast.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        val list = sheet.findViewById<RecyclerView>(R.id.ry)!!
        val adapter = list.adapter!!
        // Rows are bound by hand through the adapter instead of read from laid-out children, so
        // rows outside the small test screen are included too.
        return (0 until adapter.itemCount).map {
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(it))
            adapter.bindViewHolder(holder, it)
            holder.itemView.findViewById<TextView>(R.id.locationName).text.toString() + "|" +
                holder.itemView.findViewById<TextView>(R.id.time).text
        }
    }

    /** Picks a date in the calendar dialog that the given label opened, and confirms it. */
    private fun pickDate(label: View, date: LocalDate) {
        click(label)
        val dialog = ShadowDialog.getLatestDialog()
        // Only the date wheel is set; the hour and minute stay whatever the clock wheel already
        // shows.
        dialog.findViewById<DatePicker>(R.id.datePicker).setDate(date.year, date.monthValue, date.dayOfMonth)
        // The confirm button applies the choice; the calendar test relies on that to see
        // validation toasts and requeries.
        click(dialog.findViewById(R.id.sure2))
    }

    @Test
    fun mapTabFollowsMyLocation() {
        grantLocation()
        val main = loginFromStart(me)
        val map = (main.tab(1) as Tab_2_Fragment).binding.map.map
        assertTrue(map.isMyLocationEnabled)
        // The ten-second interval matches the throttle that fix() steps over with its
        // eleven-second default.
        assertEquals(10000L, map.myLocationStyle.interval)

        fix(28.1951, 112.9722)
        assertEquals(28.1951, MMKVUtils.latitude, 0.0)
        assertEquals(112.9722, MMKVUtils.longitude, 0.0)
        // A fix on the equator is not kept: the locate button still goes to the last real one.
        fix(0.0, 113.5)
        // Still the longitude of the earlier fix, because the equator fix was dropped rather than
        // stored.
        assertEquals(112.9722, MMKVUtils.longitude, 0.0)
        click(main.findViewById(R.id.imageLocal))
        assertEquals(28.1951, map.cameraTarget.latitude, 0.0)
        assertEquals(112.9722, map.cameraTarget.longitude, 0.0)
        // Pressing the locate button centres the camera on the stored fix at zoom 17.
        assertEquals(17f, map.cameraZoom)
        // java.util.Timer names its threads "Timer-" plus a number, so this counts live timers
        // before the screen is torn down.
        val clocks = { Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") } }
        val running = clocks()
        // The lifecycle steps go in their normal order; destroying the screen must stop the map's
        // location layer and cancel the tabs' timers.
        controllerOf(main).pause().stop().destroy()
        assertFalse("the map view follows the screen's lifecycle", map.isMyLocationEnabled)
        waitUntil("the friends and map tabs' clocks stop") { clocks() <= running - 2 }
    }

    @Test
    fun myFixIsShownAndUploaded() {
        grantLocation()
        val main = loginFromStart(me)
        // The friends tab is found among the main screen's fragments rather than through tab(), so
        // its label can be read without bringing it to the front.
        val friends = main.supportFragmentManager.fragments.filterIsInstance<Tab_1_Fragment>().first()
        fix(28.1951, 112.9722)
        assertEquals(STREET, ThisApp.address)
        // One more second lets the friends label catch up, since it is set after the address is
        // resolved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(STREET, friends.binding.locationInfo.text.toString())
        assertEquals(STREET, (main.tab(1) as Tab_2_Fragment).binding.locationInfo.text.toString())
        // The friends tab polls only while it is in front, with one service however often it returns;
        // the main screen's upload service polls throughout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // Only the main screen's upload service is listening: the map tab was last brought to the
        // front, so the friends tab is not polling.
        assertEquals(1, polling())
        main.tab(0)
        main.tab(3)
        // Leaving the friends tab and returning twice must still give a single friends-tab
        // listener, which makes two listeners in all rather than three.
        main.tab(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(2, polling())
        // The main screen uploads the fix, so friends can see it.
        val day = LocalDate.now().toString()
        // Each call requeries the backend for today's real (non-virtual) trace with the stored
        // token, so waitUntil sees new uploads.
        val trace = { api(MMKVUtils.getToken(), "POST", "/app/getTrace",
            "{\"isVirtual\":false,\"startTime\":\"$day\",\"endTime\":\"$day\"}").getAsJsonObject("data")["list"].asJsonArray }
        waitUntil("uploaded") { trace().size() == 1 }
        assertEquals(STREET, trace()[0].asJsonObject["locationName"].asString)
        // Exactly one entry, carrying the resolved street and the latitude as a string, shows the
        // fix was uploaded once with its address.
        assertEquals("28.1951", trace()[0].asJsonObject["latitude"].asString)
    }

    @Test
    fun mapTabAsksForLocationPermission() {
        val main = loginFromStart(me)
        val map = (main.tab(1) as Tab_2_Fragment)
        // With location not granted, the map tab holds exactly one permission dialog; single()
        // fails if none or several are shown.
        val ask = map.childFragmentManager.fragments.filterIsInstance<LocalPermissionDialogFragment>().single()
        click(ask.requireView().findViewById(R.id.cancel_account_agree))
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(setOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), request.requestedPermissions.toSet())
        // The system grants it and answers the activity that asked.
        grantLocation()
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PERMISSION_GRANTED })
        // The callback's follow-up work is posted, so the looper is drained before checking the
        // map.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(map.binding.map.map.isMyLocationEnabled)
        fix(28.2, 112.95)
        click(map.binding.imageLocal)
        assertEquals(28.2, map.binding.map.map.cameraTarget.latitude, 0.0)
    }

    @Test
    fun refusedLocationLeavesTheMapIdle() {
        val main = loginFromStart(me)
        val map = (main.tab(1) as Tab_2_Fragment)
        val asks = { map.childFragmentManager.fragments.filterIsInstance<LocalPermissionDialogFragment>() }
        // Declining in the app's own dialog never reaches the system prompt, yet it still produces
        // a settings toast.
        click(asks().single().requireView().findViewById(R.id.cancel_account_disAgree))
        assertEquals("请在系统设置中开启定位权限", toast())
        click(map.binding.imageLocal)
        assertEquals("请在手机设置中打开定位权限", toast())

        // Coming back to the tab asks again; this time the system answer is no.
        main.tab(2)
        main.tab(1)
        // The renewed ask may be posted after the tab switch, hence the wait instead of an
        // immediate check.
        waitUntil("second ask") { asks().isNotEmpty() }
        click(asks().single().requireView().findViewById(R.id.cancel_account_agree))
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请在系统设置中开启定位权限", toast())
        assertFalse(map.binding.map.map.isMyLocationEnabled)
    }

    @Test
    fun myTrajectoryDrawsTodaysPlaces() {
        val main = loginFromStart(me)
        val token = MMKVUtils.getToken()!!
        // Oldest first; the backend answers newest first.
        upload(token, "A", 28.20, 112.90)
        upload(token, "B", 28.21, 112.91)
        upload(token, "B", 28.212, 112.912)
        upload(token, "C", 28.22, 112.93)
        upload(token, "C", 28.221, 112.931)
        click((main.tab(1) as Tab_2_Fragment).binding.myTrajectory)
        val (screen, map) = trace(main)
        assertEquals("我", screen.binding.name.text)
        waitUntil("trace drawn") { map.polylines.isNotEmpty() }
        // A repeated place is kept while fewer than two points are kept, skipped after that.
        val kept = listOf(28.221 to 112.931, 28.22 to 112.93, 28.212 to 112.912, 28.20 to 112.90)
        // Two polylines: earlier days (empty) and today's. Newest first, C at 28.221 is kept (one
        // point), C at 28.22 is kept because fewer than two points are kept, B at 28.212 is new, B
        // at 28.21 repeats with two already kept and is skipped, and A is kept.
        assertEquals(listOf(emptyList(), kept), map.lines())
        // The camera centres between the kept extremes: (112.90 + 112.931) / 2 = 112.9155.
        assertEquals(112.9155, map.cameraTarget.longitude, 1e-9)
        val ends = map.mapScreenMarkers.map { it.position.latitude to it.position.longitude }
        // Three markers in all; only the two ends are checked by position.
        assertEquals(3, ends.size)
        assertTrue(ends.containsAll(listOf(kept.first(), kept.last())))

        // Drawing again replaces the overlays instead of stacking them.
        click(screen.binding.trajectory)
        assertEquals(3, map.mapScreenMarkers.size)
        assertEquals(listOf(emptyList(), kept), map.lines())
        click(screen.binding.historyLocation)
        // The history sheet lists all five uploads newest first, including the B that the line
        // skips.
        assertEquals(listOf("C", "C", "B", "B", "A"), historyRows().map { it.substringBefore('|') })
    }

    @Test
    fun onePlaceIsOneMarkerWithTheEndBubble() {
        val main = loginFromStart(me)
        upload(MMKVUtils.getToken()!!, "A", 28.20, 112.90)
        click((main.tab(1) as Tab_2_Fragment).binding.myTrajectory)
        // The answer is drawn even when it comes before the screen is resumed.
        val opening = Robolectric.buildActivity(TrajectoryActivity::class.java, shadowOf(main).nextStartedActivity).create().start()
        val map = opening.get().binding.map.map
        waitUntil("marker") { map.mapScreenMarkers.isNotEmpty() }
        opening.resume()
        val marker = map.mapScreenMarkers.single()
        assertEquals(28.20 to 112.90, marker.position.latitude to marker.position.longitude)
        assertTrue(map.polylines.isEmpty())
        val bubble = map.infoWindowAdapter as MyInfoWindowAdapter
        // With a single point the bubble adapter is in type 1, and its first child's text is
        // checked against the fixed end label.
        assertEquals(1, bubble.type)
        assertEquals("终点", (bubble.getInfoWindow(marker) as ViewGroup).getChildAt(0).let { (it as TextView).text })
    }

    @Test
    fun friendTrajectoryShowsTheFriendsPlaces() {
        val myToken = account(me)
        val palToken = account(pal)
        // A VIP grant for me is set directly on the backend before sending the friend request.
        backend.grantVip(me, 3)
        online(palToken)
        // The request is retried until the backend accepts it, since it may fail until pal is seen
        // online.
        waitUntil("request sent") { api(myToken, "POST", "/app/vip/addFriend", "{\"phone\":\"$pal\"}")["code"].asInt == 200 }
        val myId = api(myToken, "GET", "/app/userInfo").getAsJsonObject("data")["user_id"].asInt
        // pal accepts my request by my user_id with deal_type 1.
        assertEquals(200, api(palToken, "POST", "/app/handleFriendRequest",
            "{\"friend_id\":$myId,\"deal_type\":1}")["code"].asInt)
        upload(palToken, "西湖", 30.25, 120.15)
        upload(palToken, "灵隐寺", 30.24, 120.10)

        val main = loginFromStart(me)
        val list = main.supportFragmentManager.fragments.filterIsInstance<Tab_1_Fragment>().first().binding.recycle
        // Two items: the header row at position 0 and the friend row at 1.
        waitUntil("friend row") { list.adapter?.itemCount == 2 }
        list.scrollToPosition(1) // the row sits below the header, off the small screen
        waitUntil("friend row shown") { list.findViewHolderForAdapterPosition(1) != null }
        click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.btnRight))
        val (screen, map) = trace(main)
        assertEquals("好友", screen.binding.name.text)
        waitUntil("trace drawn") { map.polylines.isNotEmpty() }
        // Today's line, newest upload first, so the second upload comes before the first.
        assertEquals(listOf(30.24 to 120.10, 30.25 to 120.15), map.lines()[1])
    }

    @Test
    fun freeTrajectoryFromTheFriendsHeader() {
        val main = loginFromStart(me)
        val list = main.supportFragmentManager.fragments.filterIsInstance<Tab_1_Fragment>().first().binding.recycle
        // Position 0 is the header, which carries the free-trial button.
        waitUntil("sample row") { list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.free))
        val (screen, map) = trace(main)
        waitUntil("trace drawn") { map.polylines.isNotEmpty() }
        assertEquals("免费试用", screen.binding.name.text)
        // The free trial opens on a fixed sample day, and its extra panel is visible.
        assertEquals("2024-08-08", screen.binding.startTime.text)
        assertEquals(View.VISIBLE, screen.binding.linearLayout9.visibility)
        // The sample day lies before today, so all ten points go to the earlier line.
        assertEquals(listOf(10, 0), map.lines().map { it.size })
        click(screen.binding.historyLocation)
        val rows = historyRows()
        assertEquals(10, rows.size)
        // The history starts with the sample's tenth point, newest first, at its stored time.
        assertEquals("示例轨迹点10|2024-08-08 14:45:00", rows.first())
        click(screen.binding.btnAdd)
        // The add button on the sample trace leads to adding a friend.
        next(screen, AddFriendActivity::class.java)
    }

    @Test
    fun calendarRequeriesAndRejectsReversedRanges() {
        val main = loginFromStart(me)
        // This tools tile opens the same sample trace that starts on the fixed sample day.
        click((main.tab(2) as Tab_3_Fragment).binding.con6)
        val (screen, map) = trace(main)
        waitUntil("trace drawn") { map.polylines.isNotEmpty() }
        click(screen.binding.startTime)
        val calendar = ShadowDialog.getLatestDialog()
        val picker = calendar.findViewById<DatePicker>(R.id.datePicker)
        val clock = calendar.findViewById<HourAndMinutePicker>(R.id.hourAndMinutePicker)
        // The dialog's heading shows the date wheel's text followed directly by the clock wheel's
        // text.
        assertTrue(calendar.findViewById<TextView>(R.id.time).text.matches(Regex("\\d{4}年\\d\\d月\\d\\d日 \\d\\d:\\d\\d")))
        assertEquals(picker.date + clock.time, calendar.findViewById<TextView>(R.id.time).text)
        picker.setDate(2024, 2, 31)
        // 2024 is a leap year, so asking for 31 February settles on day 29.
        assertEquals("the day wheel keeps to the month", 29, picker.day)
        // Dismissed without confirming, so neither time label changes.
        calendar.dismiss()
        val today = LocalDate.now()
        pickDate(screen.binding.startTime, today.plusDays(1))
        // Both rejected picks leave the start label on the sample day.
        assertEquals("开始时间必须小于结束时间", toast())
        pickDate(screen.binding.endTime, today.minusDays(1))
        assertEquals("结束时间必须大于开始时间", toast())
        assertEquals("2024-08-08", screen.binding.startTime.text)

        // Clearing the overlays first lets the wait below notice a fresh drawing rather than the
        // old one.
        map.clear()
        pickDate(screen.binding.startTime, today.minusDays(1))
        assertEquals(today.minusDays(1).toString(), screen.binding.startTime.text)
        waitUntil("trace redrawn") { map.polylines.isNotEmpty() }
        click(screen.binding.historyLocation)
        // The sample points are moved onto the chosen day and keep their time of day, so the
        // newest row ends with that day at 14:45:00.
        assertTrue(historyRows().first().endsWith("|${today.minusDays(1)} 14:45:00"))
    }

    @Test
    fun emptyTrajectoryOffersTheGuide() {
        val main = loginFromStart(me)
        click((main.tab(1) as Tab_2_Fragment).binding.myTrajectory)
        val (screen, map) = trace(main)
        waitUntil("no-trace dialog") { dialog(screen, TrajectDetailDialogFragment::class.java) != null }
        dialog(screen, TrajectDetailDialogFragment::class.java)!!.dismiss()
        click(screen.binding.trajectory)
        assertEquals("暂无位置记录", toast())
        assertTrue(map.polylines.isEmpty())
        val hint = dialog(screen, TrajectDetailDialogFragment::class.java)!!
        click(hint.requireView().findViewById(R.id.btnRight))
        next(screen, LocalStudyActivity::class.java)
    }

    @Test
    fun compassTurnsAndShowsTheFix() {
        val sensors = app.getSystemService(SensorManager::class.java)
        // The shadow SensorManager has no orientation sensor until one is added, and the compass
        // listens to it.
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensors).addSensor(orientation)
        grantLocation()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // Location is off at first: the error is retried ten seconds later.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val main = loginFromStart(me)
        click((main.tab(2) as Tab_3_Fragment).binding.con2)
        val compass = next(main, CompassActivity::class.java)
        // GPS is enabled only after the compass has failed once, so the later fix must come
        // through the ten-second retry.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val image = compass.findViewById<View>(R.id.imageView)
        // Two headings in turn, so the second animation starts at the first heading.
        for (heading in listOf(10f, 30f)) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(heading, 0f, 0f)).build())
        }
        val turn = image.animation as RotateAnimation
        // RotateAnimation keeps its angles in private fields with no getters, so they are read by
        // reflection.
        val degrees = { name: String -> RotateAnimation::class.java.getDeclaredField(name).apply { isAccessible = true }.getFloat(turn) }
        assertEquals(-10f, degrees("mFromDegrees"))
        // The image turns against the heading: from -10 to -30 after headings of 10 and 30.
        assertEquals(-30f, degrees("mToDegrees"))

        fix(28.1951, 112.9722)
        assertEquals("112.9722", compass.findViewById<TextView>(R.id.longitude).text)
        assertEquals("28.1951", compass.findViewById<TextView>(R.id.latitude).text)
        // One fix each ten seconds: a fix before then is not shown.
        fix(28.3, 113.0, Duration.ofSeconds(5))
        assertEquals("28.1951", compass.findViewById<TextView>(R.id.latitude).text)
        // Six more seconds makes eleven since the shown fix, so the same point is now taken.
        fix(28.3, 113.0, Duration.ofSeconds(6))
        assertEquals("28.3", compass.findViewById<TextView>(R.id.latitude).text)
        // Away from the screen no fix is taken; back on it, one service takes them again.
        controllerOf(compass).pause()
        // While paused the compass is not listening, so this fix changes nothing on screen.
        fix(28.4, 113.1)
        assertEquals("28.3", compass.findViewById<TextView>(R.id.latitude).text)
        val others = polling()
        controllerOf(compass).resume().pause().resume()
        // Resuming, pausing and resuming again must leave exactly one more listener than before,
        // not two.
        assertEquals(others + 1, polling())
        // Eleven seconds have already passed since the last shown fix, so no further wait is
        // needed.
        fix(28.5, 113.2, Duration.ZERO)
        assertEquals("28.5", compass.findViewById<TextView>(R.id.latitude).text)
    }

    @Test
    fun sampleTraceSplitsDaysAtLocalMidnight() {
        // A zone whose date differs from UTC's: behind it before noon UTC, ahead of it after.
        val behind = LocalTime.now(ZoneOffset.UTC).hour < 12
        // Etc/GMT+12 is twelve hours behind UTC and Etc/GMT-14 fourteen hours ahead. Before noon
        // UTC the first one's date is yesterday; after noon the second one's date is tomorrow.
        TimeZone.setDefault(TimeZone.getTimeZone(if (behind) "Etc/GMT+12" else "Etc/GMT-14"))
        try {
            val main = loginFromStart(me)
            click((main.tab(2) as Tab_3_Fragment).binding.con6)
            val (screen, map) = trace(main)
            waitUntil("trace drawn") { map.polylines.isNotEmpty() }
            val today = LocalDate.now()
            // Picking yesterday must put all ten sample points on the earlier line, and picking
            // today all ten on today's line, which only holds if days split at local midnight.
            for ((day, sizes) in listOf(today.minusDays(1) to listOf(10, 0), today to listOf(0, 10))) {
                map.clear()
                pickDate(screen.binding.startTime, day)
                waitUntil("trace of $day") { map.polylines.isNotEmpty() }
                assertEquals("earlier and today's lines on $day", sizes, map.lines().map { it.size })
            }
        } finally {
            // Passing null resets the JVM default zone to the one it started with, so later tests
            // use it again.
            TimeZone.setDefault(null)
        }
    }

    @Test
    fun alarmAndFakeCallPlayAndPause() {
        val players = mutableListOf<MediaPlayer>()
        // Every MediaPlayer the app creates is collected, so the test can reach the one a screen
        // is playing.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        for (sound in listOf(R.raw.callbibubibu, R.raw.wxcall)) {
            // Each raw sound gets a 3000 ms media entry, so the shadow players have something to
            // prepare and loop.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$sound")),
                ShadowMediaPlayer.MediaInfo(3000, 0))
        }
        val main = loginFromStart(me)
        val tools = (main.tab(2) as Tab_3_Fragment)
        val audio = app.getSystemService(AudioManager::class.java)
        for ((tile, toggle, close) in listOf(Triple(tools.binding.con3, R.id.image, R.id.back), Triple(tools.binding.con4, R.id.green, R.id.red))) {
            // Muting first shows that opening the screen raises the music stream itself.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            click(tile)
            val screen = next(main, if (tile == tools.binding.con3) WarningActivity::class.java else CallProtectActivity::class.java)
            val player = players.last()
            assertTrue(player.isPlaying && player.isLooping)
            // The screen sets the volume to 30% of the maximum, truncated: a maximum of 15 gives
            // 4.
            assertEquals((audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.3).toInt(), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
            click(screen.findViewById(toggle))
            assertFalse(player.isPlaying)
            click(screen.findViewById(toggle))
            assertTrue(player.isPlaying)
            // The screen leaves view (silent) and comes back (playing again; the toggle still pauses it).
            val controller = controllerOf(screen).pause().stop()
            // Stopping the screen takes its player to the END state, not just paused.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
            controller.restart().resume()
            val again = players.last()
            // Coming back creates a new player that plays at once.
            assertTrue(again !== player && again.isPlaying)
            click(screen.findViewById(toggle))
            assertFalse(again.isPlaying)
            click(screen.findViewById(close))
            assertTrue(screen.isFinishing)
            controller.pause().stop()
            // Closing finishes the screen, and stopping it ends the second player too.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(again).state)
        }
    }

    @Test
    fun toolTilesSendGuestsToLogin() {
        val main = startLoggedOut()
        val tools = (main.tab(2) as Tab_3_Fragment).binding
        val tile = tools.con1.background as GradientDrawable
        // The tile's gradient runs from the start colour to the end colour resource.
        assertEquals(listOf(R.color.cons1_startGradient, R.color.cons1_endGradient).map { app.getColor(it) }, tile.colors!!.toList())
        // Each of these tiles sends a logged-out user to the login screen.
        for (tile in listOf(tools.con6, tools.free, tools.con1, tools.btnAdd)) {
            click(tile)
            next(main, LoginActivity::class.java)
        }
        click(tools.con2)
        // The compass still opens for a guest but shows a toast asking for location permission.
        next(main, CompassActivity::class.java)
        assertEquals("请开启定位权限", toast())
    }

    @Test
    fun coordinateHelpersConvertAndTellTheKindOfFix() {
        // getDegreeString takes radians; 30.25 degrees is 30°15′ with no seconds.
        assertEquals("30 ° 15 ′ 0.0000 ″", LongitudeAndLatitude.getDegreeString(Math.toRadians(30.25)))
        // 30°30′36″ is 30 + 30/60 + 36/3600 = 30.51, and a leading minus sign makes the result
        // negative.
        assertEquals(30.51, LongitudeAndLatitude.changeToDu("30°30′36″"), 1e-9)
        assertEquals(-30.51, LongitudeAndLatitude.changeToDu("-30° 30′ 36″"), 1e-9)
        // A string without seconds yields 0.0.
        assertEquals(0.0, LongitudeAndLatitude.changeToDu("30°30"), 0.0)
        assertEquals("30°30'36\"", LongitudeAndLatitude.changeToDFM(30.51))

        // Without permissions the helper answers -1.
        assertEquals(-1, LocationTypeUtil.getLocationType(app))
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_NETWORK_STATE)
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, TYPE_WIFI, 0, true, true))
        // With WiFi connected and a GPS provider it gives 1, then 2 once GPS is removed, and 3 on
        // a mobile network.
        assertEquals(1, LocationTypeUtil.getLocationType(app))
        shadowOf(app.getSystemService(LocationManager::class.java)).removeProvider(LocationManager.GPS_PROVIDER)
        assertEquals(2, LocationTypeUtil.getLocationType(app))
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, TYPE_MOBILE, 0, true, true))
        assertEquals(3, LocationTypeUtil.getLocationType(app))
    }
}
