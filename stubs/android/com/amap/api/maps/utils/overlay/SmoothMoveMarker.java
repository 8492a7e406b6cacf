// Stand-in for the AMap 3D map SDK's SmoothMoveMarker: the real SDK needs native libraries that
// cannot load on the JVM. It adds a marker to the map and moves it along the points on the main
// looper, covering equal distances in equal times over the total duration (seconds).
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private static final long FRAME_MILLIS = 100;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::step;
    private BitmapDescriptor descriptor;
    private List<LatLng> points = new ArrayList<>();
    private double[] distances = new double[0];
    private int totalDuration = 10;
    private Marker marker;
    private long startMillis;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public void setPoints(List<LatLng> points) {
        handler.removeCallbacks(step);
        this.points = new ArrayList<>(points);
        distances = new double[this.points.size()];
        for (int i = 1; i < distances.length; i++) {
            distances[i] = distances[i - 1] + distance(this.points.get(i - 1), this.points.get(i));
        }
        if (this.points.isEmpty()) {
            return;
        }
        if (marker == null || !map.getMapScreenMarkers().contains(marker)) {
            marker = map.addMarker(new MarkerOptions().icon(descriptor).position(this.points.get(0)));
        } else {
            marker.setPosition(this.points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        totalDuration = seconds;
    }

    public void startSmoothMove() {
        if (marker == null) {
            return;
        }
        handler.removeCallbacks(step);
        startMillis = SystemClock.uptimeMillis();
        handler.post(step);
    }

    public LatLng getPosition() {
        return marker == null ? null : marker.getPosition();
    }

    private void step() {
        if (!map.getMapScreenMarkers().contains(marker)) {
            return;
        }
        double fraction = totalDuration <= 0 ? 1
                : Math.min(1, (SystemClock.uptimeMillis() - startMillis) / (totalDuration * 1000.0));
        marker.setPosition(pointAt(fraction * distances[distances.length - 1]));
        if (fraction < 1) {
            handler.postDelayed(step, FRAME_MILLIS);
        }
    }

    private LatLng pointAt(double travelled) {
        for (int i = 1; i < distances.length; i++) {
            if (travelled <= distances[i]) {
                double segment = distances[i] - distances[i - 1];
                double t = segment == 0 ? 1 : (travelled - distances[i - 1]) / segment;
                LatLng a = points.get(i - 1);
                LatLng b = points.get(i);
                return new LatLng(a.latitude + (b.latitude - a.latitude) * t,
                        a.longitude + (b.longitude - a.longitude) * t);
            }
        }
        return points.get(points.size() - 1);
    }

    private static double distance(LatLng a, LatLng b) {
        double dx = (b.longitude - a.longitude) * Math.cos(Math.toRadians((a.latitude + b.latitude) / 2));
        double dy = b.latitude - a.latitude;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
