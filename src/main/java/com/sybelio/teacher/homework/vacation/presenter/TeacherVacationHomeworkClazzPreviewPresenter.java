/*
 * Drives a class's vacation-practice preview screen by pushing state into a context that must
 * implement the result, title, homework and bottom view interfaces. initData reads the book,
 * class, time-window and class-list extras, takes the stage from the stored teacher info and calls
 * updateData, which requests the book plan only for the JUNIOR_SCHOOL stage. onApiCompleted stores
 * the book name, week contents and week plans and hands them to analysisData, which fills the two
 * adapters and toggles view visibility. A new book id arriving through updateBookInfo or event
 * 1001 replaces bookId and reloads. addListener and deleteListener bracket the screen's lifetime.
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
import com.sybelio.teacher.bean.TeacherSetBookItem;
import com.sybelio.teacher.homework.normal.set.TeacherSetBookActivity;
import com.sybelio.teacher.homework.vacation.TeacherVacationHomeworkConfirmActivity;
import com.sybelio.teacher.homework.vacation.TeacherVacationHomeworkDayDetailActivity;
import com.sybelio.teacher.homework.vacation.adapter.TeacherImageTitleListAdapter;
import com.sybelio.teacher.homework.vacation.adapter.TeacherVacationHomeworkWeekPlanListAdapter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkBookPlanInfoApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkBookPlanInfoApiResponseData;
import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationBookPlanInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationPreviewBottomInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationPreviewHomeworkInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationPreviewTitleInfo;
import com.sybelio.teacher.homework.vacation.model.TeacherImageTitleInfoItem;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationInfoItem;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationPlanItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherVacationHomeworkClazzPreviewPresenter extends MyBasePresenter implements TeacherApiListener {

    private final Context context;
    /**
     * All five view-facing references are the same context object cast to different interfaces, so
     * the constructor throws ClassCastException if the context lacks any one of them.
     */
    private final IGetDataResult resultListener;
    private final ITeacherVacationPreviewTitleInfo titleInfoView;
    private final ITeacherVacationPreviewHomeworkInfo homeworkInfoView;
    private final ITeacherVacationPreviewBottomInfo bottomInfoView;

    /**
     * Copied from the teacher info's ktwelve field; only the value JUNIOR_SCHOOL enables plan
     * requests, the adapter-based week list, book changing and day navigation.
     */
    private String stageType;
    private String bookId;
    /**
     * Book id the screen was opened with; deleteListener compares it with bookId to tell whether
     * the book changed while the screen was open.
     */
    private String initialBookId;
    private String clazzId;
    private String clazzName;
    private String bookName;
    /**
     * Both lists are rebuilt from each successful plan response and stay null until the first one
     * arrives.
     */
    private ArrayList<TeacherImageTitleInfoItem> weekContents;
    private ArrayList<TeacherVacationPlanItem> weekPlans;
    private final TeacherImageTitleListAdapter imageTitleAdapter;
    private final TeacherVacationHomeworkWeekPlanListAdapter weekPlanAdapter;
    private ArrayList<TeacherVacationInfoItem> clazzInfoList;
    /**
     * Time-window values copied from the launching intent, 0 when an extra is absent, and
     * forwarded unchanged to the day-detail and confirm screens.
     */
    private long homeworkStartTimeDefault;
    private long homeworkStartTimeLatest;
    private long homeworkFinishTimeDefault;
    private long homeworkFinishTimeLatest;
    private long homeworkEarliestStartTime;
    /**
     * Teacher's subjects joined with "/", attached to every statistics event; it stays null if no
     * teacher info is stored.
     */
    private String allSubjectInfo;
    private String unusedString;

    /**
     * The adapters are created once here and reused; analysisData only swaps their item lists.
     */
    public TeacherVacationHomeworkClazzPreviewPresenter(Context context) {
        this.context = context;
        resultListener = (IGetDataResult) context;
        bottomInfoView = (ITeacherVacationPreviewBottomInfo) context;
        homeworkInfoView = (ITeacherVacationPreviewHomeworkInfo) context;
        titleInfoView = (ITeacherVacationPreviewTitleInfo) context;
        imageTitleAdapter = new TeacherImageTitleListAdapter(this.context);
        weekPlanAdapter = new TeacherVacationHomeworkWeekPlanListAdapter(this.context);
    }

    /**
     * Registers for the three event ids handled in onHandleEvent; deleteListener removes the same
     * three ids.
     */
    public void addListener() {
        EventCenterManager.addEventListener(1037, this);
        EventCenterManager.addEventListener(1038, this);
        EventCenterManager.addEventListener(1001, this);
    }

    /**
     * Renders the stored plan. clazzName must be non-null because concat is called on it. Week
     * contents are shown only when non-empty, as an adapter list for JUNIOR_SCHOOL and as raw
     * feature items for any other stage.
     */
    @Override
    public void analysisData() {
        if (titleInfoView != null) {
            titleInfoView.setTopInfoVisible(View.VISIBLE);
            titleInfoView.setTitleInfo(clazzName.concat("\u5047\u671f\u7ec3\u4e60"));
            if (!Utils.isStringEmpty(bookName)) {
                titleInfoView.setBookName("\u5df2\u9009\u6559\u6750:" + bookName);
            }
            if (weekContents != null && weekContents.size() > 0) {
                titleInfoView.setWeekContentsVisible(View.VISIBLE);
                if (Utils.isStringEquals(stageType, "JUNIOR_SCHOOL")) {
                    imageTitleAdapter.setmItems(weekContents);
                    titleInfoView.setWeekContents(imageTitleAdapter);
                } else {
                    titleInfoView.setFeatureContents(weekContents);
                }
            } else {
                titleInfoView.setWeekContentsVisible(View.GONE);
            }
        }
        // A missing or empty plan list hides the title row and bottom controls and shows the
        // empty-state view; otherwise the plan adapter receives the list and those views are
        // shown.
        if (homeworkInfoView == null || weekPlans == null || weekPlans.size() <= 0) {
            titleInfoView.setTileVisible(View.GONE);
            homeworkInfoView.setNullInfoVisible(View.VISIBLE);
            if (bottomInfoView != null) {
                bottomInfoView.setBottomControlVisible(View.GONE);
            }
        } else {
            weekPlanAdapter.setmItems(weekPlans);
            homeworkInfoView.setWeekPlansInfo(weekPlanAdapter);
            titleInfoView.setTileVisible(View.VISIBLE);
            homeworkInfoView.setNullInfoVisible(View.GONE);
            if (bottomInfoView != null) {
                bottomInfoView.setBottomControlVisible(View.VISIBLE);
            }
        }
    }

    /**
     * Events 1037 and 1038 finish the hosting activity, so the context must be an Activity. Event
     * 1001 carries a JSON string; a non-empty book_id in it replaces bookId and reloads the plan.
     * An empty payload, a missing id or malformed JSON leaves the state unchanged.
     */
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        switch (message.mEvent) {
            case 1037:
            case 1038:
                ((Activity) context).finish();
                break;
            case 1001:
                String changeBookJson = (String) message.mObject;
                if (Utils.isStringEmpty(changeBookJson)) {
                    return;
                }
                try {
                    JSONObject changeBookRes = new JSONObject(changeBookJson);
                    String newBookId = changeBookRes.optString("book_id");
                    if (!Utils.isStringEmpty(newBookId)) {
                        bookId = newBookId;
                        updateData ();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            default:
                break;
        }
    }

    /**
     * After unregistering, compares the current book with the opening one. For example, opened
     * with B1 and switched to B2, the ids differ and event 1038 is broadcast asynchronously; if
     * the ids are unchanged, nothing is sent.
     */
    public void deleteListener() {
        EventCenterManager.deleteEventListener(1037, this);
        EventCenterManager.deleteEventListener(1038, this);
        EventCenterManager.deleteEventListener(1001, this);
        if (!Utils.isStringEquals(bookId, initialBookId)) {
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1038));
        }
    }

    /**
     * Must run before the other methods, because it sets initialBookId, the time window and the
     * stage. It then logs the page view and starts the first load.
     */
    @Override
    public void initData(Intent intent) {
        bookId = intent.getStringExtra("book_id");
        initialBookId = bookId;
        clazzName = intent.getStringExtra("clazz_name");
        clazzId = intent.getStringExtra("clazz_id");
        clazzInfoList = intent.getParcelableArrayListExtra("clazz_info");
        homeworkStartTimeDefault = intent.getLongExtra("homework_start_time_default", 0L);
        homeworkStartTimeLatest = intent.getLongExtra("homework_start_time_latest", 0L);
        homeworkFinishTimeDefault = intent.getLongExtra("homework_finish_time_default", 0L);
        homeworkFinishTimeLatest = intent.getLongExtra("homework_finish_time_latest", 0L);
        homeworkEarliestStartTime = intent.getLongExtra("homework_earliest_start_time", 0);
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null) {
            stageType = teacherInfo.ktwelve;
            allSubjectInfo = teacherInfo.getAllSubjectInfo("/");
        }
        TeacherStatisticsManager.onEventInfo("m_Qo8YHL20", "page_preview_winter_vacation", allSubjectInfo);
        updateData();
    }

    /**
     * Logs the click. Only for JUNIOR_SCHOOL does it open the book picker, passing the current
     * book id and a BOOK level type; other stages only log.
     */
    public void changeBook() {
        TeacherStatisticsManager.onEventInfo("m_Qo8YHL20",
                "change_material_click", allSubjectInfo);
        if (Utils.isStringEquals(stageType, "JUNIOR_SCHOOL")) {
            Intent intent = new Intent(context, TeacherSetBookActivity.class);
            intent.putExtra("book_id", bookId);
            intent.putExtra("first_level_type", "BOOK");
            context.startActivity(intent);
        }

    }

    /**
     * Returns without action for a null plan list or an out-of-range position, for example
     * position 7 when there are 7 plans. The day item supplies the week rank, day rank and plan
     * name used as the title, and the class list and time window are passed on unchanged.
     */
    public void showDayInfo(int position) {
        if (weekPlans == null || position < 0 || position >= weekPlans.size()) {
            return;
        }
        TeacherStatisticsManager.onEventInfo("m_Qo8YHL20",
                "day_task_click", allSubjectInfo);
        TeacherVacationPlanItem dayItem = weekPlans.get(position);
        Intent intent = null;
        if (Utils.isStringEquals(stageType, "JUNIOR_SCHOOL")) {
            intent = new Intent(context, TeacherVacationHomeworkDayDetailActivity.class);
            intent.putExtra("book_id", bookId);
            intent.putExtra("week_rank", dayItem.weekRank);
            intent.putExtra("day_rank", dayItem.dayRank);
        }
        intent.putExtra("clazz_info", clazzInfoList);
        intent.putExtra("key_title", dayItem.planName);
        intent.putExtra("homework_start_time_default", homeworkStartTimeDefault);
        intent.putExtra("homework_start_time_latest", homeworkStartTimeLatest);
        intent.putExtra("homework_finish_time_default", homeworkFinishTimeDefault);
        intent.putExtra("homework_finish_time_latest", homeworkFinishTimeLatest);
        intent.putExtra("homework_earliest_start_time", homeworkEarliestStartTime);
        context.startActivity(intent);
    }

    /**
     * Before opening the confirm screen, writes the current bookId into the first selected class
     * item only. The change is made on the presenter's own list, so it persists here too. Only the
     * four default and latest times are sent, not the earliest start time.
     */
    public void goSetVacationHomework() {
        TeacherStatisticsManager.onEventInfo("m_Qo8YHL20",
                "list_preview_arrangement_click", allSubjectInfo);
        Intent intent = new Intent(context, TeacherVacationHomeworkConfirmActivity.class);
        if (clazzInfoList != null && clazzInfoList.size() > 0) {
            for (TeacherVacationInfoItem infoItem : clazzInfoList) {
                if (infoItem.isSelect) {
                    infoItem.mBookId = bookId;
                    break;
                }
            }
        }
        intent.putExtra("clazz_info", clazzInfoList);
        intent.putExtra("homework_start_time_default", homeworkStartTimeDefault);
        intent.putExtra("homework_start_time_latest", homeworkStartTimeLatest);
        intent.putExtra("homework_finish_time_default", homeworkFinishTimeDefault);
        intent.putExtra("homework_finish_time_latest", homeworkFinishTimeLatest);
        context.startActivity(intent);
    }

    /**
     * Reads key_book_id, a different key from the book_id used by initData, and reloads. A null
     * intent is ignored.
     */
    public void updateBookInfo(Intent intent) {
        if (intent != null) {
            bookId = intent.getStringExtra("key_book_id");
            updateData();
        }
    }

    /**
     * Shows the loading state, then requests the plan for bookId and clazzId. Any stage other than
     * JUNIOR_SCHOOL goes straight to the error state with the fixed empty-content message, so no
     * request is made.
     */
    @Override
    public void updateData() {
        if (resultListener != null) {
            resultListener.setErrorViewState(CustomErrorView.ErrorViewState.LOADING, -1, "");
        }
        if (Utils.isStringEquals(stageType, "JUNIOR_SCHOOL")) {
            TeacherRequestFactory.request(new TeacherVocationHomeworkBookPlanInfoApiParameter (bookId, clazzId), this);
        } else {
            if (resultListener != null) {
                resultListener.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "\u6682\u65e0\u5185\u5bb9");
            }
        }
    }

    /**
     * A non-null response first sets SUCCESS, then falls back to ERROR if it is not the plan
     * response type. For a plan response, the book name is updated only when a book is present, so
     * otherwise the earlier name stays. Week contents and week plans are then rebuilt, with the
     * plans built through getItems with 2 as its second argument, and the result is rendered. A
     * null response gives ERROR.
     */
    @Override
    public void onApiCompleted(ApiResponseData response) {
        if (resultListener != null && response != null) {
            if (resultListener != null) {
                resultListener.setErrorViewState(CustomErrorView.ErrorViewState.SUCCESS, -1, "");
            }
            if (!(response instanceof TeacherVocationHomeworkBookPlanInfoApiResponseData)) {
                if (resultListener != null) {
                    resultListener.setErrorViewState(CustomErrorView.ErrorViewState.ERROR, -1, "\u6682\u65e0\u5185\u5bb9");
                }
                return;
            }
            TeacherVocationHomeworkBookPlanInfoApiResponseData planResponseData = (TeacherVocationHomeworkBookPlanInfoApiResponseData) response;
            JuniorTeacherVacationBookPlanInfo planInfo = planResponseData.getmBookPlan();
            TeacherSetBookItem book =planInfo.book;
            if (book != null){
                bookName =book.name;
            }
            weekContents = TeacherImageTitleInfoItem.getInstance().getItems(planInfo.week_contents);
            weekPlans = TeacherVacationPlanItem.getInstance().getItems(planInfo.week_plans, 2);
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
}
