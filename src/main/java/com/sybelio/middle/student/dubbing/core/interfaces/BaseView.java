package com.sybelio.middle.student.dubbing.core.interfaces;

/**
 * A dubbing page driven by presenter type T; every page shows the presenter's short messages.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    void showToast(String toast);

    void showToast(int resId);
}
