/*
 * Declares the MVP pair for the second step of a custom plan. The presenter loads per-class
 * assignment info for a book, then saves a plan for chosen classes and an option. The view has two
 * onSuccess overloads, picked by argument type, one for each request.
 */
package com.sybelio.teacher.homework.wordbook.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.wordbook.bean.ClassAssignInfoByBookBean;
import com.sybelio.teacher.homework.wordbook.bean.SaveBean;

/**
 * 计划，自定义计划，step2
 */
public class TeacherCustomPlanStep2Contract {


    public interface View extends BaseView {

        void showLoading();

        void loadSuccess();

        void loadError(String error);

        void onSuccess(ClassAssignInfoByBookBean bookBean);

        void onError(String message);

        void onSuccess(SaveBean saveBean);
    }

    public interface Presenter extends BasePresenter<View> {

        void getClassAssignInfoByBook(String book_id);

        /**
         * clazz_ids is a single String, so any class ids must already be combined into one value
         * before this call.
         */
        void save(String book_id, String clazz_ids, String assign_option_id);

    }
}
