/*
 * Root frame that offers every key, pre-IME key and touch event to the IUserEventManager first,
 * and falls back to FrameLayout's normal dispatch only when the manager returns false.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.galvevio.base.controler.IUserEventManager;

public abstract class BaseRootView extends FrameLayout {
    protected IUserEventManager eventManager;

    public BaseRootView(@NonNull Context context, IUserEventManager eventManager) {
        super(context);
        this.eventManager = eventManager;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean dealDispatchKeyEvent = false;
        // The assignment inside the condition keeps the manager's answer; when it is true, the
        // event never reaches child views.
        if((dealDispatchKeyEvent = eventManager.dispatchKeyEvent(event)) == false) {
            dealDispatchKeyEvent = super.dispatchKeyEvent(event);
        }
        return dealDispatchKeyEvent;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        boolean dealDispatchKeyEventPreIme = false;
        if((dealDispatchKeyEventPreIme = eventManager.dispatchKeyEventPreIme(event)) == false) {
            dealDispatchKeyEventPreIme = super.dispatchKeyEventPreIme(event);
        }
        return dealDispatchKeyEventPreIme;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean dealDispatchTouchEvent = false;
        // A touch the manager reports as consumed is not delivered to children, so the manager
        // must return false for touches it only observes.
        if((dealDispatchTouchEvent = eventManager.dispatchTouchEvent(event)) == false) {
            dealDispatchTouchEvent = super.dispatchTouchEvent(event);
        }
        return dealDispatchTouchEvent;
    }
}
