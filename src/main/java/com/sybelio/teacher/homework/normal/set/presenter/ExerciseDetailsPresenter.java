/*
 * Loads the details of one exercise and its share information through ExerciseDetailsModel and
 * hands the results to the contract's view. Each request first puts the view in a loading state.
 * The model's callback then reads the bean the model has stored: a present bean means success, a
 * null bean is reported as an error with a fixed message, and a request error passes the server
 * message on. Callbacks return early when the presenter has no view.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.contract.ExerciseDetailsContract;
import com.sybelio.teacher.homework.normal.set.model.ExerciseDetailsModel;

public class ExerciseDetailsPresenter extends SimpleBasePresenter<ExerciseDetailsContract.View> implements ExerciseDetailsContract.Presenter {
    private final ExerciseDetailsModel model;

    /**
     * The model is created here and kept for the presenter's whole lifetime; callbacks read
     * results back from it, not from their arguments.
     */
    public ExerciseDetailsPresenter(Context context) {
        super(context);
        model = new ExerciseDetailsModel();
    }

    @Override
    public void initData(String assignmentId, String dateChapter) {
        view.showLoading();
        model.exerciseDetailsData(assignmentId, dateChapter, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                if (view == null) {
                    return;
                }
                // A request that succeeds can still leave no bean; that case goes to loadError,
                // not refreshView.
                if (model.getExerciseDetailsBean() != null) {
                    view.loadSuccess();
                    view.refreshView(model.getExerciseDetailsBean());
                } else {
                    view.loadError("数据异常");
                }
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String message) {
                if (view == null) {
                    return;
                }
                view.loadError(message);
            }

        });
    }

    @Override
    public void shareHomeWorkData(String assignmentId, String clazzGroupId, String homeWorkId, final int shareType) {
        view.shareLoading();
        // shareType is not sent with the request; the callback captures it and passes it to
        // openShareActivity only after the share bean arrives.
        model.shareHomeWorkData(assignmentId, clazzGroupId, homeWorkId, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                if (view == null) {
                    return;
                }
                if (model.getExerciseDetailsShareBean() != null) {
                    // Order on success: end the sharing state, give the view the share bean, then
                    // open the share screen for shareType.
                    view.shareSuccess();
                    view.startShareView(model.getExerciseDetailsShareBean());
                    view.openShareActivity(shareType);
                } else {
                    view.shareError("获取分享信息失败");
                }
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String message) {
                if (view == null) {
                    return;
                }
                view.shareError(message);

            }
        });
    }
}
