/*
 * Backs the screen that confirms a vacation homework assignment. It reads class entries and time
 * limits from the launching Intent, shows the default start and end times and the classes not yet
 * published, checks each newly picked time against start windows, a 20-day minimum span and a
 * finish cap, and submits the selected classes to the assign API. validateTimeRange both checks a
 * pair and, on success, stores it in defaultStartTime and defaultCloseTime, which are the values
 * later reused and sent. The context must implement the view interface and be an Activity. Leaving
 * via goReportList or goFirstPage sends event 1038 or 1037, which the day-detail presenter answers
 * by finishing its own screen.
 */
package com.sybelio.teacher.homework.vacation.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkAssignApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkAssignApiResponseData;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationSetHomeworkInfo;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationInfoItem;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.GregorianCalendar;

public class TeacherVacationHomeworkConfirmPresenter extends MyBasePresenter {

    private final Context context;
    /**
     * Null only when a null context is passed to the constructor.
     */
    private final ITeacherVacationSetHomeworkInfo view;
    private ArrayList<TeacherVacationInfoItem> infoItems;
    private ArrayList<TeacherClassDetail> classDetails;
    /**
     * All times here are epoch milliseconds read from the Intent, and each is 0 when its extra is
     * absent.
     */
    private long earliestStartTime;
    private long initialStartTime;//初始值
    /**
     * Holds the last start that passed validateTimeRange, and is what submitHomework sends.
     */
    private long defaultStartTime;//默认开始时间
    /**
     * Holds the last picked start even if it failed validation, so submitHomework can check it
     * again.
     */
    private  long selectedStartTime;//主动选择的开始时间
    private long latestStartTime;//最迟开始时间
    private long defaultCloseTime;//默认结束时间
    private  long selectedEndTime;//主动选择的结束时间
    private long latestFinishTime;
    private String schoolStage;
    private String subjectInfo;
    public TeacherVacationHomeworkConfirmPresenter(Context c) {
        context = c;
        // Throws ClassCastException if the context does not implement the view interface.
        view = (ITeacherVacationSetHomeworkInfo) context;
    }

    @Override
    public void initData(Intent intent) {
        // Null when the extra is absent, and analysisData then builds no class list.
        infoItems = intent.getParcelableArrayListExtra("clazz_info");
        earliestStartTime = intent.getLongExtra("homework_earliest_start_time", 0);
        initialStartTime = intent.getLongExtra("homework_start_time_default", 0);
        // Both start copies begin at the initial default until the user picks a time.
        defaultStartTime = initialStartTime;
        selectedStartTime=initialStartTime;
        latestStartTime = intent.getLongExtra("homework_start_time_latest", 0);
        defaultCloseTime = intent.getLongExtra("homework_finish_time_default", 0);
        selectedEndTime = defaultCloseTime;
        // The end-time cap is the latest finish time the caller passes. Callers without one pass
        // none or 0, and the cap is then the initial default close time.
        latestFinishTime = intent.getLongExtra("homework_finish_time_latest", 0);
        if (latestFinishTime == 0) {
            latestFinishTime = defaultCloseTime;
        }
        // ktwelve decides whether submitHomework sends anything; with no teacher info, schoolStage
        // stays null and submitting does nothing.
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if(teacherInfo!=null){
            schoolStage = teacherInfo.ktwelve;
            subjectInfo=teacherInfo.getAllSubjectInfo("/");
        }
        analysisData();
    }

    @Override
    public void updateData() {

    }

    @Override
    public void analysisData() {
        if(null!=view){
            // Displays the current defaults, formatted with DateUtil.g.
            view.setStartTime(DateUtil.longTimetoString(defaultStartTime,DateUtil.g));
            view.setEndTime(DateUtil.longTimetoString(defaultCloseTime,DateUtil.g));
            if(null!=infoItems){
                // Rebuilt on each call; it stays null when infoItems is null, which submitHomework
                // checks for.
                classDetails = new ArrayList<TeacherClassDetail>();
                for (TeacherVacationInfoItem infoItem:infoItems) {
                    // Entries whose mHomeworkSet equals "已发布" are left out and so cannot be
                    // selected; the others keep their isSelect state.
                    if(infoItem!=null&& !Utils.isStringEquals(infoItem.mHomeworkSet,"已发布")){
                        TeacherClassDetail classDetail = new TeacherClassDetail();
                        classDetail.clazz_name=infoItem.mClazzName;
                        classDetail.clazz_id=infoItem.mClazzId;
                        classDetail.bookId = infoItem.mBookId;
                        classDetail.collectionId = infoItem.mCollectionId;
                        classDetail.subject=infoItem.mSubject;
                        classDetail.sele=infoItem.isSelect;
                        classDetails.add(classDetail);
                    }

                }
                // The view is never handed an empty class list.
                if(null!=classDetails&&classDetails.size()!=0)
                view.setClazzInfo(classDetails);
            }
        }
    }
    public long getmDefaultCloseTime() {
        return defaultCloseTime;
    }

