/*
 * Receiver passed as the callback to ScanBridge.scan for start, results, errors and finish.
 */
package com.galvevio.jni;

public interface ScannerListener
{
    void onBegin();
    void onFinish();
    void onReceive(int type ,String msg ,String json);
    void onError(int code);
}
