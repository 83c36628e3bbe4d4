/*
 * A container that offers each key, pre-IME key and touch event to an InputEventHandler first, and
 * falls back to normal FrameLayout dispatch only when the handler returns false.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.galvevio.base.controller.InputEventHandler;

public class KeyInterceptLayout extends FrameLayout {
    /**
     * Must be non-null, because every dispatch method calls it without a check.
     */
    private InputEventHandler interceptor;

    public KeyInterceptLayout(Context context, InputEventHandler interceptor) {
        super(context);
        this.interceptor = interceptor;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean consumed = this.interceptor.onKeyEvent(event);
        if(!consumed) {
            consumed = super.dispatchKeyEvent(event);
        }

        return consumed;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        boolean consumed = this.interceptor.onBackKey(event);
        if(!consumed) {
            consumed = super.dispatchKeyEventPreIme(event);
        }

        return consumed;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean consumed = this.interceptor.onTouchEvent(ev);
        if(!consumed) {
            consumed = super.dispatchTouchEvent(ev);
        }

        return consumed;
    }
}
