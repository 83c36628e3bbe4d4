/*
 * Drives a homework-publishing screen, from reading the launch parameters to sending the
 * assignment and reporting the result. initData reads the launch source and its parameters from a
 * Bundle, turns an empty or term-review source into a concrete variant, and calls loadData.
 * loadData fetches class info through PublishModel, zipped with an other-class request for
 * "normal_preview", then turns the model's group durations into selectable rows kept in
 * groupDrutionBeans. submitData validates times and title by source, asks for confirmation for
 * term-review basics, and doSubmit sends everything through the model before reporting to the
 * view. The source field, set in initData, steers loading, validation, submission and analytics
 * labels.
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
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.AssignRangeBean;
import com.sybelio.teacher.bean.DetailBean;
import com.sybelio.teacher.bean.GradeRequestBean;
import com.sybelio.teacher.bean.GroupDrutionBean;
import com.sybelio.teacher.bean.MiddleTeacherHomeworkGroupDurationBean;
import com.sybelio.teacher.bean.TeacherHomeSaveBean;
import com.sybelio.teacher.homework.normal.set.contract.PublishHomeworkContract;
import com.sybelio.teacher.homework.normal.set.model.PublishModel;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.teacher.view.PublishHomeworkSelectView;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class PublishHomeworkPresenter extends SimpleBasePresenter<PublishHomeworkContract.View> implements PublishHomeworkContract.Presenter {

    /**
     * Rows built by buildGroupDurations and scanned by selectClassIdList; each build clears and
     * refills this same instance, and setGroupDrutionBeans can swap in the caller's list.
     */
    private List<GroupDrutionBean> groupDrutionBeans;
    private final PublishModel publishModel;
    private String source;
    private int homeworkType;//期末复习练习类型：0基础训练，其他难度训练
    private int homeworkTime;//期末复习练习完成周期
    /**
     * Raw JSON string read from the bundle for term review; its "type" field is copied into
     * termReviewType, and the string itself is passed unchanged to the submit request.
     */
    private String homeworkDays;
    private String bookId, bookName, homeworkTypes;//寒假作业 参数
    /**
     * Read from the bundle and consulted only after a successful submit with source
     * "dictationMvp", to pick the analytics label.
     */
    private String subSource;
    /**
     * Stored by submitData and forwarded to view.sensorsData once the submit succeeds.
     */
    private boolean sensorsFlag;
    /**
     * Stays empty unless initData parses a "type" out of homeworkDays; sent with the
     * term-review-basics analytics event.
     */
    private String termReviewType;

    /**
     * Filled from the model only after a successful submit whose source is neither
     * "winter_vacation" nor "dictationMvp"; null before that.
     */
    private TeacherHomeSaveBean teacherHomeSaveBean;

    /**
     * Null until initData receives a non-null bundle.
     */
    @Override
    @Nullable
    public String getSource() {
        return source;
    }

    /**
     * With homeworkTime at 3, the default deadline set in initData is three days ahead unless a
     * term-review bundle supplies another value.
     */
    public PublishHomeworkPresenter(Context context) {
        super(context);
        this.homeworkType = -1;
        this.homeworkTime = 3;
        termReviewType = "";
        this.groupDrutionBeans = new ArrayList<>();
        this.publishModel = new PublishModel();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no bundle nothing else runs: no source, no default deadline, no load.
        if (null == savedInstanceState) return;
        source = savedInstanceState.getString("key_commit_homework_source");
        subSource = savedInstanceState.getString("key_commit_homework_sub_source");
        // Only the "normal_preview" source offers the grade request entry.
        if (!Utils.isStringEmpty(source) && Utils.isStringEquals(source, "normal_preview")) {
            view.showGradeRequest();
        }
        //期末复习使用
        if (Utils.isStringEmpty(source) || Utils.isStringEquals(source, "term_review")) {
            homeworkType = savedInstanceState.getInt("key_commit_homework_type", 0);
            homeworkTime = savedInstanceState.getInt("key_commit_homework_time", 3);
            homeworkDays = savedInstanceState.getString("key_commit_homework_days");
            source = homeworkType == 0 ? "term_review_basics" : "term_review_difficulty";
            if (!Utils.isStringEmpty(homeworkDays)) {
                // Malformed JSON is only logged, leaving termReviewType as "".
                try {
                    JSONObject jsonObject = new JSONObject(homeworkDays);
                    termReviewType = jsonObject.optString("type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // 默认时间
        view.refreshDeadlineTime(0, System.currentTimeMillis() + DateUtil.dayToTimeStamp(homeworkTime));

        //寒假作业使用
        if (Utils.isStringEquals(source, "winter_vacation")) {
            // These three values are only read here and are later passed to the submit request.
            bookId = savedInstanceState.getString("key_commit_homework_book_id");
            bookName = savedInstanceState.getString("key_commit_homework_book_name");
            homeworkTypes = savedInstanceState.getString("key_commit_homework_types");
        }

        // Basics shows a view built around the required number of review days.
        if (Utils.isStringEquals(source, "term_review_basics")) {
            view.showBasicView(homeworkTime);
        }
        // For "term_review_basics" bookName has not been read, so the view receives null.
        if (Utils.isStringEquals(source, "term_review_basics") || Utils.isStringEquals(source, "winter_vacation")) {
            view.allArranged(source, bookName);
        }
        // Called after every rewrite of source, so the view sees the final variant.
        view.setSource(source);
        loadData();
    }

    @Override
    public void loadData() {
        // For "normal_preview" the two requests are zipped, so onNext fires once, after both have
        // answered.
        view.showLoading();
        Observable<YQZYReqType> observable;
        if (TextUtils.equals(source, "normal_preview")) {
            // The combiner stores the other-class list in the model and passes the class info
            // through unchanged; since otherClazzObservable emits null on failure, that failure
            // skips the store but does not fail the zip.
            observable = Observable.zip(netClassInfoObservable(source), otherClazzObservable(), new Func2<YQZYReqType, OtherClazzResult, YQZYReqType>() {
                @Override
                public YQZYReqType call(YQZYReqType yqzyReqType, OtherClazzResult otherClazzResult) {
                    if (publishModel != null && otherClazzResult != null) {
                        publishModel.setOtherGroupDurationBeanList(otherClazzResult.group_list);
                    }
                    return yqzyReqType;
                }
            });
        } else {
            observable = netClassInfoObservable(source);
        }
        // Requests run on the io scheduler and results come back on the Android main thread, so
        // every view call below happens on the UI thread.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YQZYReqType>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        // A null throwable is reported with an empty message.
                        view.loadError(null == e ? "" : e.getMessage());
                    }

                    @Override
                    public void onNext(YQZYReqType assignRangeBeen) {
                        if (view == null) return;
                        view.loadSuccess();
                        // Branches on the request path of the response; only the vacation-prepare
                        // path sets the deadline range here.
                        if (Utils.isStringEquals(YQZYReqType.getPathByReqType(assignRangeBeen), "zx/mteacher/assign/finalReviewDurationList")) {

                        } else if (Utils.isStringEquals(YQZYReqType.getPathByReqType(assignRangeBeen), "/zx/mteacher/assign/durationList")) {

                        } else if (Utils.isStringEquals(YQZYReqType.getPathByReqType(assignRangeBeen), "/zx/mteacher/appVacation/prepare")) {
                            // Falls back to the current time when the model holds no time bean, so
                            // with both beans missing start and end are equal.
                            long timeStart = null == publishModel.getStartTimeBeen() ? System.currentTimeMillis() : publishModel.getStartTimeBeen().defaultTime;
                            long timeEnd = null == publishModel.getEndTimeBeen() ? System.currentTimeMillis() : publishModel.getEndTimeBeen().defaultTime;
                            view.refreshDeadlineTime(timeStart, timeEnd);
                        }
                        // Class rows are rebuilt only when the model has a group list, while the
                        // other-class list is refreshed on every response, even when null.
                        if (null != publishModel.getGroupDurationBeenList()) {
                            view.refreshView(buildGroupDurations(publishModel.getGroupDurationBeenList()));
                        }

                        //刷新其他班级列表
                        view.refreshOtherClazzView(publishModel.getOtherGroupDurationBeenList());
                    }
                });
    }

    /**
     * Wraps the model's callback API: success emits the request type once and completes, and an
     * error becomes a Throwable carrying the message. Nothing starts until subscription, and each
     * subscription issues a new request.
     */
    private Observable<YQZYReqType> netClassInfoObservable(final String source) {
        return Observable.create(new Observable.OnSubscribe<YQZYReqType>() {
            @Override
            public void call(final Subscriber<? super YQZYReqType> subscriber) {
                publishModel.netClassInfoList(source, new ILoadDataListener() {
                    @Override
                    public void error(YQZYReqType type, int errorCode, String errorMsg) {
                        subscriber.onError(new Throwable(errorMsg));
                    }

                    @Override
                    public void success(YQZYReqType type) {
                        subscriber.onNext(type);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * A failed request emits null followed by completion instead of an error, so a zip with the
     * class-info request still completes.
     */
    private Observable<OtherClazzResult> otherClazzObservable() {
        return Observable.create(new Observable.OnSubscribe<OtherClazzResult>() {
            @Override
            public void call(final Subscriber<? super OtherClazzResult> subscriber) {
                // This inner call switches schedulers through Transformer, separately from the
                // outer subscribeOn and observeOn in loadData.
                BaseApiHelper.getZxService()
                        .otherClazzList()
                        .compose(Transformer.<OtherClazzResult>switchSchedulers())
                        .subscribe(new CommonObserver<OtherClazzResult>() {
                            @Override
                            protected void onFailure(String errmsg) {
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
     * 编译班级列表
     */
    private List<GroupDrutionBean> buildGroupDurations(List<MiddleTeacherHomeworkGroupDurationBean> groupDurationBeen) {
        // Clearing first drops any previous rows and their selection state; callers get back the
        // same instance held in the field.
        groupDrutionBeans.clear();
        for (MiddleTeacherHomeworkGroupDurationBean groupDurationBean : groupDurationBeen) {
            // For previews the row label is the formatted duration and a class with duration 0 is
            // disabled; e.g. duration 0 gives enable false.
            if (Utils.isStringEquals(source, "normal_preview")) {
                String content = context.getString(R.string.teacher_homework_group_duration, groupDurationBean.duration);
                boolean enable = !(groupDurationBean.duration == 0);
                AssignRangeBean assignRangeBean = new AssignRangeBean();
                assignRangeBean.type = "clazz";
                DetailBean detailBean = assignRangeBean.detail = new DetailBean();
                detailBean.clazz_id = groupDurationBean.group_id;
                // The display name joins the level name and the class name with no separator.
                detailBean.clazz_name = groupDurationBean.clazz_level_name + groupDurationBean.clazz_name;
                // Each row carries an AssignRangeBean of type "clazz" whose detail holds the group
                // id, the joined name and an empty team_list.
                assignRangeBean.detail.team_list = new ArrayList<>();
                GroupDrutionBean groupDrutionBean = new GroupDrutionBean(groupDurationBean.group_id, groupDurationBean.clazz_level_name + groupDurationBean.clazz_name, content, false, enable, assignRangeBean);
                groupDrutionBeans.add(groupDrutionBean);
            } else {

                // For other sources, a class that is already assigned is labelled and disabled,
                // and any other class gets an empty label.
                String content = groupDurationBean.is_assign ? "(已发布)" : "";
                boolean enable = !groupDurationBean.is_assign;
                AssignRangeBean assignRangeBean = new AssignRangeBean();
                assignRangeBean.type = "clazz";
                DetailBean detailBean = assignRangeBean.detail = new DetailBean();
                detailBean.clazz_id = groupDurationBean.group_id;
                detailBean.clazz_name = groupDurationBean.clazz_level_name + groupDurationBean.clazz_name;
                assignRangeBean.detail.team_list = new ArrayList<>();
                GroupDrutionBean groupDrutionBean = new GroupDrutionBean(groupDurationBean.group_id, groupDurationBean.clazz_level_name + groupDurationBean.clazz_name, content, false, enable, assignRangeBean);
                groupDrutionBeans.add(groupDrutionBean);
            }
        }
        setGroupDrutionBeans(groupDrutionBeans);
        return groupDrutionBeans;
    }

    @Override
    public List<GroupDrutionBean> getGroupDrutionBeans() {
        return groupDrutionBeans;
    }

    @Override
    public void setGroupDrutionBeans(List<? extends GroupDrutionBean> groupDrutionBeans) {
        // Keeps the caller's list instance, so a later buildGroupDurations clears and refills that
        // same list.
        this.groupDrutionBeans = (List<GroupDrutionBean>) groupDrutionBeans;
    }

    @Override
    public ArrayList<OtherClazzResult.GroupListBean> getOtherClazz() {
        // Returns the model's list as held; it may be null before a load has stored one.
        return publishModel.getOtherGroupDurationBeenList();
    }

    @Override
    public List<String> selectClassIdList() {
        // Collects, in row order, the ids of rows whose detail is marked selected, as strings;
        // with no selection the list is empty.
        List<String> groupList = new ArrayList<>();
        for (GroupDrutionBean bean : groupDrutionBeans) {
            if (bean.assignRangeBean.detail.isSelect) {
                groupList.add(String.valueOf(bean.groupId));
            }
        }
        return groupList;
    }

    @Override
    public void submitData(PublishHomeworkSelectView selectView, String duration, String pad, boolean sensorsFlagg, int homeworkTypeValue, int deadInterval) {


        // Arguments are copied into finals so the confirmation dialog's callback can capture them.
        final String durationName;
        final String padIds;
        final boolean selectTime;
        final int homeworkType;
        final int deadInt;
        final long timeStart = selectView.getTimeStart();
        final long timeEnd = selectView.getTimeEnd();
        final long timePublish = selectView.getTimePublish();
        final String contentt = selectView.getContent();

        durationName = duration;
        padIds = pad;
        sensorsFlag = sensorsFlagg;
        selectTime = selectView.isSelectTime();
        homeworkType = homeworkTypeValue;
        deadInt = deadInterval;
        // Winter vacation checks start and end against the bounds held in the model's time beans;
        // each pair is skipped when its bean is missing.
        if (Utils.isStringEquals(source, "winter_vacation")) {
            if (this.publishModel.getStartTimeBeen() != null) {
                // Bounds are checked only when the model holds the time bean, and they are
                // inclusive: a time equal to earliestTime or latestTime passes.
                if (timeStart < this.publishModel.getStartTimeBeen().earliestTime) {
                    TeacherToast.getCustomToast("练习开始时间不能早于" + DateUtil.longTimetoString(this.publishModel.getStartTimeBeen().earliestTime, DateUtil.TIME_FORMAT));
                    return;
                }
                if (timeStart > this.publishModel.getStartTimeBeen().latestTime) {
                    TeacherToast.getCustomToast("练习开始时间不能晚于" + DateUtil.longTimetoString(this.publishModel.getStartTimeBeen().latestTime, DateUtil.TIME_FORMAT));

                    return;
                }
            }

            if (this.publishModel.getEndTimeBeen() != null) {
                // The same inclusive check applied to the end time.
                if (timeEnd < this.publishModel.getEndTimeBeen().earliestTime) {
                    TeacherToast.getCustomToast("练习截止时间不能早于" + DateUtil.longTimetoString(this.publishModel.getEndTimeBeen().earliestTime, DateUtil.TIME_FORMAT));
                    return;
                }
                if (timeEnd > this.publishModel.getEndTimeBeen().latestTime) {
                    TeacherToast.getCustomToast("练习截止时间不能晚于" + DateUtil.longTimetoString(this.publishModel.getEndTimeBeen().latestTime, DateUtil.TIME_FORMAT));
                    return;
                }
            }
        } else if (Utils.isStringEquals(source, "term_review_basics")) {
            // Basics requires the end to be at least homeworkTime days after the start, measured
            // with DateUtil.dayToTimeStamp; an end exactly on that mark passes.
            if (timeEnd < timeStart + DateUtil.dayToTimeStamp(homeworkTime)) {
                TeacherToast.getCustomToast("复习时间不足" + homeworkTime + "天");
                return;
            }
        } else {
            // All other sources only require that the end is not already in the past.
            if (timeEnd < System.currentTimeMillis()) {
                TeacherToast.getCustomToast("截止时间不能早于当前时间");
                return;
            }
        }
        // Applies to every source after its own checks; equal start and end pass.
        if (timeEnd < timeStart) {
            TeacherToast.getCustomToast("开始时间要小于截止时间");
            return;
        }
        // A publish time of -1 skips this check; any other value must be at or after the end.
        if (timePublish != -1 && timePublish < timeEnd) {
            TeacherToast.getCustomToast("答案公布时间不能小于练习截止时间");
            return;
        }
        if (!Utils.isStringEmpty(contentt)) {
            // Length counts UTF-16 chars, and a title over 30 is rejected.
            if (contentt.length() > 30) {
                TeacherToast.getCustomToast("自定义标题不能超过30字");
                return;
            }
        }
        if (Utils.isStringEquals(source, "term_review_basics")) {
            // Basics must be confirmed first; the cancel listener does nothing, so no request is
            // sent.
            BaseCustomDialog.getAlertDialog(context, null, "点击确定后，复习计划将不能更改", new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                    doSubmit(timeStart, timeEnd, contentt, timePublish, durationName, padIds, selectTime, homeworkType, deadInt);
                }
            }, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {

                }
            }, true, "确定", "取消").show();
        } else {
            doSubmit(timeStart, timeEnd, contentt, timePublish, durationName, padIds, selectTime, homeworkType, deadInt);
        }
    }

    /**
     * Besides its arguments, the request takes homeworkDays, bookId and homeworkTypes as initData
     * left them, which is null for sources that did not read them.
     */
    private void doSubmit(final long timeStart, final long timeEnd, final String contentt, final long timePublish, String duration, String padIds, boolean selectTime, int homeworkTypeValue, int deadInterval) {
        view.showSubmitDialog();
        publishModel.netSubmitInfo(source, timeStart, timeEnd, timePublish, contentt, duration, padIds, homeworkDays, bookId, homeworkTypes, selectTime, homeworkTypeValue, deadInterval, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType type, int errorCode, String errorMsg) {
                // If the view is gone the callback returns early, so the failure event, toast and
                // dialog close are all skipped.
                if (view == null) return;
                TeacherStatisticsManager.onEvent("create_assignment_confirm", "create_assignment_failure", errorMsg);
                // Keeps only the text before the "(10001)" marker, e.g. "Class full(10001)"
                // becomes "Class full".
                if (!Utils.isStringEmpty(errorMsg) && errorMsg.contains("(10001)")) {
                    errorMsg = errorMsg.split("\\(10001\\)")[0];
                }
                TeacherToast.getCustomToast(errorMsg);
                view.closeSubmitDialog();
            }

            @Override
            public void success(YQZYReqType type) {
                if (view == null) return;
                // Sets the static analytics label by source; for "dictationMvp" with any other
                // subSource, and for unlisted sources, the label keeps its previous value.
                if (Utils.isStringEquals(source, "term_review_basics")) {
                    SensorsDataAPIManager.proSource = "期末复习";
                    SensorsDataAPIManager.onEventFinalexamReviewASSIGN(termReviewType, homeworkTime);
                } else if (Utils.isStringEquals(source, "term_review_difficulty")) {
                    SensorsDataAPIManager.proSource = "期末复习";
                } else if (Utils.isStringEquals(source, "winter_vacation")) {
                    SensorsDataAPIManager.proSource = "寒假作业";
                } else if (Utils.isStringEquals(source, "dictationMvp")) {
                    if (Utils.isStringEquals(subSource, "dictation")) {
                        SensorsDataAPIManager.proSource = "词汇听写";
                    } else if (Utils.isStringEquals(subSource, "memory_write")) {
                        SensorsDataAPIManager.proSource = "词汇默写";
                    }
                }
                // An empty title is reported as "".
                view.sensorsData(timeStart, timeEnd, Utils.isStringEmpty(contentt) ? "" : contentt, sensorsFlag);
                view.closeSubmitDialog();
                if (Utils.isStringEquals(source, "winter_vacation")) {
                    // The first button ends with submitSuccess(source, true) and the second with
                    // submitSuccess(source, false); the dialog also shows the integral value held
                    // by the model.
                    TeacherBaseDialog alertDialog = BaseCustomDialog.getAlertDialog(context, null, "发布成功", new DialogFactory.DialogOnClickListener() {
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
                    alertDialog.setHeadImageResource(R.drawable.winter_vacation_dialog_head_icon);
                    alertDialog.setIntegral(publishModel.getIntegral());
                    alertDialog.show();
                } else if (Utils.isStringEquals(source, "dictationMvp")) {
                    // Dictation finishes with true, while the remaining sources first keep the
                    // model's save bean and then finish with false.
                    view.submitSuccess(source, true);
                } else {
                    teacherHomeSaveBean = publishModel.getTeacherHomeSaveBean();
                    view.submitSuccess(source, false);
                }
            }
        });
    }

    @Override
    public TeacherHomeSaveBean getTeacherHomeSaveBean() {
        return teacherHomeSaveBean;
    }

    @Override
    public void getGradeRequest() {
        view.showGradeLoadingDialog();
        // The response body is parsed twice: as a JSONObject to read "result", then with Gson into
        // GradeRequestBean when that result equals "success".
        publishModel.getTeacherGradeRequestInfo().compose(Transformer.<String>switchSchedulers()).subscribe(new CommonObserver<String>() {
            @Override
            protected void onFailure(final String errmsg) {
                TeacherToast.getCustomToast(errmsg);
                if (view != null) {
                    view.closeSubmitDialog();
                }
            }

            @Override
            protected void onSuccess(final String json) {
                if (view == null) {
                    return;
                }
                try {
                    view.closeSubmitDialog();
                    JSONObject jsonObject = new JSONObject(json);
                    String result = (String) jsonObject.opt("result");
                    if ("success".equals(result)) {
                        GradeRequestBean gradeRequestAllBean = new Gson().fromJson(json, GradeRequestBean.class);
                        view.showGradeRequestDialog(gradeRequestAllBean);
                    } else {
                        // Any other result shows the server's "message" as a toast, and only when
                        // it is non-empty.
                        String errorMsg = jsonObject.optString("message");
                        if (!TextUtils.isEmpty(errorMsg)) {
                            TeacherToast.getCustomToast(errorMsg);
                        }
                    }
                } catch (JSONException e) {
                    // An unparseable body is only logged, with no toast.
                    e.printStackTrace();
                }
            }
        });
    }
}
