/*
 * Describes the running device: create() fills model and OS version from Build, platform starts as
 * "android", and pushToken stays null until set.
 */
package com.brivivel.android.app.model;

import android.os.Build;

/**
 * Describes this device to the backend; pushToken is set once the device has one.
 */
public class DeviceInfo {

    public String platform = "android";
    public String model;
    public String osVersion;
    public String pushToken;

    public static DeviceInfo create() {
        final DeviceInfo info = new DeviceInfo();
        // Maker and model joined by one space; for example, maker "Acme" and model "X1" give "Acme
        // X1".
        info.model = Build.MANUFACTURER + " " + Build.MODEL;
        info.osVersion = Build.VERSION.RELEASE;
        return info;
    }
}
