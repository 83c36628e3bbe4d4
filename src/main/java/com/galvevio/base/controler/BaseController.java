package com.galvevio.base.controler;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.galvevio.base.model.IContainer;

/**
 * Sits between an activity, its UI manager and its state manager. The activity forwards its
 * lifecycle here; messages from the views go to the current state, commands from the states go to
 * the UI manager, and the root view's key and touch events go to the current state first.
 */
public abstract class BaseController<U extends BaseUiManager, M extends BaseStateManager>
        implements ICommandReceiver, IObserver, IUserEventManager
{
    protected Activity activity;
    public U uiManager;
    public M stateManager;

    public BaseController(Activity activity)
    {
        this.activity = activity;
    }

    protected abstract U createUiManager();

    protected abstract M createStateManager();

    public Activity getActivity()
    {
        return activity;
    }

    /** Builds the UI frame and the state manager; the subclass then sets the first state. */
    public void onCreate()
    {
        uiManager = createUiManager();
        uiManager.initUiFrame();
        stateManager = createStateManager();
    }

    public void handleNewIntent(Intent intent)
    {
    }

    public void onRestart()
    {
    }

    public void onStart()
    {
    }

    public void onResume()
    {
        superOnResume();
    }

    public void onPause()
    {
        superOnPause();
    }

    public void onStop()
    {
    }

    public void onBackground()
    {
    }

    public void onBackPressed()
    {
        superOnBackPressed();
    }

    public void onWindowFocusChanged(boolean hasFocus)
    {
        superOnWindowFocusChanged(hasFocus);
    }

    public void onDestroy()
    {
        superOnDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
    }

    /** The base part of onResume, for subclasses that override it. */
    protected void superOnResume()
    {
    }

    protected void superOnPause()
    {
    }

    /** Goes back one state; the last one closes the activity. */
    protected void superOnBackPressed()
    {
        if (stateManager != null && stateManager.getStackStateSize() > 1) {
            stateManager.goBack(null, null);
        } else {
            activity.finish();
        }
    }

    protected void superOnWindowFocusChanged(boolean hasFocus)
    {
    }

    protected void superOnDestroy()
    {
    }

    /** A message from the views: the current state handles it. */
    @Override
    public boolean handleMessage(int what, IContainer params, IContainer result)
    {
        BaseState state = stateManager == null ? null : stateManager.getCurrentState();
        return state != null && state.handleMessage(this, stateManager, what, params, result);
    }

    /** A command from the states: the UI manager carries it out. */
    @Override
    public boolean receiveCommand(int command, IContainer params, IContainer result)
    {
        return uiManager != null && uiManager.receiveCommand(command, params, result);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        BaseState state = stateManager == null ? null : stateManager.getCurrentState();
        return state != null && state.dispatchKeyEvent(this, stateManager, event);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event)
    {
        BaseState state = stateManager == null ? null : stateManager.getCurrentState();
        return state != null && state.dispatchKeyEventPreIme(this, stateManager, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        BaseState state = stateManager == null ? null : stateManager.getCurrentState();
        return state != null && state.dispatchTouchEvent(this, stateManager, event);
    }
}
