/*
 * Declares the native calls for scanning an answer sheet. The Java side keeps no state, and each
 * call reports through the result object it is given; touchPoint, modifyPhoneNumber and
 * getFailTrainingClipImage also return a boolean. A native library defining matching JNI symbols
 * must be loaded before any method here runs, otherwise the JVM throws UnsatisfiedLinkError.
 */
package com.syrovo.jni;

import android.graphics.Bitmap;

/**
 * 答题卡解析
 */
public class AnswerSheetParseBridge {

    /**
     * Java keeps none of these six paths; the native method receives them as plain strings.
     */
    public native void initPbPath(String cannyPath, String findPath, String strPath,
                                  String desPath, String dbCannyPath, String threshPath);

    public native void detect(byte[] input, int format, int pixStride, double a, double b, Bitmap bitmapS,
                              Bitmap bitmapC, Bitmap bitmapR, Bitmap bitmapT, int[] hash,
                              int num, int len, boolean isNeedTrainingBitmap, DetectResult result,
                              DetectListener listener);

    public native  void scannerDetect(Bitmap bitmapCS, int a, int b, Bitmap bitmapC,
                                      Bitmap bitmapR, Bitmap bitmapT, Bitmap bitmapTC, int[] hash,
                                      int num, int len, boolean isNeedTrainingBitmap,
                                      DetectResult result);


    public native void restoreDetect(Bitmap bitmapRGBA, int ratioX, int tatioY, Bitmap bitmapOut,
                                     Bitmap bitmapT, Bitmap bitmapAllT, Bitmap bitmapSelected,
                                     int[] training, int trainingInfoCount, int trainingCount,
                                     int[] choices, boolean[] fillings,
                                     boolean isNeedTrainingBitmap, DetectResult result);

    public native boolean touchPoint(int x, int y, DetectResult result);

    public native boolean modifyPhoneNumber(String phoneNumber, DetectResult result);

    /**
     * Unlike the other calls, it reports into a TrainingClipResult rather than a DetectResult.
     */
    public native boolean getFailTrainingClipImage(int selectX, int selectY, TrainingClipResult result);
}
