package com.galvevio.master.base.presenter;

import android.app.Activity;

/**
 * The presenter half of an older MVP screen: it works for the Activity that created it
 * (BaseActivity.createPresenter) and lets go of it when that Activity is destroyed.
 */
public abstract class BasePresenter {
    protected Activity view;

    protected BasePresenter(Activity view) {
        this.view = view;
    }

    /** Called by BaseActivity.onDestroy: the presenter keeps no destroyed Activity. */
    public void detach() {
        view = null;
    }
}
