package com.galvevio.master.base.component;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The scanned sheet shown by the scanning app's ConfirmActivity: the tree's zoomable
 * com.galvevio.base.component.PhotoView under the calls that screen makes.
 */
public class PhotoView extends com.galvevio.base.component.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    /** Turns the zoom/pan gestures on. */
    public void init() {
        enable();
    }

    /** Shows the sheet fitted into the view. */
    public void setBitmap(Bitmap bitmap) {
        setImageBitmapAndInitBase(bitmap);
    }

    /** The callback is told of a single tap on the sheet (x, y in view coordinates). */
    public void setPhotoCallback(OnSingleTapListener callback) {
        setOnSingleTapListener(callback);
    }
}
