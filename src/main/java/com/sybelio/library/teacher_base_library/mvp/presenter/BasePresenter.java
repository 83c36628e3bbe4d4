/*
 * Presenter contract: attach receives the view when the host is created, and detach runs when it
 * is destroyed, both on the UI thread.
 */
package com.sybelio.library.teacher_base_library.mvp.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

public interface BasePresenter<V extends BaseView> {

    @UiThread
    void attach(@NonNull V view);

    @UiThread
    void detach();

}
