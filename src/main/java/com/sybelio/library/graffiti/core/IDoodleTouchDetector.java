package com.sybelio.library.graffiti.core;

import android.view.MotionEvent;

/** Receives the doodle view's touch events. */
public interface IDoodleTouchDetector {

    boolean onTouchEvent(MotionEvent event);
}
