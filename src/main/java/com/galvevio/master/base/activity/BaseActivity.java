package com.galvevio.master.base.activity;

import android.app.Activity;
import android.os.Bundle;

import com.galvevio.master.base.presenter.BasePresenter;

/**
 * Activity base of the older MVP screens (master/main): each screen names its presenter in
 * createPresenter; the base makes it once in onCreate and detaches it in onDestroy.
 */
public abstract class BaseActivity extends Activity {
    protected BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    protected abstract BasePresenter createPresenter();
}
