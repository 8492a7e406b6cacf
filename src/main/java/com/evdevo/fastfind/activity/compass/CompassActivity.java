/*
 * Turns a compass image with the orientation sensor and, while location permission is held, shows
 * longitude and latitude refreshed about every ten seconds. onResume registers the inner
 * SensorListener and starts a LocationService. onPause unregisters the listener, drops any queued
 * restart and stops the service. Each fix or error stops the service and posts a restart ten
 * seconds later on mLocationHandler, so location runs as a stop-wait-start loop.
 */
package com.evdevo.fastfind.activity.compass;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.evdevo.fastfind.R;
import com.evdevo.fastfind.activity.BaseViewModelActivity;
import com.evdevo.fastfind.databinding.ActivityCompassBinding;
import com.evdevo.fastfind.gaode.LocationService;
import com.evdevo.fastfind.util.commom.ToastUtil;

public class CompassActivity extends BaseViewModelActivity<ActivityCompassBinding> implements SensorEventListener {

    private static final String TAG = "CompassActivity";

    private SensorManager manager;
    /**
     * This inner listener is what onResume registers; the rotation logic lives here rather than in
     * the activity's own empty sensor callbacks.
     */
    private SensorListener listener = new SensorListener();
    private ImageView imageView;
    private LocationService locationService;
    /**
     * Bound to the Looper of the thread creating the activity, so the delayed restarts run on the
     * main thread.
     */
    private final Handler mLocationHandler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        // 重要：这句代码要放在setContractView()之后，否则没有作用
        imageView = findViewById(R.id.imageView);
        // 保持屏幕常亮
        imageView.setKeepScreenOn(true);
        manager = (SensorManager) getSystemService(SENSOR_SERVICE);

        AppBarLayout toolBar = findViewById(R.id.toolBar);
        TextView title = toolBar.findViewById(R.id.title);
        title.setText("出行指南");

        ImageView back = toolBar.findViewById(R.id.back);
        back.setOnClickListener(view -> finish());


    }

    @Override
    protected void onResume() {
        // Paired with unregisterListener in onPause; values[0] from this sensor is the azimuth in
        // degrees.
        Sensor localSensor = manager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        manager.registerListener(listener, localSensor, SensorManager.SENSOR_DELAY_GAME);
        super.onResume();


        // Both permissions must already be granted; nothing here requests them, and without them
        // only the toast appears while the compass keeps turning.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //初始化
            initGaoDeSdk();
        } else {
            ToastUtil.INSTANCE.show(this, "请开启定位权限", 200);
        }


    }


    private void initGaoDeSdk() {
        // Each call builds a new service and replaces the reference used by the delayed restart;
        // onPause has stopped the one before.
        locationService = new LocationService(this);
        locationService.setOnLocationChangeListener(new LocationService.OnLocationChangeListener() {
            @Override
            public void onLocationChange(double altitude, float bearing, double latitude, double longitude, String address, String city, String district, String street) {

                CompassActivity.this.runOnUiThread(() -> {
                    // 在这里更新 UI
                    Log.d(TAG, "onLocationChange: 123123");
                    TextView longitudeView = findViewById(R.id.longitude);
                    TextView latitudeView = findViewById(R.id.latitude);

                    longitudeView.setText(String.valueOf(longitude));
                    latitudeView.setText(String.valueOf(latitude));

                    // Stopping after each fix gives one reading per cycle: a fix at time t leads
                    // to the next start at t + 10 s.
                    locationService.stopLocation();

                    scheduleNextLocationUpdate();
                });
            }

            @Override
            public void onLocationError(int errorCode, String errorMessage) {
                // Errors follow the same path, so a failed attempt is retried instead of ending
                // the loop.
                locationService.stopLocation();
                scheduleNextLocationUpdate();
            }
        });
        locationService.startLocation();
    }


    private void scheduleNextLocationUpdate() {
        // The runnable reads locationService when it runs, so it restarts whichever service is
        // current; 10 * 1000 ms is ten seconds.
        mLocationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                locationService.startLocation();
            }
        }, 10 * 1000);
    }


    @Override
    protected void onPause() {
        manager.unregisterListener(listener);
        // Location stops with the sensor; onResume builds a new service if permission is held.
        mLocationHandler.removeCallbacksAndMessages(null);
        // Null if onResume never saw both permissions, since only initGaoDeSdk assigns it.
        if (locationService != null) {
            locationService.stopLocation();
        }
        super.onPause();
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    private final class SensorListener implements SensorEventListener {

        private float predegree = 0;

        public void onSensorChanged(SensorEvent se) {
            float direction = se.values[0];
            // Rotates about the image centre from the last angle to the negated azimuth; e.g.
            // predegree -30 and azimuth 45 animate from -30 to -45 over 200 ms.
            Animation animation = new RotateAnimation(predegree, -direction, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            imageView.startAnimation(animation);
            // Saved so the next animation starts where this one ended.
            predegree = -direction;
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }



}
