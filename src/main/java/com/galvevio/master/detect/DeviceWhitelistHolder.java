/*
 * Holds the shared DeviceWhitelist, created when this class is first initialized.
 */
package com.galvevio.master.detect;

class DeviceWhitelistHolder {
    static DeviceWhitelist instance = new DeviceWhitelist();
}
