/*
 * Mutable status snapshot of one pen: battery level, connected flag, MAC address and name, read
 * and written through plain accessors.
 */
package com.sybelio.library.yqpensdk.bean;

/**
 * bb笔蓝牙笔信息
 */

public class YQPenBBPenStateData {

    private int battery;//电池电量
    private boolean connected;//蓝牙笔是否连接
    private String macAddress;//mac地址
    private String penName;//蓝牙笔名称

    public int getBattery() {
        return battery;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getPenName() {
        return penName;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Stored as given; no range is enforced on the battery value.
     */
    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setConnected(boolean hasPenConnected) {
        this.connected = hasPenConnected;
    }

    public void setMacAddress(String deviceMac) {
        this.macAddress = deviceMac;
    }

    public void setPenName(String deviceName) {
        this.penName = deviceName;
    }
}
