package com.galvevio.base.controler;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Gets the first chance at the key and touch events that reach the root view; true consumes the
 * event.
 */
public interface IUserEventManager
{
    boolean dispatchKeyEvent(KeyEvent event);

    boolean dispatchKeyEventPreIme(KeyEvent event);

    boolean dispatchTouchEvent(MotionEvent event);
}
