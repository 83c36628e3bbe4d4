/*
 * Declares the MVP pair for the first step of a custom plan. The presenter fetches the book list
 * for a grade. The view shows loading state through showLoading, loadSuccess and loadError, and
 * gets the result or failure through onSuccess and onError.
 */
package com.sybelio.teacher.homework.wordbook.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.wordbook.bean.BookListBean;

/**
 * 计划，自定义计划，step1
 */
public class TeacherCustomPlanStep1Contract {

    public interface View extends BaseView {

        void showLoading();

        void onSuccess(BookListBean bookListBean);

        void loadSuccess();

        void onError(String message);

        void loadError(String error);

    }

    public interface Presenter extends BasePresenter<View> {

        void getBookList(int grade);

    }
}
