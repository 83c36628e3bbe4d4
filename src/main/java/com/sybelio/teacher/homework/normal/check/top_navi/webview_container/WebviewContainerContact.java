/*
 * Pairs the presenter and view interfaces of the web container; neither adds anything beyond
 * BasePresenter and ILoadingView.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.webview_container;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.teacher.homework.mock.ILoadingView;

public class WebviewContainerContact {

    public interface Presenter extends BasePresenter<View> {

    }

    public interface View extends ILoadingView {

    }
}
