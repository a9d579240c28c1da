package com.pelralix.stock.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.SpHelper;

import java.util.UUID;

/**
 * Device facts sent with requests. The device id is made once (ANDROID_ID, else a random UUID)
 * and kept in the common preferences.
 */
public class DeviceUtils {

    private static final String KEY_DEVICE_ID = "DEVICE_ID";

    private static String deviceId;

    public static synchronized String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        String saved = SpHelper.getCommonString(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(saved)) {
            saved = readAndroidId(context != null ? context : CoreConstants.INSTANCE.getFirstContext());
            if (TextUtils.isEmpty(saved)) {
                saved = UUID.randomUUID().toString().replace("-", "");
            }
            SpHelper.putCommonString(KEY_DEVICE_ID, saved);
        }
        deviceId = saved;
        return deviceId;
    }

    @SuppressLint("HardwareIds")
    private static String readAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // This value is shared by many devices of one faulty model, so it identifies nothing.
        return "9774d56d682e549c".equals(androidId) ? null : androidId;
    }

    /** Makes sure the device id exists, then runs callback on the calling thread. */
    public static void initDeviceId(Runnable callback) {
        getDeviceId(CoreConstants.INSTANCE.getFirstContext());
        if (callback != null) {
            callback.run();
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The Wi-Fi MAC address as the system reports it (newer systems give a fixed stand-in). */
    @SuppressLint("HardwareIds")
    public static String getMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }
}
