/*
 * Fragment base that ties a presenter to its view: in onCreate, after the superclass has set
 * activity, it builds the presenter, attaches the MVP view and calls the onPresenterReady hook,
 * and onDestroy detaches it.
 */
package com.sybelio.library.teacher_base_library.mvp.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

public abstract class MVPFragment<P extends BasePresenter, V extends BaseView> extends BaseFragment {

    protected P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both factories must return non-null; a null presenter fails on the attach call.
        presenter = getPresenter();
        presenter.attach(getMVPView());
        onPresenterReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @UiThread
    protected void onPresenterReady() {
    }

    @NonNull
    protected abstract P getPresenter();

    @NonNull
    protected abstract V getMVPView();
}
