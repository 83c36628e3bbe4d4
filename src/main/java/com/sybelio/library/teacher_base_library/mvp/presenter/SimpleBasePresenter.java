/*
 * Presenter base that keeps the context from its constructor and the view from attach, and clears
 * both on detach.
 */
package com.sybelio.library.teacher_base_library.mvp.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

public abstract class SimpleBasePresenter<V extends BaseView> implements BasePresenter<V> {

    protected Context context;
    protected V view;

    public SimpleBasePresenter(Context context){
        this.context = context;
    }

    protected V getView() {
        return view;
    }

    @Override
    public void attach(@NonNull V view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // After detach, getView returns null, and a later attach does not bring the context back.
        this.context = null;
        this.view = null;
    }

}
