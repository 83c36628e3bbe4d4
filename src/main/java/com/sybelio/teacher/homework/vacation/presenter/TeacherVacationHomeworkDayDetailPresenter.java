/*
 * Backs the day-plan detail screen of vacation homework. initData reads the day, book, class and
 * time extras plus the teacher's school stage. updateData then puts the screen in the loading
 * state and, for the junior school stage only, requests the day plan with this presenter as
 * listener. A typed response becomes dayPlanItems, and analysisData hands them to the adapter and
 * views or shows the empty state. goSetVacationHomework opens the confirm screen with the class
 * list and time extras. While registered with addListener, events 1037 and 1038, sent by the
 * confirm presenter when it leaves, finish this screen too.
 */
package com.sybelio.teacher.homework.vacation.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.homework.vacation.TeacherVacationHomeworkConfirmActivity;
import com.sybelio.teacher.homework.vacation.adapter.TeacherVacationHomeworlDayPlanAdapter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkDayPlanInfoApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkDayPlanInfoApiResponseData;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationDayPlanBottomInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationDayPlanDetailInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationDayPlanTitleInfo;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationDayPlanInfoItem;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationInfoItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherVacationHomeworkDayDetailPresenter extends MyBasePresenter implements TeacherApiListener {

    private final Context context;
    /**
     * All four views are the same context cast to different interfaces; the constructor throws if
     * the context lacks any of them.
     */
    private final IGetDataResult dataResultView;
    private final ITeacherVacationDayPlanBottomInfo bottomView;
    private final ITeacherVacationDayPlanDetailInfo detailView;
    private final ITeacherVacationDayPlanTitleInfo titleView;
    /**
     * Created once and filled again on each analysisData call.
     */
    private final TeacherVacationHomeworlDayPlanAdapter adapter;
    private  ArrayList<TeacherVacationDayPlanInfoItem> dayPlanItems;
    private String title;
    private String bookId;
    private String dayRank;
    private String weekRank;
    private String clazzId;
    private String subjectInfo;
    private long startTimeDefault;
    private long startTimeLatest;
    private long finishTimeDefault;
    private long finishTimeLatest;
    private ArrayList<TeacherVacationInfoItem> clazzInfoItems;
    private String schoolStage;

    public TeacherVacationHomeworkDayDetailPresenter(Context c) {
        context = c;
        dataResultView = (IGetDataResult) context;
        bottomView = (ITeacherVacationDayPlanBottomInfo) context;
        detailView = (ITeacherVacationDayPlanDetailInfo) context;
        titleView = (ITeacherVacationDayPlanTitleInfo) context;
        adapter = new TeacherVacationHomeworlDayPlanAdapter(context);
    }

    @Override
    public void initData(Intent intent) {
        title = intent.getStringExtra("key_title");
        bookId = intent.getStringExtra("book_id");
        dayRank = intent.getStringExtra("day_rank");
        weekRank = intent.getStringExtra("week_rank");
        clazzId = intent.getStringExtra("clazz_id");
        startTimeDefault = intent.getLongExtra("homework_start_time_default",0);
        startTimeLatest = intent.getLongExtra("homework_start_time_latest",0);
        finishTimeDefault = intent.getLongExtra("homework_finish_time_default",0);
        finishTimeLatest = intent.getLongExtra("homework_finish_time_latest",0);
        // Passed on unchanged to the confirm screen.
        clazzInfoItems = intent.getParcelableArrayListExtra("clazz_info");
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if(teacherInfo!=null){
            schoolStage = teacherInfo.ktwelve;
            subjectInfo=teacherInfo.getAllSubjectInfo("/");
        }
        // The request starts as soon as the extras are read.
        updateData();
    }

    @Override
    public void updateData() {
        if (dataResultView != null) {
            // The loading state is set first so that either outcome replaces it.
            dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.LOADING,-1,"");
        }
        if (Utils.isStringEquals(schoolStage, "JUNIOR_SCHOOL")) {
            TeacherRequestFactory.request(new TeacherVocationHomeworkDayPlanInfoApiParameter(bookId,dayRank),this);
        }else {
            if (dataResultView != null) {
                // Other stages get the empty state without any request.
                dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "暂无内容");
            }
        }
    }

    @Override
    public void analysisData() {
        if (titleView != null) {
            titleView.setTitleInfo(title);
        }
        // A null or empty plan list shows the empty state, and the bottom controls become visible
        // in both cases.
        if (detailView != null && dayPlanItems!=null && dayPlanItems.size()>0) {
            adapter.setTeacherHomeworkInfo(dayPlanItems);
            detailView.setDayPlansInfo(adapter);
        }else {
            dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR,-1, "暂无内容");
        }
        if (bottomView!=null) {
            bottomView.setBottomControlVisible(View.VISIBLE);
        }
    }

    public void goSetVacationHomework() {
        TeacherStatisticsManager.onEventInfo("m_Qo8YHL20", "day_task_arrangement_click", subjectInfo);
        Intent intent = new Intent(context, TeacherVacationHomeworkConfirmActivity.class);
        // The earliest start time is not among these extras, so the confirm presenter reads 0 for
        // it.
        intent.putExtra("clazz_info",clazzInfoItems);
        intent.putExtra("homework_start_time_default",startTimeDefault);
        intent.putExtra("homework_start_time_latest",startTimeLatest);
        intent.putExtra("homework_finish_time_default",finishTimeDefault);
        intent.putExtra("homework_finish_time_latest",finishTimeLatest);
        context.startActivity(intent);
    }
    @Override
    public void onApiCompleted(ApiResponseData responseData) {
        if ( dataResultView == null ) {
            return;
        }
        // The success state is set first and is replaced by the error state if the response has an
        // unexpected type.
        if(responseData!=null){
            if (dataResultView != null) {
                dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.SUCCESS,-1,"");
            }
            if(responseData instanceof TeacherVocationHomeworkDayPlanInfoApiResponseData){
                TeacherVocationHomeworkDayPlanInfoApiResponseData data = (TeacherVocationHomeworkDayPlanInfoApiResponseData) responseData;
                // Items are built by the shared TeacherVacationDayPlanInfoItem instance from the
                // response's elements.
                dayPlanItems=TeacherVacationDayPlanInfoItem.getInstance().getItems(data.getmDayPlan().elements);
                analysisData();
            }else {
                if (dataResultView != null) {
                    dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR,-1, "暂无内容");
                }
            }
        }else {
            if (dataResultView != null) {
                dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "暂无内容");
            }
        }
    }
    @Override
    public void onApiError(int errorCode, String errorMessage) {
        if (dataResultView != null) {
            dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, errorMessage);
        }
    }
    @Override
    public void onApiCompleted(NetworkResponse networkResponse) {
    }
    /**
     * Pair this with deleteListener when the screen goes away so the events stop reaching this
     * presenter.
     */
    public void addListener() {
        EventCenterManager.addEventListener(1037, this);
        EventCenterManager.addEventListener(1038, this);

    }
    public void deleteListener() {
        EventCenterManager.deleteEventListener(1037, this);
        EventCenterManager.deleteEventListener(1038, this);
    }
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        switch (message.mEvent) {

            case 1037:
            case 1038:
                ( (Activity) context).finish();
                break;

            default:
                break;
        }

    }
}
