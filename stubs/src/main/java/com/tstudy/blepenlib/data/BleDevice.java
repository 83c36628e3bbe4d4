// Stand-in for the TSD smart-pen SDK (com.tstudy.blepenlib.data.BleDevice): a pen found by a Bluetooth scan.
package com.tstudy.blepenlib.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice device;
    private final int deviceType;
    private final byte[] scanRecord;
    private final long timestampNanos;

    public BleDevice(BluetoothDevice device, int deviceType, byte[] scanRecord, long timestampNanos) {
        this.device = device;
        this.deviceType = deviceType;
        this.scanRecord = scanRecord;
        this.timestampNanos = timestampNanos;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    public int getDeviceType() {
        return deviceType;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public long getTimestampNanos() {
        return timestampNanos;
    }
}
