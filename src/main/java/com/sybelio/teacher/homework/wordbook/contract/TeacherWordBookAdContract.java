/*
 * Declares an MVP pair for image ads in the word book section: the presenter requests the images,
 * and the view shows loading and then success. The class is marked @Deprecated, so the compiler
 * warns wherever it is used.
 */
package com.sybelio.teacher.homework.wordbook.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

/**
 * @Description 词本练习广告
 */
@Deprecated
public class TeacherWordBookAdContract {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 请求图片广告
         */
        void requestAdImages();

    }

    public interface View extends BaseView, BasePresenter {

        /**
         * loading
         */
        void showLoading();

        /**
         * 请求成功成功
         */
        void loadSuccess();

    }
}
