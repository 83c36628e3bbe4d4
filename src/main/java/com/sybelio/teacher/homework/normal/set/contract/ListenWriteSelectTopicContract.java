/*
 * Declares the presenter and view pair for choosing listen-and-write topics; one request method
 * returns an LWSelectTopicDataBean to the view.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.normal.set.bean.LWSelectTopicDataBean;

public class ListenWriteSelectTopicContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * All three identifiers are passed as plain strings.
         */
        void getWordOnPaperContentList(String unitSentenceAndDialog, String LwPaperId, String queIds);
    }

    public interface View extends BaseView {
        /**
         * onSuccess and onError carry the request result, alongside the separate loadSuccess and
         * loadError page signals.
         */
        void onSuccess(LWSelectTopicDataBean bean);

        void onError(String msg);

        void showLoading();

        void loadSuccess();

        void loadError(String errorMessage);
    }
}
