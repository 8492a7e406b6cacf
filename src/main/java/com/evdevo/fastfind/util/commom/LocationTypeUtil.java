/*
 * Reports which way the device is likely locating itself as an integer code. It returns 1 when the
 * best provider is GPS, 2 when the active network is Wi-Fi, 3 otherwise, and -1 if any of the
 * three permissions is missing.
 */
package com.evdevo.fastfind.util.commom;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class LocationTypeUtil {

    public static int getLocationType(Context context){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        ConnectivityManager connectivityManager=(ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        // All three permissions must be granted, or no provider or network lookup happens at all.
        if(context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED&&
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED&&
                context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)== PackageManager.PERMISSION_GRANTED) {

            //根据最佳定位提供者和当前网络类型判断定位方式
            String provider = locationManager.getBestProvider(new Criteria(), false);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network the type is -1, which never matches TYPE_WIFI, so the result
            // falls to 3.
            int networkType = networkInfo != null ? networkInfo.getType() : -1;
            // GPS is checked first, so it wins even on Wi-Fi. The provider is picked with
            // enabledOnly false, so GPS can be chosen while it is switched off.
            if (provider != null && provider.equals(LocationManager.GPS_PROVIDER)) {
                return 1;
            }else if (networkType==ConnectivityManager.TYPE_WIFI){//WiFi
                return 2;
            }else{//基站
                return 3;
            }
        }else{
            return -1;
        }
    }
}
