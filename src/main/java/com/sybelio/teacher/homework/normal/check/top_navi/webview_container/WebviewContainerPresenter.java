/*
 * Presenter for the web container: it keeps the view handed to attach and builds an empty model.
 * Of its callbacks, only error reaches the view; it passes the message on and drops the reason
 * code.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.webview_container;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;

public class WebviewContainerPresenter implements WebviewContainerContact.Presenter, ILoadingDataStateCallBack {
    private final Context context;
    private final WebviewContainerModel model;
    private WebviewContainerContact.View view;

    public WebviewContainerPresenter(Context context) {
        this.context = context;
        model = new WebviewContainerModel();
    }


    @Override
    public void attach(@NonNull WebviewContainerContact.View view) {
        // 初始化MVP的View层
        this.view = view;
    }

    @Override
    public void detach() {

    }

    @Override
    public void success() {

    }

    @Override
    public void error(int reasonCode, String errorMessage) {
        // view stays null until attach runs, so this callback must not arrive before attach.
        view.error(errorMessage);
    }
}
