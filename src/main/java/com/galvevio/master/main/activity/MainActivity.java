/*
 * Main activity that loads the native library myjni when the class first loads and hands a
 * MainPresenter to the base activity.
 */
package com.galvevio.master.main.activity;

import com.galvevio.master.base.activity.BaseActivity;
import com.galvevio.master.base.presenter.BasePresenter;
import com.galvevio.master.main.presenter.MainPresenter;

public class MainActivity extends BaseActivity {
    static {
        System.loadLibrary("myjni");
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MainPresenter(this);
    }
}
