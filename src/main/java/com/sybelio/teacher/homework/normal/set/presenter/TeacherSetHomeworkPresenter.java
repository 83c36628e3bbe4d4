/*
 * Loads the set-homework page data through the model and, once it arrives, refreshes the view with
 * the model's tab index info.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.contract.TeacherSetHomeworkContract;
import com.sybelio.teacher.homework.normal.set.model.TeacherSetHomeworkModel;

public class TeacherSetHomeworkPresenter extends SimpleBasePresenter<TeacherSetHomeworkContract.View> implements TeacherSetHomeworkContract.Presenter {

    private final TeacherSetHomeworkModel model;

    public TeacherSetHomeworkPresenter(Context context) {
        super(context);
        model = new TeacherSetHomeworkModel();
    }

    @Override
    public void loadData() {
        view.showLoading();
        model.loadData(new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                // Results are dropped when the view has detached or its screen is finishing, so a
                // late response never updates a closing page.
                if (view != null && !view.getIsFinishing()) {
                    view.loadSuccess();
                    view.refreshView(model.getTabIndexInfo());
                }
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String errorMsg) {
                if (view != null && !view.getIsFinishing()) {
                    // Both the error message and the error code are passed to the view.
                    view.loadError(errorMsg, errorCode);
                }
            }
        });
    }
}
