/*
 * Gson model holding the "scanner_enable" setting, which the JSON carries as an integer.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * Scanner config
 */
public class ScannerConfig {

    @SerializedName("scanner_enable")
    private int scannerEnable;

    public int getScannerEnable() {
        return scannerEnable;
    }
}
