// Stand-in for the TQL smart-pen SDK (com.tqltech.tqlpencomm.BLEException): a Bluetooth error reported by the pen link.
package com.tqltech.tqlpencomm;

public class BLEException extends Exception {
    public BLEException(String message) {
        super(message);
    }
}
