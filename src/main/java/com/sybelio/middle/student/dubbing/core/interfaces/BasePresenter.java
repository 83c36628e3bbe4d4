package com.sybelio.middle.student.dubbing.core.interfaces;

/**
 * The dubbing pages' presenters: start when the page is ready, onDestroy when it goes (the
 * presenter drops its view and answers that arrive later).
 */
public interface BasePresenter {

    void start();

    void onDestroy();
}
