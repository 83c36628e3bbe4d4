/*
 * Loads and lays out a teacher's view of one student's homework report, or of the selected
 * students' report. initData reads the launch extras into fields and calls refreshData, which asks
 * the model for the report. On success it passes the score, the redo count and the rollback flag
 * to the view, then turns the report's practices into a nested Level0 to Level4 item tree. The
 * source extra decides whether the student ids and name come straight from extras or from a
 * serialized student object, and the same test decides what the analysis and comment screens
 * receive. reportInfo is set only after a successful load, and both analysis launchers read it.
 */
package com.sybelio.teacher.homework.normal.check.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.Level0Item;
import com.sybelio.teacher.bean.Level1Item;
import com.sybelio.teacher.bean.Level2Item;
import com.sybelio.teacher.bean.Level3Item;
import com.sybelio.teacher.bean.Level4Item;
import com.sybelio.teacher.bean.StudentInfoItemSimple;
import com.sybelio.teacher.bean.TeacherHomeworkStudentPracticeInfo;
import com.sybelio.teacher.bean.TeacherHomeworkStudentReportInfo;
import com.sybelio.teacher.bean.TeacherHomeworkStudentSubContentInfo;
import com.sybelio.teacher.homework.normal.check.TeacherTopicAnalysisActivity;
import com.sybelio.teacher.homework.normal.check.comment.TeacherSetCommentActivity;
import com.sybelio.teacher.homework.normal.check.contract.TeacherHomeworkPersonalDetailContract;
import com.sybelio.teacher.homework.normal.check.model.TeacherHomeworkPersonalDetailModel;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.teacher.utils.ListUtilKT;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworkPersonalDetailPresenter extends SimpleBasePresenter<TeacherHomeworkPersonalDetailContract.View> implements TeacherHomeworkPersonalDetailContract.Presenter {
    private String homeworkId;
    /**
     * Either the raw selected-students extra or one user id turned into a string; it is sent as-is
     * to the detail request and wrapped in brackets for the return-to-redo request.
     */
    private String studentIds;
    private StudentInfoItemSimple studentInfo;
    private TeacherHomeworkStudentReportInfo reportInfo;
    /**
     * Empty for the winter_vacation and normal_operation sources and taken from an extra
     * otherwise; updateRewardName fills it with the student name while it is empty.
     */
    private String rewardSelection;
    /**
     * Set only for sources other than the two named ones, and stays 0 when that extra is absent.
     */
    private long delayTime;
    private String source;
    private String studentName;
    private String subjectId;
    /**
     * Read only when a subject id was passed; goWriteComments forwards both only when this is
     * non-null.
     */
    private String classId;
    /**
     * Holds the most recently built item tree; each build clears it and refills it.
     */
    private final ArrayList<MultiItemEntity> items = new ArrayList<>();
    /**
     * Performs the requests and keeps the fetched report, which refreshData copies into
     * reportInfo.
     */
    private final TeacherHomeworkPersonalDetailModel model = new TeacherHomeworkPersonalDetailModel();

    public TeacherHomeworkPersonalDetailPresenter(Context context) {
        super(context);
    }

    @Override
    public String getmHomeworkId() {
        return homeworkId;
    }

    @Override
    public TeacherHomeworkStudentReportInfo getmTeacherHomeworkStudentReportInfo() {
        return reportInfo;
    }

    @Override
    public long getDelayTime() {
        return delayTime;
    }

    @Override
    public void commitReturnDo() {
        // The ids are wrapped in brackets before sending, so "12" becomes "[12]" and "12,34"
        // becomes "[12,34]".
        model.netCommitReturnDo(homeworkId, "[" + studentIds + "]", new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                if (view != null) {
                    view.commitSuccess();
                }
            }

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMessage) {
                // The error is shown only as a toast while a view is attached; the error code is
                // not used.
                if (view != null) {
                    TeacherToast.getCustomToast(errorMessage);
                }
            }
        });
    }

    @Override
    public void initData(Intent intent) {
        // With a null intent nothing is read, no title is set and no load starts.
        if (intent != null) {
            source = intent.getStringExtra("key_source");
            homeworkId = intent.getStringExtra("key_homework_id");
            // Both named sources fill the same fields from the same extras; neither sets
            // studentInfo or delayTime.
            if (Utils.isStringEquals(source, "winter_vacation")) {
                studentIds = intent.getStringExtra("select_student_list");
                rewardSelection = "";
                studentName = intent.getStringExtra("student_name");
            } else if (Utils.isStringEquals(source, "normal_operation")) {
                studentIds = intent.getStringExtra("select_student_list");
                rewardSelection = "";
                studentName = intent.getStringExtra("student_name");
            } else {
                // For any other source the student comes from a serialized object, and studentIds
                // ends up holding that single user id.
                studentInfo = (StudentInfoItemSimple) intent.getSerializableExtra("key_student_INFO");
                // The current value is passed as the default, so a missing extra leaves delayTime
                // at 0.
                delayTime = intent.getLongExtra("key_delay_time", delayTime);
                rewardSelection = intent.getStringExtra("select_student_list_is_reward");
                if (studentInfo == null) {
                    TeacherToast.getCustomToast("数据异常，请稍后重试！");
                    // Returning here skips the subject and class extras, the title and the first
                    // load, so the screen stays empty.
                    return;
                }
                studentName = studentInfo.real_name;
                studentIds = String.valueOf(studentInfo.user_id);
            }
            subjectId = intent.getStringExtra("key_subject_id");
            // The class id is read only when a subject id is present, which keeps goWriteComments
            // from forwarding a class without its subject.
            if (subjectId != null) {
                classId = intent.getStringExtra("key_class_id");
            }
            // The title is set from the student name before loading starts, so it shows while the
            // report is still loading.
            view.setTitle(studentName);
            refreshData();
        }
    }

    @Override
    public void refreshData() {
        // Without an attached view there is nothing to show, so no request is sent.
        if (view == null) {
            return;
        }
        view.showLoading();
        model.getStudentHomeworkDetail(homeworkId, studentIds, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                if (view == null) {
                    return;
                }
                // Loading ends before the null check, so a null report leaves the screen loaded
                // but with no score, redo count or list.
                view.loadSuccess();
                reportInfo = model.getmTeacherHomeworkStudentReportInfo();

                if (reportInfo == null) {
                    return;
                }
                // The report score is put into a string resource template, and the 18 dip span
                // covers only the last character; a 4-character result gets it on index 3 to 4.
                SpannableString ss = new SpannableString(String.format(context.getString(R.string.junior_teacher_student_answer_score_text), reportInfo.score));
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);
                ss.setSpan(ass, ss.length() - 1, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                view.setScoreText(ss);
                view.setReDoCount(reportInfo.redo_time);
                // A missing is_exam_homework value counts as true, so the rollback and award views
                // show by default.
                boolean isShowRollBack = reportInfo.is_exam_homework != null ? reportInfo.is_exam_homework : true;
                view.isShowRollBackAndAwardView(isShowRollBack);
                // 构建页面需要的数组
                buildItemList();
            }

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMessage) {
                if (view == null) {
                    return;
                }
                // Only the message reaches the view; reportInfo keeps whatever an earlier load
                // set.
                view.loadError(errorMessage);
            }
        });
    }

    @Override
    public void updateRewardName() {
        // An existing selection is kept; only an empty or missing one becomes the student name, as
        // with the two named sources, which start it as "".
        if (Utils.isStringEmpty(rewardSelection)) {
            rewardSelection = studentName;
        }
    }

    /**
     * 进入口语分析Activity
     */
    @Override
    public void goOralAnalysisActivity(Level2Item analysis) {
        // Opened for oral items; it reads reportInfo.html5_url, so it depends on a load having
        // succeeded.
        Intent intent = new Intent(context, TeacherTopicAnalysisActivity.class);
        intent.putExtra("key_practice_info", analysis.studentPracticeInfo);
        // The three positions are the question data index j, the question box index q and the
        // sub-content index k that buildItemList stored on the item.
        intent.putExtra("key_problem_pos", analysis.mProblemPos);
        intent.putExtra("key_question_pos", analysis.questionBoxPos);
        intent.putExtra("key_small_unit_pos", analysis.smallUnitPos);
        // The launch origin is passed as the fixed value 2, and the analysis launcher below passes
        // the same value.
        intent.putExtra("key_check_homework_from", 2);
        intent.putExtra("key_homework_id", homeworkId);
        intent.putExtra("key_homework_url", reportInfo.html5_url);
        // Only winter_vacation and normal_operation forward the source, ids and name. Every other
        // source forwards studentInfo instead.
        if (Utils.isStringEquals(source, "winter_vacation") || Utils.isStringEquals(source, "normal_operation")) {
            intent.putExtra("key_source", source);
            intent.putExtra("key_student_ids", studentIds);
            intent.putExtra("key_student_reward", studentName);
        } else {
            intent.putExtra("key_student_INFO", studentInfo);
        }

        // The launch goes through the presenter's context, so that context must be able to start
        // activities.
        context.startActivity(intent);
    }

    /**
     * 进入分析Activity
     */
    @Override
    public void goAnalysisActivity(Level3Item analysis) {
        // Used for the non-oral Level3Item entries and sends the same extras as the oral launcher,
        // so a change to one usually belongs in both.
        Intent intent = new Intent(context, TeacherTopicAnalysisActivity.class);
        intent.putExtra("key_practice_info", analysis.studentPracticeInfo);
        intent.putExtra("key_problem_pos", analysis.mProblemPos);
        intent.putExtra("key_question_pos", analysis.questionBoxPos);
        intent.putExtra("key_small_unit_pos", analysis.smallUnitPos);
        intent.putExtra("key_check_homework_from", 2);
        intent.putExtra("key_homework_id", homeworkId);
        intent.putExtra("key_homework_url", reportInfo.html5_url);
        if (Utils.isStringEquals(source, "winter_vacation") || Utils.isStringEquals(source, "normal_operation")) {
            intent.putExtra("key_source", source);
            intent.putExtra("key_student_ids", studentIds);
            intent.putExtra("key_student_reward", studentName);
        } else {
            intent.putExtra("key_student_INFO", studentInfo);
        }
        context.startActivity(intent);
    }

    /**
     * 写评语 & 点评&奖励
     */
    @Override
    public void goWriteComments() {
        Intent intent = new Intent(context, TeacherSetCommentActivity.class);
        // The comment screen is told the fixed source personal_info, whatever source opened this
        // screen.
        intent.putExtra("key_source", "personal_info");
        if (Utils.isStringEquals(source, "winter_vacation") || Utils.isStringEquals(source, "normal_operation")) {
            intent.putExtra("select_student_list", studentIds);
        } else {
            // Without a student object the id falls back to 0L, so "0" is sent.
            intent.putExtra("select_student_list", String.valueOf(studentInfo == null ? 0L : studentInfo.user_id));
        }
        intent.putExtra("key_homework_id", homeworkId);
        // Forwarded as-is, so it may be an empty string unless updateRewardName ran first.
        intent.putExtra("select_student_list_is_reward", rewardSelection);
        // Subject and class are forwarded together only when initData read a class id, which it
        // does only when a subject id was present.
        if (classId != null) {
            intent.putExtra("key_subject_id", subjectId);
            intent.putExtra("key_class_id", classId);
        }
        context.startActivity(intent);

        // Records an analytics event tagged with the logged-in teacher's subject and the label
        // student.
        TeacherStatisticsManager.onEventInfo("m_dG3NYl3I", "CheckHWDaily_ProductdetaiCommReward", TeacherInfoData
                .getInstance().getTeacherInfoItem().subject,
                "student");
    }

    /**
     * 构建需要展示的数据集合
     */
    private void buildItemList() {
        // Builds one Level0Item per practice, in report order; without a practices list the view
        // keeps its old items.
        List<TeacherHomeworkStudentPracticeInfo> list = reportInfo.practices;
        if (list == null) {
            return;
        }
        ArrayList<MultiItemEntity> itemList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            int showType = list.get(i).show_type;
            Level0Item level0Item = new Level0Item();
            level0Item.showType = showType;
            level0Item.title = list.get(i).title;
            level0Item.practice_type = list.get(i).practice_type;
            level0Item.duration = list.get(i).duration;
            // Show type 1 gives the practice one Level1Item holding one child per group.
            if (showType == 1) {
                Level1Item level1Item = new Level1Item();
                level1Item.showType = showType;

                int grouSize = ListUtilKT.getSize(list.get(i).groups);
                for (int g = 0; g < grouSize; g++) {
                    Level2Item level2Item;
                    // Dubbing groups become Level4Item, which is used as a Level2Item and also
                    // carries the group's video fields.
                    if ("dubbing".equals(list.get(i).practice_type)) {
                        Level4Item level4Item = new Level4Item();
                        // index and size place the group within the practice; three groups give
                        // indices 0, 1 and 2, each with size 3.
                        level4Item.index = g;
                        level4Item.size = grouSize;
                        level4Item.duration = list.get(i).groups.get(g).duration;
                        level4Item.video_merged_url = list.get(i).groups.get(g).video_merged_url;
                        level4Item.merge_status = list.get(i).groups.get(g).merge_status;
                        level2Item = level4Item;
                    } else {
                        level2Item = new Level2Item();
                    }
                    level2Item.title = list.get(i).groups.get(g).name;
                    // finishedCount is fixed at 1 for this report, and the percentile and
                    // localized scores below both read the same group score.
                    level2Item.finishedCount = 1;
                    // 大分
                    level2Item.percentileScoce = DateUtil.decimalFormatFloat(list.get(i).groups.get(g).score);
                    // 本地分
                    level2Item.localizeScoce = DateUtil.decimalFormatFloat(list.get(i).groups.get(g).score);
                    level2Item.showType = showType;
                    level2Item.action_params = list.get(i).groups.get(g).action_params;
                    level2Item.action = list.get(i).groups.get(g).action;
                    level2Item.html5_url = list.get(i).groups.get(g).html5_url;
                    level2Item.studentPracticeInfo = list.get(i);
                    level2Item.practice_type = list.get(i).practice_type;
                    level2Item.is_expiry = list.get(i).groups.get(g).is_expiry;
                    // Accuracy is filled only for word_on_paper practices, so other group items
                    // leave accuracyStr at its default.
                    if (Utils.isStringEquals(level2Item.practice_type, "word_on_paper")) {
                        level2Item.accuracyStr = DateUtil.decimalFormatFloat(list.get(i).groups.get(g).accuracy);
                    }
                    level1Item.addSubItem(level2Item);
                }
                level0Item.addSubItem(level1Item);
            } else if (showType == 3) {
                level0Item.has_localize_score = list.get(i).localizeScore;
                level0Item.is_localize_score_show = list.get(i).is_localize_score_show;
                level0Item.percentileScoce = DateUtil.decimalFormatFloat(list.get(i).score);
                level0Item.localizeScoce = DateUtil.decimalFormatFloat(list.get(i).localize_score_get);
                level0Item.totalScoce = DateUtil.decimalFormatFloat(list.get(i).localize_score);

                int questionBoxSize = ListUtilKT.getSize(list.get(i).question_boxes);
                for (int q = 0; q < questionBoxSize; q++) {
                    Level1Item level1Item = new Level1Item();
                    level1Item.subTitle = list.get(i).question_boxes.get(q).title;
                    level1Item.showType = showType;

                    // question_datas and sub_content_datas are looped on directly, so each box is
                    // expected to carry both lists.
                    for (int j = 0; j < list.get(i).question_boxes.get(q).question_datas.size(); j++) {
                        // Children are added only when number_type is 1; for any other value each
                        // box still adds a Level1Item, but an empty one.
                        if (list.get(i).number_type == 1) {
                            for (int k = 0; k < list.get(i).question_boxes.get(q).question_datas.get(j).sub_content_datas.size(); k++) {
                                // Oral sub-items become Level2Item entries for
                                // goOralAnalysisActivity, and all others become Level3Item entries
                                // carrying a right or wrong flag for goAnalysisActivity.
                                if (Utils.isStringEquals(list.get(i).practice_type, "oral")) {
                                    Level2Item level2Item = new Level2Item();
                                    level2Item.title = String.format(context.getResources().getString(R.string.teacher_homework_small_unit_num_text),
                                            list.get(i).question_boxes.get(q).question_datas.get(j).sub_content_datas.get(k).seq);
                                    level2Item.finishedCount = 1;
                                    level2Item.showType = showType;
                                    // 大分
                                    level2Item.percentileScoce = DateUtil.decimalFormatFloat(list.get(i).question_boxes.get(q).question_datas.get(j).sub_content_datas.get(k).score);
                                    level2Item.isShow = list.get(i).question_boxes.get(q).question_datas.get(j).sub_content_datas.get(k).is_show;
                                    // 本地分
                                    level2Item.localizeScoce = DateUtil.decimalFormatDouble(list.get(i).question_boxes.get(q).question_datas.get(j).sub_content_datas.get(k).localize_score_get);
                                    level2Item.questionBoxPos = q;
                                    level2Item.studentPracticeInfo = list.get(i);
                                    level2Item.smallUnitPos = k;
                                    level2Item.practiceType = list.get(i).practice_type;

                                    // The question data index is stored as the problem position
                                    // that the analysis screen receives.
                                    level2Item.mProblemPos = j;
                                    level1Item.addSubItem(level2Item);
                                } else {
                                    Level3Item level3Item = new Level3Item();
                                    level3Item.title = String.format(context.getResources().getString(R.string.teacher_homework_small_unit_num_text),
                                            list.get(i).question_boxes.get(q).question_datas.get(j).sub_content_datas.get(k).seq);
                                    level3Item.questionBoxPos = q;
                                    level3Item.smallUnitPos = k;
                                    level3Item.mProblemPos = j;
                                    level3Item.studentPracticeInfo = list.get(i);
                                    level3Item.practiceType = list.get(i).practice_type;
                                    level3Item.isRight = list.get(i).question_boxes.get(q).question_datas.get(j).sub_content_datas.get(k).is_right;
                                    level1Item.addSubItem(level3Item);
                                }
                            }
                        }
                    }
                    level0Item.addSubItem(level1Item);
                }
            }
            // A practice whose show type is neither 1 nor 3 is still added, with only its title,
            // type and duration and no children.
            itemList.add(level0Item);
        }

        // items is replaced only after the whole tree is built, and the view gets the same
        // contents.
        items.clear();
        items.addAll(itemList);
        view.refreshView(itemList);
    }
}
