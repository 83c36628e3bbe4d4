/*
 * Callbacks the decode handlers need from the screen hosting the scanner: taking a decoded result,
 * redrawing the viewfinder, and exposing its handler and viewfinder view.
 */
package com.sybelio.library.teacher_base_library.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.sybelio.library.teacher_base_library.zxing.view.PrimaryViewfinderView;

public interface DecodeActivity {
    void handleDecode(Result result, Bitmap barcode);

    void drawViewfinder();

    Handler getHandler();

    PrimaryViewfinderView getPrimaryViewfinderView();
}
