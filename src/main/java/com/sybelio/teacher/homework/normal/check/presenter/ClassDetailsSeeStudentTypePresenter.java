/*
 * Fetches the per-student results of one homework through TeacherRequestFactory and shows the
 * student ranks. The parsed result is kept in checkResultInfo for getmCheckResultByStudentInfo,
 * which returns null before the first successful response. Both error and success callbacks do
 * nothing when view is null.
 */
package com.sybelio.teacher.homework.normal.check.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherCheckResultByStudentApiParameter;
import com.sybelio.teacher.api.TeacherCheckResultByStudentApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.TeacherCheckResultByStudentInfo;
import com.sybelio.teacher.homework.normal.check.contract.ClassDetailsSeeStudentTypeContract;

/**
 * desc:老师班级详情中的按照学生查看界面P层
 */

public class ClassDetailsSeeStudentTypePresenter extends SimpleBasePresenter<ClassDetailsSeeStudentTypeContract.View> implements ClassDetailsSeeStudentTypeContract.Presenter {

    /**
     * Overwritten on each non-null response while a view is attached, and can become null when the
     * response carries no result.
     */
    private TeacherCheckResultByStudentInfo checkResultInfo;

    public ClassDetailsSeeStudentTypePresenter(Context context) {
        super(context);
    }

    @Override
    public TeacherCheckResultByStudentInfo getmCheckResultByStudentInfo() {
        return checkResultInfo;
    }

    @Override
    public void loadData(String mHomeworkId) {
        // The loading state shown here is ended by loadSuccess or loadError in the callbacks.
        view.showLoading();
        TeacherCheckResultByStudentApiParameter apiParameter = new TeacherCheckResultByStudentApiParameter(mHomeworkId);
        TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                // A null response calls nothing on the view, so the loading state is not ended in
                // this branch.
                if (data != null && view!=null) {
                    // loadSuccess runs before the result is checked, so a missing result produces
                    // loadSuccess followed by loadError.
                    view.loadSuccess();
                    TeacherCheckResultByStudentApiResponseData responseData = (TeacherCheckResultByStudentApiResponseData) data;
                    checkResultInfo = responseData.getHomeworkDetailByStudentInfo();
                    if (checkResultInfo == null) {
                        view.loadError("数据异常");
                        return;
                    }
                    view.refreshView(checkResultInfo.ranks);
                }
            }

            @Override
            public void onApiError(int errorCode, String msg) {
                if(view == null){
                    return;
                }
                // Code and message are joined with no separator, e.g. 500 and "fail" give
                // "500fail".
                view.loadError(errorCode + msg);
                TeacherToast.getCustomToast(msg);
            }

            // The raw network response callback is left empty, so only the parsed callback updates
            // the view.
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }
}
