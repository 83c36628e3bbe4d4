package com.galvevio.base.controler;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BaseFrameView;
import com.galvevio.base.ui.BaseRootView;

/**
 * Owns the activity's views: a root view that hands key and touch events to the controller, and a
 * frame view holding the stack of screens. Messages from the screens go on to the controller;
 * commands from the states are carried out by the subclass.
 */
public abstract class BaseUiManager<C extends BaseController, R extends BaseRootView, F extends BaseFrameView>
        implements IObserver, ICommandReceiver
{
    protected Activity activity;
    protected C controller;
    protected R rootView;
    protected F frameView;

    public BaseUiManager(Activity act, C controller)
    {
        this.activity = act;
        this.controller = controller;
    }

    protected abstract @NonNull R createRootView();

    protected abstract @NonNull F createFrameView();

    public R getRootView()
    {
        return rootView;
    }

    public F getFrameView()
    {
        return frameView;
    }

    /** Builds the root and frame views and makes the root the activity's content. */
    public void initUiFrame()
    {
        rootView = createRootView();
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frameView = createFrameView();
        frameView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(frameView);
        activity.setContentView(rootView);
    }

    @Override
    public boolean handleMessage(int what, IContainer params, IContainer result)
    {
        return controller.handleMessage(what, params, result);
    }
}
