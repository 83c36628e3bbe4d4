/*
 * Drives a class vacation-practice report screen by loading one report by collection id and
 * pushing it into a context that must implement the result and report view interfaces. initData
 * reads the collection id, class name, subject id and class id, takes the stage from the stored
 * teacher info and calls updateData, which requests only for the JUNIOR_SCHOOL stage.
 * onApiCompleted turns the started and finished counts into ratio text and the student results
 * into list items, then analysisData renders them. deleteHomework and showStudentDetailInfo act on
 * the same collection id.
 */
package com.sybelio.teacher.homework.vacation.presenter;

import android.content.Context;
import android.content.Intent;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.homework.vacation.TeacherVacationHomeworkStudentReportActivity;
import com.sybelio.teacher.homework.vacation.adapter.TeacherVacationReportStudentListAdapter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkDeleteApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkReportApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkReportApiResponseData;
import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationHomeworkReportInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationHomeworkReportInfo;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationHomeworkReportStudentInfoItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherVacationHomeworkClazzReportPresenter extends MyBasePresenter implements TeacherApiListener {

    private final Context context;
    /**
     * Both are the context cast to interfaces, so a context missing either one makes the
     * constructor throw ClassCastException.
     */
    private final IGetDataResult resultListener;
    private final ITeacherVacationHomeworkReportInfo reportInfoView;

    private String stageType;
    private String collectionId;
    private String clazzName;
    /**
     * Both texts have the form count/student_count, for example 12/40.
     */
    private String beganCountText;
    private String finishedCountText;
    private ArrayList<TeacherVacationHomeworkReportStudentInfoItem> studentInfos;
    private final TeacherVacationReportStudentListAdapter studentListAdapter;
    private String subjectId;
    private String classId;
    private String allSubjectInfo;
    public TeacherVacationHomeworkClazzReportPresenter(Context context) {
        this.context = context;
        resultListener = (IGetDataResult) context;
        reportInfoView = (ITeacherVacationHomeworkReportInfo) context;
        studentListAdapter = new TeacherVacationReportStudentListAdapter(this.context);
    }

    /**
     * clazzName must be non-null because concat is called on it. The adapter receives the current
     * student list, which is still null if no report has arrived.
     */
    @Override
    public void analysisData() {
        if (reportInfoView != null) {
            reportInfoView.setTitleInfo(clazzName.concat("\u5047\u671f\u7ec3\u4e60\u62a5\u544a"));
            reportInfoView.setHomeworkCompletedInfo(beganCountText, finishedCountText);
            studentListAdapter.setmStudentInfos(studentInfos);
            reportInfoView.setStudentInfo(studentListAdapter);
        }
    }

    /**
     * updateData starts the load before the page-view statistics event is logged; that event uses
     * the allSubjectInfo set just above, which is null when no teacher info is stored.
     */
    @Override
    public void initData(Intent intent) {
        collectionId = intent.getStringExtra("collection_id");
        clazzName = intent.getStringExtra("clazz_name");
        subjectId = intent.getStringExtra("key_subject_id");
        classId = intent.getStringExtra("key_class_id");
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null) {
            stageType = teacherInfo.ktwelve;
            allSubjectInfo = teacherInfo.getAllSubjectInfo("/");
        }
        updateData();
        TeacherStatisticsManager.onEventInfo("m_MWhB8YA1", "page_detail_report", allSubjectInfo);
    }

    /**
     * Shows the loading state, then requests the report for collectionId. Any stage other than
     * JUNIOR_SCHOOL goes straight to the error state with the fixed empty-content message, so no
     * request is made.
     */
    @Override
    public void updateData() {
        if (resultListener != null) {
            resultListener.setErrorViewState(CustomErrorView.ErrorViewState.LOADING, -1, "");
        }
        if (Utils.isStringEquals(stageType, "JUNIOR_SCHOOL")) {
            TeacherRequestFactory.request(new TeacherVocationHomeworkReportApiParameter (collectionId), this);
        } else {
            if (resultListener != null) {
                resultListener.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "\u6682\u65e0\u5185\u5bb9");
            }
        }
    }

    /**
     * The delete request uses its own listener, so its outcome goes to deleteHomeworkResult and
     * not to the loading or error states. Success reports true with an empty message, and failure
     * reports false with the error message. Non-JUNIOR_SCHOOL stages only log the click.
     */
    public void deleteHomework() {
        TeacherStatisticsManager.onEventInfo("m_MWhB8YA1", "delete_click", allSubjectInfo);
        if (Utils.isStringEquals(stageType, "JUNIOR_SCHOOL")) {
            TeacherRequestFactory.request(new TeacherVocationHomeworkDeleteApiParameter(collectionId), new TeacherApiListener() {
                @Override
                public void onApiCompleted(ApiResponseData response) {
                    if (reportInfoView != null) {
                        reportInfoView.deleteHomeworkResult(true, "");
                    }
                }

                @Override
                public void onApiCompleted(NetworkResponse response) {
                    return;
                }

                @Override
                public void onApiError(int errorCode, String errorMessage) {
                    if (reportInfoView != null) {
                        reportInfoView.deleteHomeworkResult(false, errorMessage);
                    }
                }
            });
        }

    }

    /**
     * SUCCESS is set before the type check, and a response of another type then switches to ERROR.
     * For example, began_count 12, finished_count 5 and student_count 40 produce the texts 12/40
     * and 5/40. A null response gives ERROR.
     */
    @Override
    public void onApiCompleted(ApiResponseData response) {
        if (resultListener != null && response != null) {
            if (resultListener != null) {
                resultListener.setErrorViewState(CustomErrorView.ErrorViewState.SUCCESS, -1, "");
            }
            if (!(response instanceof TeacherVocationHomeworkReportApiResponseData)) {
                if (resultListener != null) {
                    resultListener.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "\u6682\u65e0\u5185\u5bb9");
                }
                return;
            }
            TeacherVocationHomeworkReportApiResponseData reportResponseData = (TeacherVocationHomeworkReportApiResponseData) response;
            JuniorTeacherVacationHomeworkReportInfo reportInfo = reportResponseData.getmReport();
            beganCountText = String.valueOf(reportInfo.began_count).concat("/")
                    .concat(String.valueOf(reportInfo.student_count));

            finishedCountText = String.valueOf(reportInfo.finished_count).concat("/")
                    .concat(String.valueOf(reportInfo.student_count));
            studentInfos = TeacherVacationHomeworkReportStudentInfoItem.getInstance().getItems(reportInfo.student_vacation_results);
            analysisData();
        } else {
            if (resultListener != null) {
                resultListener.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "\u6682\u65e0\u5185\u5bb9");
            }
        }
    }

    /**
     * Raw network responses are ignored here.
     */
    @Override
    public void onApiCompleted(NetworkResponse response) {
        return;
    }

    /**
     * Shows the error state with the message supplied by the request layer.
     */
    @Override
    public void onApiError(int errorCode, String errorMessage) {
        if (resultListener != null) {
            resultListener.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, errorMessage);
        }
    }

    /**
     * Checks the position against the student list first, so it returns silently before any report
     * has loaded. It opens the student report with that student's id, the student's title text as
     * student_name, and the collection, subject and class ids kept from initData.
     */
    public void showStudentDetailInfo(int pos) {
        if (pos < 0 || studentInfos == null || pos >= studentInfos.size()) {
            return;
        }
        TeacherStatisticsManager.onEventInfo("m_MWhB8YA1", "check_stu_progress_click", allSubjectInfo);
        TeacherVacationHomeworkReportStudentInfoItem studentInfo = studentInfos.get(pos);
        Intent intent = new Intent(context, TeacherVacationHomeworkStudentReportActivity.class);
        intent.putExtra("student_id", studentInfo.mStudentId);
        intent.putExtra("collection_id", collectionId);
        intent.putExtra("student_name", studentInfo.mTitleInfo);
        intent.putExtra("key_subject_id", subjectId);
        intent.putExtra("key_class_id", classId);
        context.startActivity(intent);
    }
}
