// Stand-in for the TSD smart-pen SDK (com.tstudy.blepenlib.BlePenManager): the SDK's set-up with the vendor's
// licence. Plain stand-in: it has no way to check the licence, so init always refuses it.
package com.tstudy.blepenlib;

import android.content.Context;

public class BlePenManager {
    private static BlePenManager instance;

    public static synchronized BlePenManager getInstance() {
        if (instance == null) {
            instance = new BlePenManager();
        }
        return instance;
    }

    /** Returns whether the licence was accepted: never, here. */
    public boolean init(Context context, byte[] license) {
        return false;
    }
}
