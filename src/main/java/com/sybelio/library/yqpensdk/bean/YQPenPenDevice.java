/*
 * Parcelable description of a pen found by a scan: its brand, an optional Bluetooth device, its
 * name and address, and the scan record bytes, device type and timestamp. An agent reads those
 * last three when it builds its library's own device object. getName and getAddress prefer the
 * explicit field and fall back to the Bluetooth device, and equals and hashCode both use
 * getAddress. Only some fields go into a parcel. rawData, deviceType and timestamp are not
 * written, so a device rebuilt from a parcel has null rawData and zero for the other two.
 */
package com.sybelio.library.yqpensdk.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import com.sybelio.utils.Utils;

public class YQPenPenDevice implements Parcelable {
    public BluetoothDevice bluetoothDevice;
    public String brand;
    public String name;
    public String address;
    public boolean hasOfflineData = false;
    public String updatePath = "";
    public byte[] rawData;
    public int deviceType;
    public long timestamp;
    public int status = -1;

    public YQPenPenDevice(String brand, String name, String address) {
        this.brand = brand;
        this.name = name;
        this.address = address;
    }

    public YQPenPenDevice(String brand, String name, String address, boolean hasOfflineData) {
        this.brand = brand;
        this.name = name;
        this.address = address;
        this.hasOfflineData = hasOfflineData;
    }

    public YQPenPenDevice(BluetoothDevice bluetoothDevice, String brand, byte[] rawData, int deviceType, long timestamp) {
        this.brand = brand;
        this.bluetoothDevice = bluetoothDevice;
        this.rawData = rawData;
        this.deviceType = deviceType;
        this.timestamp = timestamp;
    }

    public YQPenPenDevice(BluetoothDevice bluetoothDevice, String brand) {
        this.brand = brand;
        this.bluetoothDevice = bluetoothDevice;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setUpdatePath(String updatePath) {
        this.updatePath = updatePath;
    }

    public BluetoothDevice getBluetoothDevic() {
        return bluetoothDevice;
    }

    public String getBrand() {
        return brand;
    }

    public String getUpdatePath() {
        return updatePath;
    }

    public boolean isHasOfflineData() {
        return hasOfflineData;
    }

    /**
     * Returns "" when the name is empty and there is no Bluetooth device; the Bluetooth device's
     * own name can still be null.
     */
    public String getName() {
        String s = "";
        if (!Utils.isStringEmpty(name)) {
            s = name;
        } else if (bluetoothDevice != null) {
            s = bluetoothDevice.getName();
        }
        return s;
    }

    public String getAddress() {
        String s = "";
        if (!Utils.isStringEmpty(address)) {
            s = address;
        } else if (bluetoothDevice != null) {
            s = bluetoothDevice.getAddress();
        }
        return s;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YQPenPenDevice)) {
            return false;
        }
        YQPenPenDevice other = (YQPenPenDevice) o;
        // Two devices with no address and no Bluetooth device both yield "" and so compare equal.
        return getAddress().equals(other.getAddress());
    }

    @Override
    public int hashCode() {
        // The null check covers an address taken from the Bluetooth device.
        String a = getAddress();
        return a != null ? a.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field by field, so a
        // new field goes into the same position in both.
        dest.writeByte(this.hasOfflineData ? (byte) 1 : (byte) 0);
        dest.writeString(this.brand);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.updatePath);
        dest.writeInt(this.status);
        dest.writeParcelable(this.bluetoothDevice, flags);
    }

    protected YQPenPenDevice(Parcel in) {
        this.hasOfflineData = in.readByte() != 0;
        this.brand = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        this.updatePath = in.readString();
        this.status = in.readInt();
        // The BluetoothDevice class loader is passed so the framework can rebuild the device
        // object.
        this.bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
    }

    public static final Parcelable.Creator<YQPenPenDevice> CREATOR = new Parcelable.Creator<YQPenPenDevice>() {
        @Override
        public YQPenPenDevice createFromParcel(Parcel source) {
            return new YQPenPenDevice(source);
        }

        @Override
        public YQPenPenDevice[] newArray(int size) {
            return new YQPenPenDevice[size];
        }
    };
}
