/*
 * Supplies the AMap info window for markers as a whole custom view chosen by the type field: 0 and
 * 1 pick their own layouts and any other value the default one. The marker argument is not
 * consulted, so setType changes the layout of every window built afterwards. Because
 * getInfoContents returns null, getInfoWindow's view is the only content used.
 */
package com.evdevo.fastfind.activity.trajectory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.evdevo.fastfind.R;

public class MyInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private int type; // 气泡类型
    private final Context context;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MyInfoWindowAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View mContentView = null;
        if (type == 0) {
            // 起点的气泡布局
            mContentView = LayoutInflater.from(context).inflate(R.layout.info_window_start_item, null, false);

        } else if (type == 1) {
            // 终点的气泡布局
            mContentView = LayoutInflater.from(context).inflate(R.layout.info_window_end_item, null, false);

        } else {
            // 默认的气泡布局
            mContentView = LayoutInflater.from(context).inflate(R.layout.info_window_null_item, null, false);
        }
        return mContentView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;  // 只使用 getInfoWindow 方法定制窗口
    }

    // 定义接口用于处理点击和长按事件
    // 使用接口来封装点击事件
    public interface OnItemClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    // 在适配器中设置点击监听器
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
