/*
 * Checked exception for a parse failure that also carries the related DetectResult in a public
 * field.
 */
package com.galvevio.master.manager.detect;

import com.syrovo.jni.DetectResult;

public class ParseErrorException extends Exception {
    public DetectResult result;

    public ParseErrorException(String err, DetectResult r){
        super(err);
        result = r;
    }
}
