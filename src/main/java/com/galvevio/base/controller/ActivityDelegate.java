package com.galvevio.base.controller;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

/*
 * 管理自身的Container和最外层的StateStack
 * 处理外部触发的入栈出栈.
 *
 * Should call setUpContainer() function in BaseActivity's OnCreate() function.
 */
public abstract class ActivityDelegate implements KeyDispatcher, KeyListener, InputEventHandler {
    // The attached activity
    protected Activity activity;

    // The delegate's container
    public ActivityContainer container;

    // The stack
    public StateStack stack;

    /*
     * Construct a ActivityDelegate object
     *
     * @param activity The activity
     */
    public ActivityDelegate(Activity activity) {
        // createContainer() runs inside this constructor, before any subclass field initializers,
        // so an override must not rely on subclass fields.
        super();
        this.activity = activity;
        container = createContainer();
        // The stack starts empty; a state must be placed with replace() before key or touch events
        // arrive.
        stack = new StateStack(this);
    }

    /*
     * Set up the container views and put the views into the activity.
     */
    public void setUpContainer() {
        // Called from BaseActivity.onCreate once the delegate exists; it sets the activity's
        // content view.
        container.attachViews();
    }

    /**
     * Lifecycle hooks forwarded by BaseActivity; empty here so subclasses override only what they
     * need.
     */
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onRestart() {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    /*
     * Create specific container
     */
    protected abstract ActivityContainer createContainer();

    /*
     * Handle a key event by dispatching it to the top state.
     *
     * @param event The key event
     * @return true if used the event, false otherwise
     */
    @Override
    public boolean onKeyEvent(KeyEvent event) {
        // Events go only to the top state. peek() returns null on an empty stack, so this needs at
        // least one state.
        return stack.peek().handleKeyEvent(this, stack, event);
    }

    @Override
    public boolean onBackKey(KeyEvent event) {
        // Only reports whether this is a back-key press down; the stack changes on release, in
        // State.handleKeyEvent.
        return stack.peek().isBackKeyDown(this, stack, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return stack.peek().handleTouchEvent(this, stack, event);
    }
}
