/*
 * Base for a swipe-back screen that carries an action bar and a bottom bar of generic types. It
 * declares the lifecycle hooks that the frame view calls as screens are pushed and popped.
 * Messages it receives are forwarded to the observer given at construction.
 */
package com.galvevio.base.ui;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.galvevio.base.component.BaseBottomBar;
import com.galvevio.base.component.actionbar.BaseMainActionBar;
import com.galvevio.base.component.swipeback.BaseSwipeBackLayout;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.listener.BottomBarListener;
import com.galvevio.base.ui.listener.MainActionBarListener;

public abstract class BaseScreen<N extends BaseBottomBar, M extends BaseMainActionBar> extends BaseSwipeBackLayout implements MainActionBarListener, BottomBarListener, IObserver, ICommandReceiver, BaseSwipeBackLayout.OnSwipeBackListener{
    protected Activity activity;
    public IObserver observer;

    protected M actionBar;
    protected N bottomBar;

    public BaseScreen(@NonNull Context context, @NonNull IObserver observer) {
        super(context);
        // activity stays null when the context is not an Activity itself, such as a wrapped
        // context.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        this.observer = observer;
    }

    /**
     * Overrides must call super so messages still reach the observer; the observer's result is
     * returned as it is.
     */
    @CallSuper
    @Override
    public boolean handleMessage(int type, IContainer container, IContainer successCallback) {
        return observer.handleMessage(type, container, successCallback);
    }

    protected abstract void onPrepareShow();

    protected abstract void onShow();

    protected abstract void onPrepareHide();

    protected abstract void onHide();

    protected abstract void onAttach();

    protected abstract void onDetach();

}
