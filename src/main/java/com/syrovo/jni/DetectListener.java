/*
 * Single-method callback handed to the native detect calls of the parse bridges.
 */
package com.syrovo.jni;

public interface DetectListener {
    public void onDetectToTransformSucceed();
}
