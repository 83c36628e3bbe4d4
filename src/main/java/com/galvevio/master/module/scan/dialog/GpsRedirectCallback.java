/*
 * Wraps another key listener so that the two button codes of a confirm dialog are renamed before
 * they are forwarded, while every other code passes through unchanged.
 */
package com.galvevio.master.module.scan.dialog;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;

class GpsRedirectCallback implements KeyListener {

    final KeyListener delegate;

    GpsRedirectCallback(KeyListener delegate){
        this.delegate = delegate;
    }

    // Maps the dialog's two buttons to GPS-specific codes; other codes pass through.
    @Override
    public boolean handleBack(int code, KeyValueStore data, KeyValueStore startData) {
        // For codes 9 and 10 the delegate's return value is ignored and true is returned; only the
        // default branch returns what the delegate answers.
        boolean result = true;
        switch (code) {
            case 9:
                delegate.handleBack(290,data,startData);
                break;
            case 10:
                delegate.handleBack(291,data,startData);
                break;
            default:
                result = delegate.handleBack(code,data,startData);
        }
        return result;
    }
}
