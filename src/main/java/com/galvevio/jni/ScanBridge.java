/*
 * Declares two native methods, scan and stopScan, whose bodies are supplied through JNI.
 */
package com.galvevio.jni;

public class ScanBridge
{
    public native void scan(String cardImagePath,String analysRegionJson,String excCoordJson,ScannerListener callback);
    public native int stopScan();
}