    public long getmDefaultStartTime() {
        return defaultStartTime;
    }

    public long getmEarliestStartTime() {
        return earliestStartTime;
    }

    public void goReportList() {
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1038));
        ( (Activity) context).finish();
    }

    public void goFirstPage() {
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1037));
        ( (Activity) context).finish();
    }
    /**
     * Records the pick, shows it, and then checks it against the last accepted end time, not
     * selectedEndTime.
     */
    public void updateStartTime(long time) {
        if (null == view) {
            return;
        }
        selectedStartTime=time;
        view.setStartTime(DateUtil.longTimetoString(time,DateUtil.g));
        // 验证有效性
        validateTimeRange(time,defaultCloseTime);
    }
    public void updateEndTime(long time) {
        if (null == view) {
            return;
        }
        selectedEndTime = time;
        view.setEndTime(DateUtil.longTimetoString(time,DateUtil.g));
        // Checks against the last accepted start, so an end is accepted only together with a start
        // that already passed.
        validateTimeRange(defaultStartTime ,time);
    }
    private boolean validateTimeRange(long startTime, long endTime) {

            // Today picks the start window: before earliest gives [earliest, latest], between
            // earliest and initial gives [today, latest], between initial and latest gives
            // [initial, latest]. With earliest day 10, initial 15, latest 20 and today 12, start
            // day 11 is rejected, day 21 is rejected and day 14 passes. The comparisons are
            // strict, so on days equal to earliest or initial, or from latest on, no start check
            // runs.
            if(getCurrentTime()<earliestStartTime){
                if (startTime < earliestStartTime) {
                    view.showToast("开始时间必须大于"+DateUtil.longTimetoString(earliestStartTime,DateUtil.g));
                    return false;
                }
                if (startTime > latestStartTime) {
                    view.showToast("开始时间不能超过" + DateUtil.longTimetoString(latestStartTime,DateUtil.g));
                    return false;
                }

            }
            if(getCurrentTime()>earliestStartTime&&getCurrentTime()<initialStartTime){
                if (startTime < getCurrentTime()) {
                    view.showToast("开始时间必须大于当前时间" );
                    return false;
                }
                if (startTime > latestStartTime) {
                    view.showToast("开始时间不能超过" + DateUtil.longTimetoString(latestStartTime,DateUtil.g));
                    return false;
                }

            }
            if(getCurrentTime()>initialStartTime&&getCurrentTime()<latestStartTime){
                if (startTime < initialStartTime) {
                    view.showToast("开始时间必须大于" + DateUtil.longTimetoString(initialStartTime,DateUtil.g));
                    return false;
                }
                if (startTime > latestStartTime) {
                    view.showToast("开始时间不能超过" + DateUtil.longTimetoString(latestStartTime,DateUtil.g));
                    return false;
                }
            }

        GregorianCalendar startCalendar=new GregorianCalendar();
        startCalendar.setTimeInMillis(startTime);
        GregorianCalendar endCalendar=new GregorianCalendar();
        endCalendar.setTimeInMillis(endTime);
        // The difference in day of year is negative when the range crosses into the next year. In
        // the same year, day 100 to day 119 gives 19 and passes. Start on day 354 of a 365-day
        // year and end on day 9 of the next: 9 - 354 = -345, which passes. Day 8 gives -346 and
        // also passes, like the same-year 19; day 7 gives -347 and is rejected. Ends two or more
        // calendar years later are always rejected.
        int dateInterval=endCalendar.get(GregorianCalendar.DAY_OF_YEAR) - startCalendar.get(GregorianCalendar.DAY_OF_YEAR);
        // For a leap start year the cutoff moves by one: start on day 355 of a 366-day year and
        // end on day 8 of the next gives -347 and passes, while day 7 gives -348 and is rejected.
        // An end earlier than the start in the same year gives a negative interval, which is below
        // 19 and rejected.
        int correctInterval=endCalendar.get(GregorianCalendar.YEAR) - startCalendar.get(GregorianCalendar.YEAR);

        // the range must cover at least 20 days, also across a year boundary
        if (dateInterval < 19 && correctInterval==0
                ||correctInterval==1&&(dateInterval<=-348)&&startCalendar.isLeapYear(startCalendar.get(GregorianCalendar.YEAR))
                ||correctInterval==1&&(dateInterval<=-347)&&!startCalendar.isLeapYear(startCalendar.get(GregorianCalendar.YEAR))
                ||correctInterval>1) {
            view.showToast("假期练习总共20天任务，起止时间不要小于20天哦");
            return false;
        }

        if (endTime > latestFinishTime) {
            view.showToast("截止时间不得超过" + DateUtil.longTimetoString(latestFinishTime,DateUtil.g));
            return false;
        }
        // Reached only after every check, and this is what makes a picked pair the one that later
        // gets sent.
        defaultStartTime=startTime;
        defaultCloseTime=endTime;
        return true;
    }
    public void submitHomework() {
        // Runs the check again because earlier picks may have failed; a failure stops the submit
        // with the toast already shown.
        if (!validateTimeRange(selectedStartTime, selectedEndTime)) {
            return;
        }
        // For any other school stage, submitting does nothing and shows no message.
        if(Utils.isStringEquals(schoolStage,"JUNIOR_SCHOOL")){
            if (null != classDetails&& classDetails.size() != 0) {
                // Parallel lists, so the book at each index belongs to the class at the same
                // index.
                ArrayList<String> classIds = new ArrayList<String>();
                ArrayList<String> bookIds = new ArrayList<String>();
                for (TeacherClassDetail clazzInfo : classDetails) {
                    if (clazzInfo.sele) {
                        classIds.add(clazzInfo.clazz_id);
                        bookIds.add(clazzInfo.bookId);
                    }
                }
                if(classIds.size()==0) {
                    if (null != view) {
                        view.cancelLoading();
                        view.showToast("请选择要发布的班级");
                        return;
                    }
                }
                // Logs the subject, the start date, the number of selected classes and the total
                // number of classes.
                TeacherStatisticsManager.onEventInfo("m_Qo8YHL20","confirm_arrangement_click", subjectInfo,
                        DateUtil.longTimetoString(defaultStartTime,DateUtil.g), String.valueOf(classIds.size()), String.valueOf(classDetails.size()));
                if (null != view) {
                    view.showLoading();
                }
                // Sends the defaults, which the validation above has just set to the selected
                // pair.
                TeacherVocationHomeworkAssignApiParameter apiParameter = new TeacherVocationHomeworkAssignApiParameter(defaultStartTime,defaultCloseTime,classIds,bookIds);
                TeacherRequestFactory.request(apiParameter, new TeacherApiListener(){
                    @Override
                    public void onApiCompleted(ApiResponseData responseData) {
                        // Loading is cancelled for every response. A result other than "success",
                        // or an unexpected response type, shows a failure message.
                        if (responseData instanceof TeacherVocationHomeworkAssignApiResponseData) {
                            if (null != view) {
                                view.cancelLoading();
                            }
                            TeacherVocationHomeworkAssignApiResponseData response = (TeacherVocationHomeworkAssignApiResponseData) responseData;
                            if (Utils.isStringEquals(response.getmResult().result, "success")) {
                                if (null != view) {
                                    view.setHomeworkSuccessDialog("练习发布成功");
                                }
                            } else if (null != view) {
                                view.showToast("练习发布失败");
                            }
                        } else if (null != view) {
                            view.cancelLoading();
                            view.showToast("练习发布失败");
                        }
                    }
                    @Override
                    public void onApiCompleted(NetworkResponse networkResponse) {

                    }
                    @Override
                    public void onApiError(int errorCode, String errorMessage) {
                        if (null != view) {
                            view.cancelLoading();
                            // Shows the error text from the request layer unchanged.
                            view.showToast(errorMessage);
                        }
                    }
                });
            }
        }
    }
    public long getCurrentTime(){
        // Formats today with DateUtil.g and parses it back, so the value is only as precise as
        // that format.
        return DateUtil.convertTolong( DateUtil.getStringToday(DateUtil.g),DateUtil.g);
    }
}
