/*
 * Drives the vacation homework class list screen. It loads the class list through
 * TeacherRequestFactory, builds a title, a bottom bar and an adapter from the result, and sends
 * taps on to the preview, report or confirm screens. The hosting context fills every view role,
 * because the constructor casts it to each bridge interface. Data flows from initData to
 * updateData, then onApiCompleted, then analysisData, and the navigation methods reuse the stored
 * items and time fields. If showAnimation(true) is called before the data arrives, analysisData
 * first shows a "preparing" pass and the handler runs a normal pass five seconds later.
 */
package com.sybelio.teacher.homework.vacation.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.homework.vacation.TeacherVacationHomeworkClazzPreviewActivity;
import com.sybelio.teacher.homework.vacation.TeacherVacationHomeworkClazzReportActivity;
import com.sybelio.teacher.homework.vacation.TeacherVacationHomeworkConfirmActivity;
import com.sybelio.teacher.homework.vacation.adapter.TeacherVacationHomeworkListAdapter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkApiResponseData;
import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationHomeworkInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationBottomInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationHomeworkInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationLoadingProgressInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationTitleInfo;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationInfoItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherVacationHomeworkListPresenter extends MyBasePresenter
        implements TeacherApiListener {
    private final Context context;
    private final ITeacherVacationBottomInfo bottomInfo;
    private final ITeacherVacationHomeworkInfo homeworkInfo;
    private final ITeacherVacationTitleInfo titleInfo;
    private final IGetDataResult dataResultView;
    private final ITeacherVacationLoadingProgressInfo loadingProgressInfo;
    private TeacherVacationHomeworkListAdapter adapter;
    /**
     * Class rows from the last successful load; null until onApiCompleted assigns them, and every
     * reader checks for that.
     */
    private ArrayList<TeacherVacationInfoItem> items;
    /**
     * While true, taps are ignored and analysisData shows the "preparing" title and bottom text
     * instead of the publish counts.
     */
    private boolean animationShowing = false;
    /**
     * The four time values are copied from the response and passed unchanged as extras to the
     * preview and confirm screens.
     */
    private long earliestStartTime;
    private long defaultStartTime;
    private long closeAssignTime;
    private long defaultCloseTime;
    private String stage;
    private String subjectInfo;
    /**
     * Label of the bottom action chosen by the last analysisData pass; goNextPage reports it, so
     * it stays null if no publish branch has run yet.
     */
    private String publishAction;
    private int subjectId;
    /**
     * Created with the no-argument Handler constructor, so it runs on the Looper of the thread
     * that builds the presenter. Any message clears the animation flag and re-renders, which ends
     * the animated pass.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            animationShowing = false;
            analysisData();
        }
    };

    /**
     * The context must implement all five bridge interfaces and IGetDataResult, or the casts throw
     * ClassCastException.
     */
    public TeacherVacationHomeworkListPresenter(Context context) {
        this.context = context;
        bottomInfo = (ITeacherVacationBottomInfo) context;
        homeworkInfo = (ITeacherVacationHomeworkInfo) context;
        titleInfo = (ITeacherVacationTitleInfo) context;
        dataResultView = (IGetDataResult) context;
        loadingProgressInfo = (ITeacherVacationLoadingProgressInfo) context;
        adapter = new TeacherVacationHomeworkListAdapter(this.context);
    }

    /**
     * Each registration must be undone by deleteListener; otherwise the event center keeps a
     * reference to this presenter after the screen closes.
     */
    public void addListener() {
        EventCenterManager.addEventListener(1037, this);
        EventCenterManager.addEventListener(1038, this);
        EventCenterManager.addEventListener(5010, this);
    }

    /**
     * Recomputes the whole screen from items. It is safe to call again, because each call rebuilds
     * the title, bottom bar and adapter state from scratch.
     */
    @Override
    public void analysisData() {
        int totalStudentCount = 0;
        // Starts at -1, so after the loop it holds the unpublished count minus one.
        int unpublishedClazzCount = -1;


        if (items != null) {
            for (TeacherVacationInfoItem item : items) {
                totalStudentCount += item.mStudentTotal;
                if (Utils.isStringEquals(item.mHomeworkSet, "未发布")) {
                    unpublishedClazzCount++;
                }
            }
        }
        if (loadingProgressInfo != null) {
            loadingProgressInfo.refreshProgressView(true, totalStudentCount);
        }

        if (titleInfo != null) {
            SpannableString info;
            // Because of the -1 start, >= 0 here means at least one unpublished class.
            if ((animationShowing && unpublishedClazzCount >= 0)) {
                info = new SpannableString(String.format(context.getResources().getString(R.string.teacher_vacation_homework_create_info), totalStudentCount));
                int countLength = String.valueOf(totalStudentCount).length();
                // The highlight starts at index 3 and covers the digits plus one more character.
                // For a total of 42, countLength is 2, so the span covers indices 3 to 6.
                info.setSpan(new ForegroundColorSpan(-1091293), 3, 3 + countLength + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                info = new SpannableString(String.format(context.getResources().getString(R.string.teacher_vacation_homework_title_info), totalStudentCount, totalStudentCount));
                int countLength = String.valueOf(totalStudentCount).length();
                info.setSpan(new ForegroundColorSpan(-1091293), 3, 3 + countLength + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // Also highlights a second copy of the count measured from the end. For a
                // 20-character string and a total of 42, the span runs from index 12 to 15.
                info.setSpan(new ForegroundColorSpan(-1091293), info.length() - 2 - 4 - countLength, info.length() - 1 - 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            titleInfo.setTitleInfo(info);
        }
        // Uses the same condition as the title, so the title and bottom bar always agree on
        // whether the animated state is shown.
        if ((animationShowing && unpublishedClazzCount >= 0)) {
            if (bottomInfo != null) {
                bottomInfo.setBottomControlVisible(View.VISIBLE);
                bottomInfo.setBottomInfo(new SpannableString("练习准备中..."));
            }
        } else if (items != null) {
            // Example with 3 rows: none unpublished leaves the count at -1 and hides the bar. All
            // 3 unpublished gives 2, which equals size minus 1, so the "发布" branch runs. One
            // unpublished gives 0, which is less than 2, so the "继续发布" branch runs and shows 0 + 1
            // classes pending.
            if (unpublishedClazzCount == -1) {
                if (bottomInfo != null) {
                    bottomInfo.setBottomControlVisible(View.GONE);
                }
            } else if (unpublishedClazzCount == items.size() - 1) {
                if (bottomInfo != null) {
                    bottomInfo.setBottomControlVisible(View.VISIBLE);
                    publishAction = "发布";
                    SpannableString infoString = new SpannableString(String.format(context.getString(R.string.primary_teacher_vacation_homework_bottom_text), publishAction, String.valueOf(unpublishedClazzCount + 1) + "个班级待发布"));
                    // The size span starts after the 3-character offset used for the shorter
                    // action label. The next branch uses 4 for the longer label.
                    infoString.setSpan(new AbsoluteSizeSpan(Utils.dip2px(context, 3), true), 3, infoString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    bottomInfo.setBottomInfo(infoString);
                }
            } else if (unpublishedClazzCount < items.size() - 1) {
                if (bottomInfo != null) {
                    bottomInfo.setBottomControlVisible(View.VISIBLE);
                    publishAction = "继续发布";
                    SpannableString infoString = new SpannableString(String.format(context.getString(R.string.primary_teacher_vacation_homework_bottom_text), publishAction, String.valueOf(unpublishedClazzCount + 1) + "个班级待发布"));
                    infoString.setSpan(new AbsoluteSizeSpan(Utils.dip2px(context, 3), true), 4, infoString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    bottomInfo.setBottomInfo(infoString);
                }
            }
        }

        // Recreates the adapter if it is missing, so setTeacherHomeworkInfo never runs on null.
        if (adapter == null) {
            adapter = new TeacherVacationHomeworkListAdapter(context);
        }
        adapter.setTeacherHomeworkInfo(items);
        adapter.isShowAnimation(animationShowing);
        if (homeworkInfo != null) {
            homeworkInfo.setVacationInfo(adapter);
        }

        // Schedules one message only during an animated pass. The handler clears the flag before
        // re-rendering, so the second pass schedules nothing and the loop stops.
        if (animationShowing) {
            handler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    public void deleteListener() {
        EventCenterManager.deleteEventListener(1037, this);
        EventCenterManager.deleteEventListener(1038, this);
        EventCenterManager.deleteEventListener(5010, this);
    }

    /**
     * Ignores taps during the animation and positions outside the list. Rows whose state matches
     * neither literal do nothing.
     */
    public void goHomeworkDetail(int position) {
        if (animationShowing) {
            return;
        }
        if (position < 0 || items == null || position >= items.size()) {
            return;
        }
        TeacherVacationInfoItem item = items.get(position);
        if (Utils.isStringEquals(item.mHomeworkSet, "未发布")) {
            TeacherStatisticsManager.onEventInfo("m_Qo8YHL20", "list_class_click", subjectInfo, "未发布");
            Intent intent = new Intent(context, TeacherVacationHomeworkClazzPreviewActivity.class);
            intent.putExtra("book_id", item.mBookId);
            intent.putExtra("clazz_id", item.mClazzId);
            intent.putExtra("clazz_name", item.mClazzName);
            int size = items.size();
            // Marks only the tapped class as selected in the shared list before sending it, so the
            // preview screen knows which class was chosen.
            for (int i = 0; i < size; i++) {
                items.get(i).isSelect = i == position;
            }
            intent.putExtra("clazz_info", items);
            intent.putExtra("homework_start_time_default", defaultStartTime);
            // The close-assign time is sent under the latest-start-time key.
            intent.putExtra("homework_start_time_latest", closeAssignTime);
            intent.putExtra("homework_finish_time_default", defaultCloseTime);
            intent.putExtra("homework_earliest_start_time", earliestStartTime);
            context.startActivity(intent);
        } else if (Utils.isStringEquals(item.mHomeworkSet, "已发布")) {
            TeacherStatisticsManager.onEventInfo("m_Qo8YHL20", "list_class_click", subjectInfo, "已发布");
            Intent intent = new Intent(context, TeacherVacationHomeworkClazzReportActivity.class);
            intent.putExtra("key_subject_id", String.valueOf(subjectId));
            intent.putExtra("key_class_id", item.mClazzId);
            intent.putExtra("collection_id", item.mCollectionId);
            intent.putExtra("clazz_name", item.mClazzName);
            context.startActivity(intent);
        }
    }

    /**
     * Sends every loaded class to the confirm screen. It does nothing while the animation runs or
     * when the list is empty.
     */
    public void goNextPage() {
        if (animationShowing) {
            return;
        }
        if (items == null || items.size() == 0) {
            return;
        }
        TeacherStatisticsManager.onEventInfo("m_Qo8YHL20", "list_arrangement_click", subjectInfo, publishAction);
        Intent intent = new Intent(context, TeacherVacationHomeworkConfirmActivity.class);
        int size = items.size();
        // Unlike goHomeworkDetail, this selects all rows, which overwrites any single selection
        // made earlier in the same list.
        for (int i = 0; i < size; i++) {
            items.get(i).isSelect = true;
        }
        intent.putExtra("clazz_info", items);
        intent.putExtra("homework_start_time_default", defaultStartTime);
        intent.putExtra("homework_start_time_latest", closeAssignTime);
        intent.putExtra("homework_finish_time_default", defaultCloseTime);
        intent.putExtra("homework_earliest_start_time", earliestStartTime);
        context.startActivity(intent);
    }

    @Override
    public void initData(Intent intent) {
        // The stage read here decides in updateData whether a request is sent at all.
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null) {
            stage = teacherInfo.ktwelve;
            subjectInfo = teacherInfo.getAllSubjectInfo("/");
        }

        updateData();

        TeacherStatisticsManager.onEventInfo("m_Qo8YHL20", "page_winter_vacation_list", subjectInfo);
    }

    /**
     * Only the vacation homework response type is handled; any other type shows the empty-content
     * error.
     */
    @Override
    public void onApiCompleted(ApiResponseData data) {
        if (data instanceof TeacherVocationHomeworkApiResponseData) {
            JuniorTeacherVacationHomeworkInfo info = ((TeacherVocationHomeworkApiResponseData) data).getmHomeworkInfo();
            // The time fields are copied before the null check, so they update even when the item
            // list comes back null.
            items = TeacherVacationInfoItem.getInstance().getItems(info.items);
            earliestStartTime = info.earliest_start_time;
            defaultStartTime = info.default_start_time;
            defaultCloseTime = info.default_close_time;
            closeAssignTime = info.close_assign_time;
            subjectId = info.subject_id;
            if (items == null) {
                if (dataResultView != null) {
                    dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "暂无内容");
                }
                return;
            }
            // The success state is set before analysisData so that the content view is active when
            // the rows are rendered.
            dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.SUCCESS, -1, "");
            analysisData();
        } else {
            if (dataResultView != null) {
                dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "暂无内容");
            }
        }
    }

    @Override
    public void onApiError(int errorCode, String message) {
        if (dataResultView != null) {
            dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, message);
        }
    }

    @Override
    public void onApiCompleted(NetworkResponse response) {

    }

    /**
     * Event 1037 finishes the host, which requires the context to be an Activity. Event 1038
     * reloads the list, and event 5010 asks the loading view to refresh with the value 1500.
     */
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        switch (eventMessage.mEvent) {
            case 1037:
                ((Activity) context).finish();
                break;
            case 1038:
                updateData();
                break;
            case 5010:
                loadingProgressInfo.refreshView(1500);
                break;
        }
    }

    /**
     * Only changes the flag. It takes effect on the next analysisData pass, so it should be called
     * before the data arrives.
     */
    public void showAnimation(boolean show) {
        animationShowing = show;
    }

    /**
     * Only junior-school teachers get a request. Any other stage, including one never set because
     * teacher info was missing, goes straight to the empty-content error.
     */
    @Override
    public void updateData() {
        if (Utils.isStringEquals(stage, "JUNIOR_SCHOOL")) {
            TeacherVocationHomeworkApiParameter request = new TeacherVocationHomeworkApiParameter();
            TeacherRequestFactory.request(request, this);
        } else {
            if (dataResultView != null) {
                dataResultView.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "暂无内容");
            }
        }
    }

}
