/*
 * Declares native calls with the same shape as AnswerSheetParseBridge, but they report into a
 * TestBookParseResult and take a FixingAnswer array where detect and scannerDetect had the hash
 * and count parameters. A library with matching JNI symbols must be loaded before any call.
 */
package com.syrovo.jni;

import android.graphics.Bitmap;

public class TestBookParseBridge {

    public native void initPbPath(String cannyPath, String findPath, String strPath,
                                  String desPath, String dbCannyPath, String threshPath);

    public native void detect(byte[] input, int format, int pixStride, double a, double b, Bitmap bitmapS,
                              Bitmap bitmapC, Bitmap bitmapR, Bitmap bitmapT,
                              FixingAnswer[] fixingAnswers,
                              TestBookParseResult detectResult, DetectListener listener);

    public native  void scannerDetect(Bitmap bitmapCS, int a, int b, Bitmap bitmapC,
                                      Bitmap bitmapR, Bitmap bitmapT, Bitmap bitmapTC,
                                      FixingAnswer[] fixingAnswers, TestBookParseResult result);


    public native void restoreDetect(Bitmap bitmapRGBA, int ratioX, int tatioY, Bitmap bitmapOut,
                                     Bitmap bitmapT, Bitmap bitmapAllT, Bitmap bitmapSelected,
                                     int[] training, boolean[] fillings, int[] paperIndex, FixingAnswer[] fixingAnswers,
                                     TestBookParseResult result, DetectListener listener);

    public native boolean touchPoint(int x, int y, TestBookParseResult result);

    public native boolean modifyPhoneNumber(String phoneNumber, TestBookParseResult result);

    /**
     * Passes the choice array and counts as ints and writes into result; unlike touchPoint and
     * modifyPhoneNumber, it returns nothing.
     */
    public native void fixAnswers(int[] choices, int paperIndex, int count,
                                  int questionCount, TestBookParseResult result);
}
