package com.galvevio.teacher.visible;

import com.galvevio.base.web.WebCallback;

/**
 * MainActivity's home page load: the spinner shown while it loads stops once the page has
 * finished or failed.
 */
class MainLoadCallback implements WebCallback {
    private final MainActivity activity;

    MainLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        activity.mProgressView.stop();
    }

    @Override
    public void onError(int code, String error, String url) {
        activity.mProgressView.stop();
    }
}
