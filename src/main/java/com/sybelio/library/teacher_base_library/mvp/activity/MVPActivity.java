/*
 * Activity base that ties a presenter to a view for the screen's lifetime. After the parent's
 * onCreate has set the layout, createPresenter() and createView() are called and attached, then
 * initData2 and initView2 run, so both hooks can already use presenter. onDestroy detaches it
 * after the parent's teardown. Neither factory may return null.
 */
package com.sybelio.library.teacher_base_library.mvp.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

public abstract class MVPActivity<P extends BasePresenter, V extends BaseView> extends BaseActivity {

    public P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attach(createView());
        initData2(savedInstanceState);
        initView2();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @NonNull
    protected abstract P createPresenter();

    @NonNull
    protected abstract V createView();

}
