/*
 * Finds a local IPv4 address by walking the device's network interfaces and writes it to
 * ThisApp.ip.
 */
package com.evdevo.fastfind.util.commom;

import android.content.Context;

import com.evdevo.fastfind.app.ThisApp;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IpUtils {

    /**
     * Stores the first IPv4 address of an active interface that isn't loopback in ThisApp.ip; with
     * none, ThisApp.ip keeps its value.
     */
    public static void getDeviceIp(Context context) {
        try {
            // Interfaces and addresses are visited in the order the system lists them, so with two
            // interfaces up, the first one listed wins.
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!face.isUp() || face.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    // IPv6 addresses are skipped, so an interface with only IPv6 adds nothing.
                    if (address instanceof Inet4Address) {
                        ThisApp.Companion.setIp(address.getHostAddress());
                        return;
                    }
                }
            }
        } catch (SocketException e) {
            // A SocketException while listing interfaces leaves ThisApp.ip unchanged.
            e.printStackTrace();
        }
    }
}
