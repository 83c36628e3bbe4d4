/*
 * View contract for a screen that moves from loading to either success or an error message.
 */
package com.sybelio.teacher.homework.mock;

import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

public interface ILoadingView extends BaseView {
    void startLoading();

    void success();

    void error(String message);
}
