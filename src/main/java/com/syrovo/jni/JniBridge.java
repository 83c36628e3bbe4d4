package com.syrovo.jni;

import android.graphics.Bitmap;

/**
 * Native string getters. Each throws UnsatisfiedLinkError if called before its library is loaded.
 */
public class JniBridge {

    public native String getCI();

    public native String getCS();

    public native String getString();

    public native String getHttpDnsSecretKey();
    public native String getHttpDnsAccountId();

    /**
     * The older detection entry points that com.galvevio.master.detect calls: each writes its
     * outcome into result (resultCode 0 on success); touchPoint toggles the answer at the point.
     */
    public native void detect(byte[] image, int width, int height, double scaleX, double scaleY,
                              Bitmap correct, Bitmap error, int[] points, boolean slowDevice, DetectResult result);

    public native void scannerDetect(Bitmap image, int width, int height, Bitmap correct, Bitmap error,
                                     int[] outPoints, boolean slowDevice, DetectResult result);

    public native void restoreDetect(Bitmap image, int width, int height, Bitmap correct, Bitmap error,
                                     int[] outPoints, int[] inPoints, boolean[] answers, boolean slowDevice,
                                     DetectResult result);

    public native boolean touchPoint(int x, int y, DetectResult result);
}
