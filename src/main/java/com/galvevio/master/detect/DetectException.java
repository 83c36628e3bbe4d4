/*
 * Checked exception carrying the failed native DetectResult alongside its error message.
 */
package com.galvevio.master.detect;

import com.syrovo.jni.DetectResult;

public class DetectException extends Exception {
    public DetectResult result;

    public DetectException(String message, DetectResult result) {
        super(message);
        this.result = result;
    }
}
