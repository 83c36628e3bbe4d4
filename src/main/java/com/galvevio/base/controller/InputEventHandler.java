package com.galvevio.base.controller;

import android.view.KeyEvent;
import android.view.MotionEvent;

/*
 * The receiver of key and touch events.
 */
public interface InputEventHandler {
    /*
     * Handle the key event
     *
     * @param event The key event
     * @return true if key event is used, false otherwise
     */
    public boolean onKeyEvent(KeyEvent event);

    /*
     * Handle back key event
     *
     * @param event The key event
     * @return true if back key event is down, false otherwise
     */
    public boolean onBackKey(KeyEvent event);

    /*
     * Handle the touch event
     *
     * @param event The touch event
     * @return true if touch event is used, false otherwise
     */
    public boolean onTouchEvent(MotionEvent event);
}
