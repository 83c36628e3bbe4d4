/*
 * Loads one student's vacation practice report and shows it as a week plan list with the student's
 * name in the title. The hosting context serves as the result view, the week plan view and the
 * title view through casts in the constructor. initData reads the collection, student, subject and
 * class ids from the launching Intent, and updateData requests the report with the collection and
 * student ids. onApiCompleted stores the plan items and the HTML5 address for analysisData to
 * render, and showDayInfo opens a finished day's detail screen using those stored values.
 */
package com.sybelio.teacher.homework.vacation.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.homework.vacation.TeacherVacationHomeworkStudentReportDetailActivity;
import com.sybelio.teacher.homework.vacation.adapter.TeacherVacationHomeworkWeekPlanListAdapter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkStudentReportApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkStudentReportApiResponseData;
import com.sybelio.teacher.homework.vacation.bean.JuniorStudentVacationHomeworkReportInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationPreviewHomeworkInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationTitleInfo;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationPlanItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherVacationHomeworkStudentPreviewPresenter extends MyBasePresenter implements TeacherApiListener {
    private final IGetDataResult dataResultView;
    private final ITeacherVacationPreviewHomeworkInfo previewInfo;
    private final ITeacherVacationTitleInfo titleInfo;
    private final Context context;
    private final TeacherVacationHomeworkWeekPlanListAdapter adapter;
    private ArrayList<TeacherVacationPlanItem> planItems;
    /**
     * Starts as an empty string so that analysisData can concatenate it before initData has run.
     */
    private String studentName = "";
    private String collectionId;
    private String studentId;
    /**
     * Address from the report response, passed to the day detail screen under "load_url".
     */
    private String html5Url;
    private String stage;
    private String subjectInfo;
    private String subjectId;
    private String classId;

    /**
     * The context must implement IGetDataResult and both bridge interfaces, or the casts throw
     * ClassCastException.
     */
    public TeacherVacationHomeworkStudentPreviewPresenter(Context context) {
        this.context = context;
        dataResultView = (IGetDataResult) context;
        previewInfo = (ITeacherVacationPreviewHomeworkInfo) context;
        titleInfo = (ITeacherVacationTitleInfo) context;
        adapter = new TeacherVacationHomeworkWeekPlanListAdapter(this.context);
    }

    @Override
    public void onApiCompleted(ApiResponseData data) {
        // A missing result view or a null response ends the method here. The error is shown only
        // when a view exists.
        if (dataResultView == null || data == null) {
            if (dataResultView != null) {
                dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "暂无内容");
            }
            return;
        }
        // Success is set before the type check, so an unexpected response type briefly shows
        // success and is then overwritten by the error below.
        if (dataResultView != null) {
            dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.SUCCESS, -1, "");
        }

        if (data instanceof TeacherVocationHomeworkStudentReportApiResponseData) {
            JuniorStudentVacationHomeworkReportInfo report = ((TeacherVocationHomeworkStudentReportApiResponseData) data).getmReport();
            html5Url = report.html5_url;
            planItems = TeacherVacationPlanItem.getInstance().getItems(report.week_plans, 1);
            analysisData();
        } else {
            if (dataResultView != null) {
                dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "暂无内容");
            }
        }
    }

    @Override
    public void onApiCompleted(NetworkResponse response) {

    }

    @Override
    public void onApiError(int errorCode, String message) {
        if (dataResultView != null) {
            dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, message);
        }
    }

    /**
     * The adapter is updated only when both the week plan view and the items exist. The title is
     * set on every call.
     */
    @Override
    public void analysisData() {
        if (previewInfo != null && planItems != null) {
            adapter.setmItems(planItems);
            previewInfo.setWeekPlansInfo(adapter);
        }
        if (titleInfo != null) {
            titleInfo.setTitleInfo(new SpannableString(studentName.concat("假期练习")));
        }
    }

    @Override
    public void initData(Intent intent) {
        collectionId = intent.getStringExtra("collection_id");
        // The id arrives as a long extra and is stored as a string. A missing extra becomes "0".
        studentId = String.valueOf(intent.getLongExtra("student_id", 0));
        studentName = intent.getStringExtra("student_name");
        subjectId = intent.getStringExtra("key_subject_id");
        classId = intent.getStringExtra("key_class_id");
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null) {
            stage = teacherInfo.ktwelve;
            subjectInfo = teacherInfo.getAllSubjectInfo("/");
        }
        TeacherStatisticsManager.onEventInfo("m_MWhB8YA1", "page_stu_winter_vacation_list", subjectInfo);

        updateData();
    }

    /**
     * Only in-range positions whose day is finished open the detail screen; other taps do nothing.
     */
    public void showDayInfo(int position) {
        if (planItems != null && position >= 0 && position < planItems.size()) {
            TeacherVacationPlanItem item = planItems.get(position);
            if (item.isFinished) {
                TeacherStatisticsManager.onEventInfo("m_MWhB8YA1", "day_done_task_click", subjectInfo);
                Intent intent = new Intent(context, TeacherVacationHomeworkStudentReportDetailActivity.class);
                // The student id is sent on as the string built in initData, not as the long it
                // arrived as.
                intent.putExtra("student_id", studentId);
                intent.putExtra("day_rank", item.dayRank);
                intent.putExtra("student_name", studentName);
                intent.putExtra("load_url", html5Url);
                intent.putExtra("key_homework_id", item.homeworkId);
                intent.putExtra("key_subject_id", subjectId);
                intent.putExtra("key_class_id", classId);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Shows the loading state first, so a failing non-junior stage switches straight from loading
     * to the empty-content error.
     */
    @Override
    public void updateData() {
        if (dataResultView != null) {
            dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.LOADING, -1, "");
        }
        if (Utils.isStringEquals(stage, "JUNIOR_SCHOOL")) {
            TeacherRequestFactory.request(new TeacherVocationHomeworkStudentReportApiParameter(collectionId, studentId), this);
        } else {
            if (dataResultView != null) {
                dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "暂无内容");
            }
        }
    }
}
