/*
 * Static helpers that report whether Wi-Fi and Bluetooth are switched on, reading their state from
 * Android system services.
 */
package com.lorrizo.buddy.logicLayer.manager.comic;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;

public class EventManager {


    /**
     * 检测WIFI是否打开
     *
     * @param context
     * @return
     */
    public static boolean checkWIFIEnabled(Context context) {
        // A null context or a missing Wi-Fi service counts as disabled.
        if (context == null) {
            return false;
        }
        final WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager == null) {
            return false;
        }
        if (!mWifiManager.isWifiEnabled()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 检查蓝牙打开状态
     */
    public static boolean checkBlueTooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no Bluetooth adapter returns true, the same as an enabled adapter.
        if (bluetoothAdapter == null) { // 设备不支持蓝牙
            return true;
        } else {
            if (!bluetoothAdapter.isEnabled()) { // 蓝牙没有打开
                return false;
            } else {
                return true;
            }
        }
    }
}
