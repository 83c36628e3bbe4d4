package com.sybelio.library.graffiti;

import android.graphics.Bitmap;

import com.sybelio.library.graffiti.core.IDoodle;

/** What the doodle view tells its screen. */
public interface IGraffitListener {

    /** The picture with its items drawn in, turned by the doodle's rotation; callback redraws the view. */
    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback);

    /** The view has its size: sizes that depend on the unit size can be set now. */
    void onReady(IDoodle doodle);
}
