// Stand-in for the OAID library (com.github.gzuliyujiang.oaid), which is not served on Maven
// Central. The real one asks the phone maker's identifier service; no such service exists on this
// host, so every request reports an error.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException(
                "OAID unavailable: no phone maker identifier service on this host"));
    }
}
