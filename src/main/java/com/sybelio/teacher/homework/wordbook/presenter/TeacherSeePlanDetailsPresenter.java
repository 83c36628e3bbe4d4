/*
 * Loads and shows how a class or its students are doing on a vocabulary plan, in one of two detail
 * modes taken from the launching intent. `initData` picks the mode and the adapter, then
 * `loadData` fetches the matching summary from the model and pushes the title, header text, remind
 * state and student list to the view. The `planId` and summary beans cached by a successful load
 * are later read by `requestGiveGood` and `requestHomeworkUrgeStudentListData`. Every callback
 * returns early when the view is null.
 */
package com.sybelio.teacher.homework.wordbook.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.wordbook.bean.StudentsStatusEntityBean;
import com.sybelio.teacher.homework.wordbook.contract.TeacherSeePlanDetailsContract;
import com.sybelio.teacher.homework.wordbook.model.TeacherSeePlanDetailsModel;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherSeePlanDetailsPresenter extends SimpleBasePresenter<TeacherSeePlanDetailsContract.View> implements TeacherSeePlanDetailsContract.Presenter {

    /**
     * The same list instance is cleared and refilled on each successful load and then handed to
     * `view.refreshView`.
     */
    public List<StudentsStatusEntityBean> studentStatusList = new ArrayList<>();
    private String clazzId;
    /**
     * Only "clazzDetail" (class view) and "wordDetail" (per-student vocabulary view) are accepted;
     * any other value, including null, ends in `loadError`.
     */
    private String detailType;
    /**
     * Stays null until a load returns a `currentPlan`.
     */
    private String planId;
    private final TeacherSeePlanDetailsModel planModel = new TeacherSeePlanDetailsModel();

    public TeacherSeePlanDetailsPresenter(Context activity) {
        super(activity);
    }


    @Override
    public String getPlanId() {
        return planId;
    }

    @Override
    public void initData(Intent intent) {
        // A null intent reports an error and leaves the mode unset, so no request is made.
        if (intent == null) {
            view.loadError("数据异常");
            return;
        }
        clazzId = intent.getStringExtra("clazz_id");
        detailType = intent.getStringExtra("type");
        if (Utils.isStringEquals("clazzDetail", detailType)) {
            // Adapter kind 1 serves the class summary and kind 2 the student summary; the adapter
            // is set up before the first load.
            view.initAdapter(1);
        } else if (Utils.isStringEquals("wordDetail", detailType)) {
            view.initAdapter(2);
        } else {
            view.loadError("数据异常");
            return;
        }
        loadData();
    }

    @Override
    public void loadData() {
        view.showLoading();
        // The mode is checked again here because `loadData` can also be called directly, for
        // example on retry.
        if (Utils.isStringEquals("clazzDetail", detailType)) {
            //班级——执行详情
            planModel.clazzPlanSummary(clazzId, new ILoadDataListener() {
                @Override
                public void error(YQZYReqType type, int errorCode, String message) {
                    if (view == null) {
                        return;
                    }
                    view.loadError(message);
                }

                @Override
                public void success(YQZYReqType type) {
                    if (view == null) {
                        return;
                    }
                    view.loadSuccess();
                    // Clearing before `addAll` keeps repeated loads from piling up duplicate rows.
                    studentStatusList.clear();
                    studentStatusList.addAll(planModel.getClazzPlanSummaryBean().studentsStatus);
                    if (planModel.getClazzPlanSummaryBean().currentPlan != null) {
                        // planId and the title are only updated when currentPlan is present;
                        // otherwise the earlier values stay. requestGiveGood sends planId.
                        planId = planModel.getClazzPlanSummaryBean().currentPlan.planId;
                        view.refreshTitle(planModel.getClazzPlanSummaryBean().currentPlan.name);
                    }
                    // Builds a header such as "12人已达成目标，3人未达成" for 12 finished and 3 unfinished
                    // students.
                    SpannableString headWordPlanText = new SpannableString(String.format("%1$d人已达成目标，%2$s人未达成", planModel.getClazzPlanSummaryBean().countTodayFinished, planModel.getClazzPlanSummaryBean().countTodayUnfinished));
                    // Enlarges the finished count to 22dp; it spans from 0 to its digit count, so
                    // 0 to 2 for 12.
                    headWordPlanText.setSpan(new AbsoluteSizeSpan(22, true), 0, String.valueOf(planModel.getClazzPlanSummaryBean().countTodayFinished).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // The 7 added here is the length of "人已达成目标，", so the unfinished count starts
                    // right after it. For 12 and 3 that gives 2+7=9 to 10.
                    headWordPlanText.setSpan(new AbsoluteSizeSpan(22, true), String.valueOf(planModel.getClazzPlanSummaryBean().countTodayFinished).length() + 7, String.valueOf(planModel.getClazzPlanSummaryBean().countTodayFinished).length() + 7 + String.valueOf(planModel.getClazzPlanSummaryBean().countTodayUnfinished).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    view.setHeadPlanWordText(headWordPlanText);
                    view.remindStatus(planModel.getClazzPlanSummaryBean().urged);
                    // The remind button is shown only while at least one student is unfinished
                    // today.
                    view.isVisBtn(planModel.getClazzPlanSummaryBean().countTodayUnfinished == 0 ? false : true);
                    view.refreshView(studentStatusList);

                }
            });
        } else if (Utils.isStringEquals("wordDetail", detailType)) {
            //学生——执行详情
            planModel.clazzStudentsSummary(clazzId, new ILoadDataListener() {
                @Override
                public void error(YQZYReqType type, int errorCode, String message) {
                    if (view == null) {
                        return;
                    }
                    view.loadError(message);
                }

                @Override
                public void success(YQZYReqType type) {
                    if (view == null) {
                        return;
                    }
                    view.loadSuccess();
                    studentStatusList.clear();
                    studentStatusList.addAll(planModel.getStudentPlanSummaryBean().studentsSummary);
                    // This mode always uses a fixed title; the plan name is not shown.
                    view.refreshTitle("总词汇量详情");
                    if (planModel.getStudentPlanSummaryBean().currentPlan != null) {
                        planId = planModel.getStudentPlanSummaryBean().currentPlan.planId;
                    }
                    view.refreshView(studentStatusList);
                }
            });
        } else {
            view.loadError("数据异常");
        }
    }

    @Override
    public void requestGiveGood(final int position, final StudentsStatusEntityBean bean, long studentId) {
        planModel.requestGiveGood(planId, studentId, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType type, int errorCode, String message) {

                if (view == null) {
                    return;
                }
                TeacherToast.getCustomToast(message);
            }

            @Override
            public void success(YQZYReqType type) {
                if (view == null) {
                    return;
                }
                view.giveGoodSuccess(position, bean);
            }
        });
    }

    @Override
    public void requestHomeworkUrgeNew() {
        // Sends the reminder for the whole class by `clazzId`; on success the view is switched to
        // its reminded state.
        planModel.requestPlanUrge(clazzId, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType type, int errorCode, String message) {
                if (view == null) {
                    return;
                }
                TeacherToast.getCustomToast(message);
            }

            @Override
            public void success(YQZYReqType type) {
                if (view == null) {
                    return;
                }
                view.remindStatus(true);
                TeacherToast.getCustomToast("提醒通知已发送");
            }
        });
    }

    @Override
    public String requestHomeworkUrgeStudentListData() {
        StringBuffer planStudentsNamesbuffer = new StringBuffer();
        if (Utils.isStringEquals("clazzDetail", detailType)) {
            if (planModel.getClazzPlanSummaryBean() != null && planModel.getClazzPlanSummaryBean().studentsStatus != null && planModel.getClazzPlanSummaryBean().studentsStatus.size() > 0) {
                for (int i = 0; i < planModel.getClazzPlanSummaryBean().studentsStatus.size(); i++) {
                    if (!planModel.getClazzPlanSummaryBean().studentsStatus.get(i).todayFinished) {
                        // The separator is added only once the buffer holds a name, so there is no
                        // leading "、".
                        planStudentsNamesbuffer.append((planStudentsNamesbuffer.length() != 0) ? "、" : "").append(planModel.getClazzPlanSummaryBean().studentsStatus.get(i).studentName);
                    }
                }
            }
        } else {
            if (planModel.getStudentPlanSummaryBean() != null && planModel.getStudentPlanSummaryBean().studentsSummary != null && planModel.getStudentPlanSummaryBean().studentsSummary.size() > 0) {
                // A one-entry list yields the same name the loop below would produce.
                if (planModel.getStudentPlanSummaryBean().studentsSummary.size() == 1) {
                    if (!planModel.getStudentPlanSummaryBean().studentsSummary.get(0).todayFinished) {
                        planStudentsNamesbuffer.append(planModel.getStudentPlanSummaryBean().studentsSummary.get(0).studentName);
                    }
                } else {
                    for (int i = 0; i < planModel.getStudentPlanSummaryBean().studentsSummary.size(); i++) {
                        if (!planModel.getStudentPlanSummaryBean().studentsSummary.get(i).todayFinished) {
                            planStudentsNamesbuffer.append(planStudentsNamesbuffer.length() != 0 ? "、" : "").append(planModel.getStudentPlanSummaryBean().studentsSummary.get(i).studentName);
                        }
                    }
                }
            }
        }
        return planStudentsNamesbuffer.toString();
    }
}
