package com.galvevio.base.controler;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;

/**
 * A step of the controller's state machine. The state manager calls the four hooks as the stack
 * changes: forwardEnter when the state is pushed, exit when another state is pushed above it,
 * backEnter when it is on top again and pop when it leaves the stack. Messages from the views reach
 * the current state through handleMessage; it sends commands to the views through the proxy.
 */
public abstract class BaseState<S extends BaseState, M extends BaseStateManager>
{
    /** The controller that receives this state's commands; set when the state enters. */
    public ICommandReceiver proxy;
    /** The manager whose stack holds this state; set when the state enters. */
    public M stateManager;
    /** The state that was on top when this one was last pushed (null for the first state). */
    public S previousState;

    void attach(ICommandReceiver proxy, M stateManager)
    {
        this.proxy = proxy;
        this.stateManager = stateManager;
    }

    public boolean handleMessage(ICommandReceiver proxy, M manager, int messageWhat, IContainer msgContainer,
            IContainer resultContainer)
    {
        return false;
    }

    public boolean dispatchKeyEvent(ICommandReceiver proxy, M stateManager, KeyEvent event)
    {
        return false;
    }

    public boolean dispatchKeyEventPreIme(ICommandReceiver proxy, M stateManager, KeyEvent event)
    {
        return false;
    }

    public boolean dispatchTouchEvent(ICommandReceiver proxy, M stateManager, MotionEvent event)
    {
        return false;
    }

    /** Pushed onto the stack; lastState is the former top (null for the first state). */
    protected void forwardEnter(ICommandReceiver proxy, M manager, S lastState, IContainer stateProperty,
            IContainer msgCargo)
    {
    }

    /** On top again after nextState was popped. */
    protected void backEnter(ICommandReceiver proxy, M manager, S nextState, IContainer stateProperty,
            IContainer msgCargo)
    {
    }

    /** Covered by nextState, which is pushed above it. */
    protected void exit(ICommandReceiver proxy, M manager, S nextState, IContainer stateProperty,
            IContainer msgCargo)
    {
    }

    /** Removed from the stack; nextState is the state on top afterwards (or the one replacing it). */
    protected void pop(ICommandReceiver proxy, M manager, S nextState, IContainer stateProperty,
            IContainer msgCargo)
    {
    }

    /** Called by the manager after pop, once the state has left the stack. */
    void popped()
    {
    }

    /** What a plain back from this state hands to the state below it (none by default). */
    public IContainer backParams()
    {
        return null;
    }

    /** Goes back one state. */
    public void back()
    {
        if (stateManager != null) {
            stateManager.goBack(null, null);
        }
    }

    /** Whether this state is still in its manager's stack. */
    public boolean isActive()
    {
        return stateManager != null && stateManager.contains(this);
    }

    /** Whether this state is on top of its manager's stack. */
    public boolean isCurrentState()
    {
        return stateManager != null && stateManager.getCurrentState() == this;
    }

    public boolean isForeground()
    {
        return isCurrentState();
    }

    /** Shows a toast through the UI's command -2 (text under key -1). */
    public void showToast(String message)
    {
        showToast(proxy, message);
    }

    /** Shows a toast through the given receiver (the one a message came from). */
    public void showToast(ICommandReceiver receiver, String message)
    {
        if (receiver == null) {
            return;
        }
        Cargo cargo = Cargo.obtain();
        cargo.put(-1, message);
        receiver.receiveCommand(-2, cargo, null);
        cargo.release();
    }
}
