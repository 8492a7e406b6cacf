/*
 * Asynchronously fetches the device OAID via the oaid library's DeviceID and stores the result in
 * the static field ThisApp.oaid, which code elsewhere can read once the callback has run.
 */
package com.evdevo.fastfind.util.commom;

import android.content.Context;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;
import com.evdevo.fastfind.app.ThisApp;

public class DeviceIdentifierUtils {

    private static final String TAG = "DeviceIdentifierUtils";

    public static void getOAID(final Context context){
        DeviceID.getOAID(context, new IGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                ThisApp.oaid =oaid;
            }

            @Override
            public void onOAIDGetError(Throwable error) {
                // On failure the field is set to a single space, not left unset.
                ThisApp.oaid=" ";
            }
        });
    }
}
