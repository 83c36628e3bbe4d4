/*
 * Single native call that reports its outcome into the given QRParseResult.
 */
package com.syrovo.jni;

public class QRParseBridge {

    public native void detect(byte[] input, int format, int pixStride, double a, double b, QRParseResult result);
}
