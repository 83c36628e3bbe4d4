/*
 * Runs the screen where a teacher publishes an assignment to classes. initData reads the launch
 * Bundle into fields, chiefly the source mode, and must run first, because loadData,
 * buildGroupBeans and both submit paths branch on those fields. loadData fetches the class list
 * through PublishModel with RxJava, and in two modes also the list of other classes. It then turns
 * the model's results into selectable GroupDrutionBean rows kept in a shared list, which
 * selectClassIdList reads back. The submitData overloads check the chosen times and title against
 * mode rules and model-supplied bounds before posting, and the success callbacks send analytics
 * and run a success flow that depends on the mode.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.api.BaseApiHelper;
import com.sybelio.library.teacher_base_library.bean.OtherClazzResult;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.AssignRangeBean;
import com.sybelio.teacher.bean.DetailBean;
import com.sybelio.teacher.bean.GradeRequestBean;
import com.sybelio.teacher.bean.GroupDrutionBean;
import com.sybelio.teacher.bean.MiddleTeacherHomeworkGroupDurationBean;
import com.sybelio.teacher.bean.TeacherHomeSaveBean;
import com.sybelio.teacher.homework.normal.set.contract.PublishTestContract;
import com.sybelio.teacher.homework.normal.set.model.PublishModel;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.teacher.view.PublishTestSelectView;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class PublishTestPresenter extends SimpleBasePresenter<PublishTestContract.View> implements PublishTestContract.Presenter {
    /**
     * Mode key taken from the Bundle. initData may rewrite it to term_review_basics or
     * term_review_difficulty, and every later branch compares against the rewritten value. It
     * stays null when initData gets no Bundle.
     */
    private String source;
    /**
     * Read only when a submit succeeds in dictationMvp mode, to choose the analytics label.
     */
    private String subSource;
    /**
     * Assigned, together with bookName and bookTypes, only in winter_vacation mode; otherwise they
     * stay null and are still passed to the submit request.
     */
    private String bookId;
    private String bookName;
    private String bookTypes;
    /**
     * Left at -1 unless the term review branch in initData runs. There it defaults to 0; 0 maps to
     * the basics mode and any other value to the difficulty mode.
     */
    private int homeworkType = -1; // 基础 0，提升 1
    /**
     * Raw JSON string from the Bundle. Its "type" field becomes reviewType, and the whole string
     * is also forwarded unchanged with every submit.
     */
    private String homeworkDays;
    /**
     * Sets how far ahead the initial end time is placed, and in term_review_basics mode the
     * minimum gap between start and end. Keeps 3 unless the term review branch reads another
     * value.
     */
    private int reviewDays = 3;
    /**
     * Kept in a field so the asynchronous success callback can hand the value from the latest
     * submitData call to view.sensorsData.
     */
    private boolean sensorsEnabled;
    /**
     * Stays empty unless homeworkDays parses as JSON; optString also yields an empty string when
     * "type" is absent.
     */
    private String reviewType = "";
    /**
     * Null until a submit succeeds in a mode that reaches the final else branch of the success
     * callback.
     */
    private TeacherHomeSaveBean teacherHomeSaveBean;
    /**
     * Shared row list. buildGroupBeans clears and refills this same instance, so any list handed
     * to the view or to setGroupDrutionBeans is mutated in place on the next load.
     */
    private List<GroupDrutionBean> groupDrutionBeans = new ArrayList<>();
    /**
     * Holds the results of the network calls (time bounds, group lists, save bean, integral) that
     * the load and submit callbacks read afterwards.
     */
    private final PublishModel publishModel = new PublishModel();

    public PublishTestPresenter(Context context) {
        super(context);
    }

    @Override
    public TeacherHomeSaveBean getTeacherHomeSaveBean() {
        return teacherHomeSaveBean;
    }

    @Override
    @Nullable
    public String getSource() {
        return source;
    }

    @Override
    public List<GroupDrutionBean> getGroupDrutionBeans() {
        return groupDrutionBeans;
    }

    @Override
    public ArrayList<OtherClazzResult.GroupListBean> getOtherClazz() {
        // The model fills this list only when loadData zips in the other-class request, which
        // happens in normal_preview and term_review_basics modes.
        return publishModel.getOtherGroupDurationBeenList();
    }

    @Override
    public void initData(Bundle bundle) {
        // With a null Bundle nothing is set and loadData is never started.
        if (null != bundle) {
            source = bundle.getString("key_commit_homework_source");
            subSource = bundle.getString("key_commit_homework_sub_source");

            if (!Utils.isStringEmpty(source)) {
                Utils.isStringEquals(source, "normal_preview");
            }

            // An empty or "term_review" source goes through the term review setup. Example: type 0
            // sets source to term_review_basics, and type 1 sets it to term_review_difficulty;
            // after this, no check sees "term_review" again.
            if (Utils.isStringEmpty(source) || Utils.isStringEquals(source, "term_review")) {
                homeworkType = bundle.getInt("key_commit_homework_type", 0);
                reviewDays = bundle.getInt("key_commit_homework_time", 3);
                homeworkDays = bundle.getString("key_commit_homework_days");
                source = homeworkType == 0 ? "term_review_basics" : "term_review_difficulty";
                if (!Utils.isStringEmpty(homeworkDays)) {
                    try {
                        // On malformed JSON the exception is only printed, and reviewType keeps
                        // its earlier value.
                        JSONObject json = new JSONObject(homeworkDays);
                        reviewType = json.optString("type");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            // Runs after the term review branch so a reviewDays value from the Bundle is used. The
            // start argument is 0 and the end is the current time plus dayToTimeStamp(reviewDays),
            // which is three days ahead with the default.
            view.refreshDeadlineTime(0, System.currentTimeMillis() + DateUtil.dayToTimeStamp(reviewDays));

            // Book details are read only in this mode; submitInfo passes them to the model
            // whatever the mode.
            if (Utils.isStringEquals(source, "winter_vacation")) {
                bookId = bundle.getString("key_commit_homework_book_id");
                bookName = bundle.getString("key_commit_homework_book_name");
                bookTypes = bundle.getString("key_commit_homework_types");
            }

            if (Utils.isStringEquals(source, "term_review_basics")) {
                view.showBasicView(reviewDays);
            }

            // Both modes tell the view everything is already arranged; bookName is null in the
            // basics mode.
            if (Utils.isStringEquals(source, "term_review_basics") || Utils.isStringEquals(source, "winter_vacation")) {
                view.allArranged(source, bookName);
            }

            view.setSource(source);

            // The only place this presenter starts a load, so it needs the source value set just
            // above.
            loadData();
        }
    }

    @Override
    public List<String> selectClassIdList() {
        // Collects the IDs of rows whose detail is marked selected. The result is empty until
        // buildGroupBeans has filled the list after a successful load.
        List<String> list = new ArrayList<>();
        for (GroupDrutionBean groupDrutionBean : groupDrutionBeans) {
            if (groupDrutionBean.assignRangeBean.detail.isSelect) {
                list.add(String.valueOf(groupDrutionBean.groupId));
            }
        }
        return list;
    }

    @Override
    public void setGroupDrutionBeans(List<? extends GroupDrutionBean> groupDrutionBeans) {
        // Swaps the stored reference. The next buildGroupBeans clears and refills the list stored
        // here, so a caller's list will be changed.
        this.groupDrutionBeans = (List<GroupDrutionBean>) groupDrutionBeans;
    }

    @Override
    public void loadData() {
        // The loading state is shown before the request is chosen; it ends through loadSuccess or
        // loadError in the subscriber below.
        view.showLoading();

        Observable<YQZYReqType> observable = null;

        // In these two modes both requests run and zip emits only after each has emitted. The
        // combiner stores the other-class list in the model and passes the class-info type
        // through, skipping a null result.
        if (TextUtils.equals(source, "normal_preview")
                || Utils.isStringEquals(source, "term_review_basics")) {
            observable = Observable.zip(loadClassInfo(source), loadOtherClazz(), new Func2<YQZYReqType, OtherClazzResult, YQZYReqType>() {

                @Override
                public YQZYReqType call(YQZYReqType type, OtherClazzResult otherClazzResult) {
                    if(publishModel != null && otherClazzResult != null){
                        publishModel.setOtherGroupDurationBeanList(otherClazzResult.group_list);
                    }
                    return type;
                }
            });
        } else {
            // The other modes need only the class-info request.
            observable = loadClassInfo(source);
        }

        // Requests are subscribed on the IO scheduler and results are observed on the Android main
        // thread, so the view calls below run on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YQZYReqType>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view can be gone when the callback arrives, for example after the
                        // screen is closed; the callback then does nothing.
                        if (null == view) {
                            return;
                        }

                        // The message comes from the Throwable built in loadClassInfo, or is an
                        // empty string when no Throwable is given.
                        view.loadError(null == e ? "" : e.getMessage());
                    }

                    @Override
                    public void onNext(YQZYReqType yqzyReqType) {
                        if (null == view) {
                            return;
                        }

                        view.loadSuccess();

                        // Only the vacation prepare request refreshes the start/end times
                        if (!Utils.isStringEquals(YQZYReqType.getPathByReqType(yqzyReqType), "zx/mteacher/assign/finalReviewDurationList")
                                && !Utils.isStringEquals(YQZYReqType.getPathByReqType(yqzyReqType), "/zx/mteacher/assign/durationList")
                                && Utils.isStringEquals(YQZYReqType.getPathByReqType(yqzyReqType), "/zx/mteacher/appVacation/prepare")) {
                            // The first argument takes the model's default start time and the
                            // second its default end time. Each falls back to the current time
                            // when the model has no bean.
                            long deadline = System.currentTimeMillis();
                            long submitTime = System.currentTimeMillis();
                            if (null != publishModel.getStartTimeBeen()) {
                                deadline = publishModel.getStartTimeBeen().defaultTime;
                            }
                            if (null != publishModel.getEndTimeBeen()) {
                                submitTime = publishModel.getEndTimeBeen().defaultTime;
                            }
                            view.refreshDeadlineTime(deadline, submitTime);
                        }

                        // Rows are rebuilt only when the model has a group list. Otherwise the
                        // view keeps its previous rows.
                        if (null != publishModel.getGroupDurationBeenList()) {

                            view.refreshView(buildGroupBeans(publishModel.getGroupDurationBeenList()));
                        }

                        // Called on every success, even in modes that never loaded the other-class
                        // list.
                        view.refreshOtherClazzView(publishModel.getOtherGroupDurationBeenList());
                    }
                });
    }

    /**
     * Turns the model's callback API into an Observable: one type value and then completion, or an
     * error that carries errorMsg. Observable.create starts a new request on each subscription.
     */
    private Observable<YQZYReqType> loadClassInfo(final String source) {
        return Observable.create(new Observable.OnSubscribe<YQZYReqType>() {
            @Override
            public void call(final Subscriber<? super YQZYReqType> subscriber) {
                publishModel.netClassInfoList(source, new ILoadDataListener() {
                    @Override
                    public void error(YQZYReqType yqzyReqType, int errorCode, String errorMsg) {
                        subscriber.onError(new Throwable(errorMsg));
                    }

                    @Override
                    public void success(YQZYReqType yqzyReqType) {
                        subscriber.onNext(yqzyReqType);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * Wraps the other-class request so that a failure emits null and completes instead of
     * erroring. A failed secondary request therefore does not fail the zip in loadData.
     */
    private Observable<OtherClazzResult> loadOtherClazz() {
        return Observable.create(new Observable.OnSubscribe<OtherClazzResult>() {
            @Override
            public void call(final Subscriber<? super OtherClazzResult> subscriber) {
                BaseApiHelper.getZxService().otherClazzList()
                        .compose(Transformer.<OtherClazzResult>switchSchedulers())
                        .subscribe(new CommonObserver<OtherClazzResult>() {
                            @Override
                            protected void onFailure(String msg) {
                                subscriber.onNext(null);
                                subscriber.onCompleted();

                            }

                            @Override
                            protected void onSuccess(OtherClazzResult result) {
                                subscriber.onNext(result);
                                subscriber.onCompleted();
                            }
                        });
            }
        });

    }


    /**
     * Empties the shared list and adds one row per duration bean. The row name is the level name
     * followed by the class name.
     */
    private List<GroupDrutionBean> buildGroupBeans(List<MiddleTeacherHomeworkGroupDurationBean> durationBeans) {

        groupDrutionBeans.clear();

        for (MiddleTeacherHomeworkGroupDurationBean bean : durationBeans) {

            String status = "";
            boolean isSelect = false;

            // In normal_preview the status text is formatted with the duration, and a class is
            // preselected only when its duration is nonzero; for example, duration 0 leaves it
            // unselected. In other modes an already-assigned class is unselected and gets a status
            // label, and an unassigned class is selected with an empty status.
            if (Utils.isStringEquals(source, "normal_preview")) {
                status = context.getString(R.string.teacher_homework_group_duration, bean.duration);
                if (bean.duration == 0) {
                    isSelect = false;
                } else {
                    isSelect = true;
                }
            } else {
                if (bean.is_assign) {
                    isSelect = false;
                    status = "(已发布)";
                } else {
                    isSelect = true;
                    status = "";
                }

            }

            // Each row carries a "clazz" range whose detail holds the group id, the combined name
            // and an empty team list.
            AssignRangeBean assignRangeBean = new AssignRangeBean();
            assignRangeBean.type = "clazz";
            assignRangeBean.detail = new DetailBean();
            assignRangeBean.detail.clazz_id = bean.group_id;
            assignRangeBean.detail.clazz_name = bean.clazz_level_name + bean.clazz_name;
            assignRangeBean.detail.team_list = new ArrayList<>();


            groupDrutionBeans.add(new GroupDrutionBean(bean.group_id, bean.clazz_level_name + bean.clazz_name, status, false, isSelect, assignRangeBean));
        }

        // Stores the list that was just refilled, so the field and the return value are the same
        // instance.
        setGroupDrutionBeans(groupDrutionBeans);

        return groupDrutionBeans;
    }

    @Override
    public void submitData(@NotNull PublishTestSelectView view, @NotNull final String extraParam, @NotNull final String sourceExtras, boolean sensorsEnabled, int terminalId, int hotTag) {
        final long timeStart = view.getTimeStart();
        final long timeEnd = view.getTimeEnd();
        final long timePublish = view.getTimePublish();
        final String content = view.getContent();
        final boolean selectTime = view.isSelectTime();
        // Stored before validation, so the value is updated even when a check fails.
        this.sensorsEnabled = sensorsEnabled;


        // In winter_vacation mode the start must fall within the earliest and latest times of the
        // model's start bounds, and the end within its end bounds. A missing bound skips its
        // checks, and the first failure shows a toast with the limit and stops.
        if (Utils.isStringEquals(source, "winter_vacation")) {
            if (null != publishModel.getStartTimeBeen()) {
                if (timeStart < publishModel.getStartTimeBeen().earliestTime) {
                    TeacherToast.getCustomToast("练习开始时间不能早于" + DateUtil.longTimetoString(publishModel.getStartTimeBeen().earliestTime, DateUtil.TIME_FORMAT));
                    return;
                }

                if (timeStart > publishModel.getStartTimeBeen().latestTime) {
                    TeacherToast.getCustomToast("练习开始时间不能晚于" + DateUtil.longTimetoString(publishModel.getStartTimeBeen().latestTime, DateUtil.TIME_FORMAT));
                    return;
                }

            }

            if (null != publishModel.getEndTimeBeen()) {
                if (timeEnd < publishModel.getEndTimeBeen().earliestTime) {
                    TeacherToast.getCustomToast("练习截止时间不能早于" + DateUtil.longTimetoString(publishModel.getEndTimeBeen().earliestTime, DateUtil.TIME_FORMAT));
                    return;
                }

                if (timeEnd > publishModel.getEndTimeBeen().latestTime) {
                    TeacherToast.getCustomToast("练习截止时间不能晚于" + DateUtil.longTimetoString(publishModel.getEndTimeBeen().latestTime, DateUtil.TIME_FORMAT));
                    return;
                }
            }
        } else if (Utils.isStringEquals(source, "term_review_basics")) {
            // Example: with reviewDays 3 and a start time T, any end time earlier than T plus
            // dayToTimeStamp(3) is rejected.
            if (timeEnd < (timeStart + DateUtil.dayToTimeStamp(reviewDays))) {
                TeacherToast.getCustomToast("复习时间不足" + reviewDays + "天");
                return;
            }
        } else {
            // Modes other than winter_vacation and term_review_basics only reject an end time
            // already in the past.
            if (timeEnd < System.currentTimeMillis()) {
                TeacherToast.getCustomToast("截止时间不能早于当前时间");
                return;
            }
        }

        // The mode checks are followed by shared rules: the end may equal the start but may not
        // come before it.
        if (timeEnd < timeStart) {
            TeacherToast.getCustomToast("开始时间要小于截止时间");
            return;
        }

        // The score publish time may equal the end time but not come before it.
        if (timePublish < timeEnd) {
            TeacherToast.getCustomToast("成绩发布时间不能小于截止时间");
            return;
        }

        // A null or empty title passes; a non-empty one may have at most 30 chars.
        if (!Utils.isStringEmpty(content) && content.length() > 30) {
            TeacherToast.getCustomToast("自定义标题不能超过30字");
            return;
        }

        // In term_review_basics mode the request is sent only after the confirm button is pressed;
        // cancel does nothing.
        if (Utils.isStringEquals(source, "term_review_basics")) {
            BaseCustomDialog.getAlertDialog(context, null, "点击确定后，复习计划将不能更改", new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                    submitInfo(timeStart, timeEnd, content, timePublish, extraParam, sourceExtras, selectTime, terminalId, hotTag);
                }
            }, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {

                }
            }, true, "确定", "取消").show();
        } else {
            submitInfo(timeStart, timeEnd, content, timePublish, extraParam, sourceExtras, selectTime, terminalId, hotTag);
        }
    }

    @Override
    public void submitData(PublishTestSelectView view, String extraParam, String sourceExtras, boolean sensorsEnabled, int dictationType, int repeatCount, int pace, int timeInterval, @NotNull String examPaperJson) {
        final long timeStart = view.getTimeStart();
        final long timeEnd = view.getTimeEnd();
        final long timePublish = view.getTimePublish();
        final String content = view.getContent();
        final boolean selectTime = view.isSelectTime();
        this.sensorsEnabled = sensorsEnabled;


        if (Utils.isStringEquals(source, "winter_vacation")) {
            if (null != publishModel.getStartTimeBeen()) {
                if (timeStart < publishModel.getStartTimeBeen().earliestTime) {
                    TeacherToast.getCustomToast("练习开始时间不能早于" + DateUtil.longTimetoString(publishModel.getStartTimeBeen().earliestTime, DateUtil.TIME_FORMAT));
                    return;
                }

                if (timeStart > publishModel.getStartTimeBeen().latestTime) {
                    TeacherToast.getCustomToast("练习开始时间不能晚于" + DateUtil.longTimetoString(publishModel.getStartTimeBeen().latestTime, DateUtil.TIME_FORMAT));
                    return;
                }

            }

            if (null != publishModel.getEndTimeBeen()) {
                if (timeEnd < publishModel.getEndTimeBeen().earliestTime) {
                    TeacherToast.getCustomToast("练习截止时间不能早于" + DateUtil.longTimetoString(publishModel.getEndTimeBeen().earliestTime, DateUtil.TIME_FORMAT));
                    return;
                }

                if (timeEnd > publishModel.getEndTimeBeen().latestTime) {
                    TeacherToast.getCustomToast("练习截止时间不能晚于" + DateUtil.longTimetoString(publishModel.getEndTimeBeen().latestTime,
                            DateUtil.TIME_FORMAT));
                    return;
                }
            }
        }

        if (timeEnd < timeStart) {
            TeacherToast.getCustomToast("开始时间要小于截止时间");
            return;
        }

        if (!Utils.isStringEmpty(content) && content.length() > 30) {
            TeacherToast.getCustomToast("自定义标题不能超过30字");
            return;
        }

        // Passes the checked values to the extended request along with the dictation parameters.
        submitInfoExtended(timeStart, timeEnd, content, timePublish, extraParam, sourceExtras, selectTime, dictationType, repeatCount, pace, timeInterval, examPaperJson);
    }

    private void submitInfo(final long timeStart, final long timeEnd, final String content, long timePublish, String extraParam, String sourceExtras, boolean selectTime, int terminalId, int hotTag) {
        // The submit dialog is closed in both callbacks, unless the view is already gone.
        view.showSubmitDialog();
        // Combines the checked user values with fields from initData (homeworkDays, bookId,
        // bookTypes) and the caller's extra strings.
        publishModel.netSubmitInfo(source, timeStart, timeEnd, timePublish, content, extraParam, sourceExtras, homeworkDays, bookId, bookTypes, selectTime, terminalId, hotTag,
                new ILoadDataListener() {
                    @Override
                    public void error(YQZYReqType yqzyReqType, int errorCode, String errorMsg) {

                        if (null == view) {
                            return;
                        }

                        // Every failed submit sends a statistics event that includes the error
                        // message.
                        TeacherStatisticsManager.onEvent("create_assignment_confirm", "create_assignment_failure", errorMsg);

                        // When the message contains "(10001)", only the text before it is shown:
                        // "X(10001)Y" shows "X". Other messages, including empty ones, are shown
                        // unchanged.
                        TeacherToast.getCustomToast(!Utils.isStringEmpty(errorMsg) && errorMsg.contains("(10001)") ? errorMsg.split("\\(10001\\)")[0] : errorMsg);

                        view.closeSubmitDialog();
                    }

                    @Override
                    public void success(YQZYReqType yqzyReqType) {
                        if (null == view) {
                            return;
                        }

                        // Sets the analytics source label for the mode; only term_review_basics
                        // also sends the final review event with reviewType and reviewDays. In
                        // dictationMvp mode a subSource other than the two handled values leaves
                        // proSource unchanged.
                        if (Utils.isStringEquals(source, "term_review_basics")) {
                            SensorsDataAPIManager.proSource = "期末复习";
                            SensorsDataAPIManager.onEventFinalexamReviewASSIGN(reviewType, reviewDays);

                        } else if (Utils.isStringEquals(source, "term_review_difficulty")) {
                            SensorsDataAPIManager.proSource = "期末复习";
                        } else if (Utils.isStringEquals(source, "winter_vacation")) {
                            SensorsDataAPIManager.proSource = "寒假作业";
                        } else if (Utils.isStringEquals(source, "dictationMvp")) {
                            if (Utils.isStringEquals(subSource,"dictation")) {
                                SensorsDataAPIManager.proSource = "词汇听写";
                            } else if(Utils.isStringEquals(subSource,"memory_write")){
                                SensorsDataAPIManager.proSource = "词汇默写";
                            }
                        }

                        // Analytics get an empty string instead of a null or empty title.
                        view.sensorsData(timeStart, timeEnd, Utils.isStringEmpty(content) ? "" : content, sensorsEnabled);
                        view.closeSubmitDialog();
                        // Post-success flow by mode. winter_vacation shows a two-button dialog
                        // that calls submitSuccess with true or false. dictationMvp calls
                        // submitSuccess(true) at once. normal_preview shows a dialog whose button
                        // opens another page through ToolUtil. Every other mode caches the save
                        // bean and calls submitSuccess(false).
                        if (Utils.isStringEquals(source, "winter_vacation")) {

                            TeacherBaseDialog dialog = BaseCustomDialog.getAlertDialog(context, null, "发布成功", new DialogFactory.DialogOnClickListener() {
                                @Override
                                public void onClick() {
                                    view.submitSuccess(source, true);
                                }
                            }, new DialogFactory.DialogOnClickListener() {
                                @Override
                                public void onClick() {
                                    view.submitSuccess(source, false);
                                }
                            }, true, "完成", "继续发布");
                            // The dialog header image and the integral value that the model holds
                            // after the submit are shown in the dialog.
                            dialog.setHeadImageResource(R.drawable.winter_vacation_dialog_head_icon);
                            dialog.setIntegral(publishModel.getIntegral());
                            dialog.show();
                        } else if (Utils.isStringEquals(source, "dictationMvp")) {
                            view.submitSuccess(source, true);
                        } else if (Utils.isStringEquals(source, "normal_preview")) {
                            BaseCustomDialog.getAlertDialog(context, null, "发布成功", new DialogFactory.DialogOnClickListener() {
                                @Override
                                public void onClick() {

                                    ToolUtil.linkUrlHostIsRouter(context, "a17middleteacher://platform.client.example/main?keys=check_exercises_page&tag=mock_test");
                                }
                            }, null, true, "完成", null).show();
                        } else {

                            // Read here so that getTeacherHomeSaveBean returns the model's bean
                            // after a successful submit in these modes.
                            teacherHomeSaveBean = publishModel.getTeacherHomeSaveBean();
                            view.submitSuccess(source, false);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as submitInfo but sends the dictation and exam-paper parameters. The
     * difference on success: term_review_basics also gets the dialog that opens another page.
     */
    private void submitInfoExtended(final long timeStart, final long timeEnd, final String content, long timePublish, String extraParam, String sourceExtras, boolean selectTime, int dictationType, int repeatCount, int pace, int timeInterval, @NotNull String examPaperJson) {
        view.showSubmitDialog();
        publishModel.netSubmitInfo(source, timeStart, timeEnd, timePublish, content, extraParam, sourceExtras, homeworkDays, bookId, bookTypes, selectTime, dictationType, repeatCount, pace, timeInterval, examPaperJson,
                new ILoadDataListener() {
                    @Override
                    public void error(YQZYReqType yqzyReqType, int errorCode, String errorMsg) {

                        if (null == view) {
                            return;
                        }

                        TeacherStatisticsManager.onEvent("create_assignment_confirm", "create_assignment_failure", errorMsg);
                        // The "(10001)" marker is handled the same way as in submitInfo.
                        TeacherToast.getCustomToast(!Utils.isStringEmpty(errorMsg) && errorMsg.contains("(10001)") ? errorMsg.split("\\(10001\\)")[0] : errorMsg);

                        view.closeSubmitDialog();
                    }

                    @Override
                    public void success(YQZYReqType yqzyReqType) {
                        if (null == view) {
                            return;
                        }

                        // Analytics labels are chosen exactly as in submitInfo.
                        if (Utils.isStringEquals(source, "term_review_basics")) {
                            SensorsDataAPIManager.proSource = "期末复习";
                            SensorsDataAPIManager.onEventFinalexamReviewASSIGN(reviewType, reviewDays);

                        } else if (Utils.isStringEquals(source, "term_review_difficulty")) {
                            SensorsDataAPIManager.proSource = "期末复习";
                        } else if (Utils.isStringEquals(source, "winter_vacation")) {
                            SensorsDataAPIManager.proSource = "寒假作业";
                        } else if (Utils.isStringEquals(source, "dictationMvp")) {
                            if (Utils.isStringEquals(subSource,"dictation")) {
                                SensorsDataAPIManager.proSource = "词汇听写";
                            } else if(Utils.isStringEquals(subSource,"memory_write")){
                                SensorsDataAPIManager.proSource = "词汇默写";
                            }
                        }

                        view.sensorsData(timeStart, timeEnd, Utils.isStringEmpty(content) ? "" : content, sensorsEnabled);
                        view.closeSubmitDialog();
                        // Same success branches as submitInfo, apart from the term_review_basics
                        // case added to the page dialog below.
                        if (Utils.isStringEquals(source, "winter_vacation")) {

                            TeacherBaseDialog dialog = BaseCustomDialog.getAlertDialog(context, null, "发布成功", new DialogFactory.DialogOnClickListener() {
                                @Override
                                public void onClick() {
                                    view.submitSuccess(source, true);
                                }
                            }, new DialogFactory.DialogOnClickListener() {
                                @Override
                                public void onClick() {
                                    view.submitSuccess(source, false);
                                }
                            }, true, "完成", "继续发布");
                            dialog.setHeadImageResource(R.drawable.winter_vacation_dialog_head_icon);
                            dialog.setIntegral(publishModel.getIntegral());
                            dialog.show();
                        } else if (Utils.isStringEquals(source, "dictationMvp")) {
                            view.submitSuccess(source, true);
                        } else if (Utils.isStringEquals(source, "normal_preview") || Utils.isStringEquals(source, "term_review_basics")) {
                            BaseCustomDialog.getAlertDialog(context, null, "发布成功", new DialogFactory.DialogOnClickListener() {
                                @Override
                                public void onClick() {
                                    ToolUtil.linkUrlHostIsRouter(context, "a17middleteacher://platform.client.example/main?keys=check_exercises_page&tag=mock_test");
                                }
                            }, null, true, "完成", null).show();
                        } else {

                            // As in submitInfo, this caches the model's save bean for
                            // getTeacherHomeSaveBean.
                            teacherHomeSaveBean = publishModel.getTeacherHomeSaveBean();
                            view.submitSuccess(source, false);
                        }
                    }
                });
    }

    @Override
    public void getGradeRequest() {
        // Starts the grade-request fetch; both outcomes end by calling closeSubmitDialog on the
        // view.
        view.showGradeLoadingDialog();
        publishModel.getTeacherGradeRequestInfo().compose(Transformer.<String>switchSchedulers()).subscribe(new CommonObserver<String>() {
            @Override
            protected void onFailure(String msg) {
                if (null == view) {
                    return;
                }

                // A failure only shows the message; no grade dialog is opened.
                TeacherToast.getCustomToast(msg);
                view.closeSubmitDialog();
            }

            @Override
            protected void onSuccess(String gradeHistory) {
                if (null == view) {
                    return;
                }

                try {
                    view.closeSubmitDialog();
                    // The response arrives as a raw JSON string. If "result" equals "success", the
                    // whole string is parsed again with Gson into a GradeRequestBean for the
                    // dialog; otherwise a non-empty "message" is shown.
                    JSONObject jsonObject = new JSONObject(gradeHistory);
                    String status = (String) jsonObject.opt("result");
                    if ("success".equals(status)) {
                        GradeRequestBean bean = new Gson().fromJson(gradeHistory, GradeRequestBean.class);
                        view.showGradeRequestDialog(bean);
                    } else {
                        String message = jsonObject.optString("message");
                        if (!TextUtils.isEmpty(message)) {
                            TeacherToast.getCustomToast(message);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response is only printed. The dialog has already been closed and
                    // nothing else is shown.
                    e.printStackTrace();
                }
            }
        });
    }
}
