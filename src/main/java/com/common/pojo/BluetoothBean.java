/*
 * Wraps a scanned BluetoothDevice as an entry in a print list. It supplies a display name, a count
 * parsed from text and a connected flag. The flag compares the device address with one static MAC
 * that every instance shares, so setting that MAC once changes isConnect for all beans together.
 */
package com.common.pojo;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.common.adapter.PrintAdapter;
import com.common.utils.NumberParse;

public class BluetoothBean implements PrintAdapter.PrintInfo {

    /**
     * Address of the device treated as connected. While it is null, isConnect is false for every
     * bean, because String.equals(null) returns false.
     */
    private static String CONNECT_BLUETOOTH_MAC;

    public static void setConnectBluetoothMac(String mac) {
        CONNECT_BLUETOOTH_MAC = mac;
    }

    public static String getConnectBluetoothMac() {
        return CONNECT_BLUETOOTH_MAC;
    }

    private final BluetoothDevice bluetoothDevice;
    private int count;

    public BluetoothBean(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
        // A new entry starts with a count of 1 until setCount replaces it.
        count = 1;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    @Override
    public String getName() {
        if (bluetoothDevice != null) {
            String name = bluetoothDevice.getName();
            // Falls back to the hardware address when the device reports a null or empty name, so
            // the list never shows a blank label.
            return TextUtils.isEmpty(name) ? bluetoothDevice.getAddress() : name;
        } else {
            return "";
        }
    }

    @Override
    public void setConnect(boolean connect) {

    }

    @Override
    public void setCount(String count) {
        this.count = NumberParse.parseInt(count);
    }

    @Override
    public String getCount() {
        return String.valueOf(count);
    }

    @Override
    public boolean isConnect() {
        return bluetoothDevice.getAddress().equals(CONNECT_BLUETOOTH_MAC);
    }
}
