package com.galvevio.master.main.presenter;

import com.galvevio.master.base.presenter.BasePresenter;
import com.galvevio.master.main.activity.MainActivity;

/** The presenter of the older master/main MainActivity (the tree gives it no work beyond its view). */
public class MainPresenter extends BasePresenter {
    public MainPresenter(MainActivity view) {
        super(view);
    }
}
