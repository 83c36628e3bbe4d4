/*
 * Pairs a pen's Bluetooth firmware version, fixed at construction, with a brand that can be
 * changed later.
 */
package com.sybelio.library.yqpensdk.bean;

public class YQPenPenInfo {

    private String btFirmware;
    private String brand;

    public YQPenPenInfo(String btFirmware, String brand) {
        this.btFirmware = btFirmware;
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public String getmBtFirmware() {
        return btFirmware;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
