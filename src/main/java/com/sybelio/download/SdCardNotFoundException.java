package com.sybelio.download;

/**
 * Thrown when external storage is not mounted.
 */
public class SdCardNotFoundException extends Exception {

    public SdCardNotFoundException() {
        super();
    }

    public SdCardNotFoundException(String message) {
        super(message);
    }
}
