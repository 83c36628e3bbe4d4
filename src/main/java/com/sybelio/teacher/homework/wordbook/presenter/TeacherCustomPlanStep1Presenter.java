/*
 * Presenter that loads a book list by type for step 1 of a custom plan and pushes either the bean
 * or an error message to its view.
 */
package com.sybelio.teacher.homework.wordbook.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.wordbook.contract.TeacherCustomPlanStep1Contract;
import com.sybelio.teacher.homework.wordbook.model.TeacherCustomPlanStep1Model;

public class TeacherCustomPlanStep1Presenter extends
        SimpleBasePresenter<TeacherCustomPlanStep1Contract.View> implements TeacherCustomPlanStep1Contract.Presenter {

    private final TeacherCustomPlanStep1Model model;
    /**
     * Stays true until a load returns a non-null book list, so the loading state shows only up to
     * the first good load and later reloads skip it.
     */
    private boolean firstLoad = true;

    public TeacherCustomPlanStep1Presenter(Context mContext) {
        super(mContext);
        model = new TeacherCustomPlanStep1Model();
    }

    @Override
    public void getBookList(int type) {
        // With no attached view the request is not sent at all.
        if (view == null) {
            return;
        }
        if (firstLoad) {
            view.showLoading();
        }
        model.getBookList(type, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType reqType, int errorType, String errorMsg) {
                // view is checked again because it can be detached while the request is in flight.
                if (view != null) {
                    view.loadError(errorMsg);
                }
            }

            @Override
            public void success(YQZYReqType reqType) {
                if (view != null) {
                    if (model.getBookListBean() != null) {
                        // Cleared only here, so a failed or empty load still shows loading on the
                        // next call.
                        firstLoad = false;
                        view.loadSuccess();
                        view.onSuccess(model.getBookListBean());
                    } else {
                        // A success with no bean reaches the view as an error with a fixed
                        // message.
                        view.loadError("未获取到数据");
                    }
                }
            }
        });
    }

}
