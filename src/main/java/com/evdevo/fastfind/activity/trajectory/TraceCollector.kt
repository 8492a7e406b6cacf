/*
 * Receives each trace response from the view model's flows. A missing or non-200 code only shows a
 * failure toast. Otherwise the response is stored on the activity, and unless its list is empty,
 * the activity rebuilds the map through initData.
 */
package com.evdevo.fastfind.activity.trajectory

import android.util.Log

import com.evdevo.fastfind.api.bean.receive.TraceListResponse
import com.evdevo.fastfind.util.commom.ToastUtil

import kotlinx.coroutines.flow.FlowCollector

internal class TraceCollector(private val activity: TrajectoryActivity) :
    FlowCollector<TraceListResponse> {
    override suspend fun emit(value: TraceListResponse) {
        if (value.code == null || value.code != 200) {
            ToastUtil.show(activity, "获取轨迹失败！", 200)
            return
        }
        // Stored before the empty check, because HistoryLocationNull inspects this field and shows
        // the empty-trace dialog itself.
        activity.mTraceListResponse = value
        Log.d("TrajectoryActivity", "initFlowData: ${activity.mTraceListResponse}")
        if (activity.HistoryLocationNull()) {
            return
        }
        activity.initData()
    }
}
