/*
 * Reads the homework, class, plan and source from a bundle and loads finish info through a
 * repository. It then opens the comment-setting screen with the chosen students. A source of
 * "winter_vacation" loads by plan id, and any other source loads by homework id. Either way, the
 * view is drawn from the repository's cache map, not from the callback's info argument. nextPage
 * forwards the ids stored by initData and the repository's comments, so it needs initData and a
 * finished load first.
 */
package com.sybelio.teacher.homework.normal.check.comment.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.bean.TeacherCommentItem;
import com.sybelio.teacher.homework.normal.check.comment.TeacherSetCommentActivity;
import com.sybelio.teacher.homework.normal.check.comment.contract.TeacherSelectStudentContract;
import com.sybelio.teacher.homework.normal.check.comment.data.TeacherHomeworkFinishInfo;
import com.sybelio.teacher.homework.normal.check.comment.data.TeacherSelectStudentDataSource;
import com.sybelio.teacher.homework.normal.check.comment.data.TeacherSelectStudentRepository;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherSelectStudentPresenter extends SimpleBasePresenter<TeacherSelectStudentContract.View> implements TeacherSelectStudentContract.Presenter {
    private String homeworkId;
    private String classId;
    private String planId;
    private String source;
    /**
     * Taken from getInstance rather than built here. Its cache map and comments are what the view
     * and nextPage read after a load.
     */
    private final TeacherSelectStudentRepository repository;

    public TeacherSelectStudentPresenter(Context context) {
        super(context);
        repository = TeacherSelectStudentRepository.getInstance();
    }

    /**
     * Reads the repository at call time, so the result reflects the most recent load.
     */
    @Override
    public ArrayList<TeacherCommentItem> getComments() {
        return repository.getComments();
    }

    @Override
    public String getHomeworkId() {
        return homeworkId;
    }

    @Override
    public String getmClassId() {
        return classId;
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            source = bundle.getString("key_source");
            // The plan id is read only for the winter-vacation source. Otherwise planId stays null
            // and nextPage forwards it as null.
            if (Utils.isStringEquals(source, "winter_vacation")) {
                planId = bundle.getString("key_plan_id");
            }
            homeworkId = bundle.getString("key_homework_id");
            classId = bundle.getString("key_class_id");

            // Logs the teacher's subject together with the class id each time a non-null bundle
            // arrives.
            TeacherStatisticsManager.onEventInfo("m_dG3NYl3I", "CheckHWDaily_ListpageCommReward", TeacherInfoData.getInstance().getTeacherInfoItem().subject, classId);

            // With a null bundle nothing is read or loaded, and every id field stays null.
            loadData();
        }
    }

    @Override
    public void loadData() {
        view.showLoading("数据加载中...");
        // The source string chosen in initData picks which repository call runs.
        if (Utils.isStringEquals(source, "winter_vacation")) {
            repository.loadWinterVacationData(planId, new TeacherSelectStudentDataSource.OnLoadFinishInfoCallBack() {
                @Override
                public void onCallBack(TeacherHomeworkFinishInfo info) {
                    if (view != null) {
                        // The source is passed to the view only on this branch; the other branch
                        // passes null.
                        view.show(repository.getCacheMap(), source);
                        view.refreshBottomState();
                        view.cancelLoading();
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    if (view != null) {
                        // Loading is cancelled before the toast on failure. On success it is
                        // cancelled after the view is drawn.
                        view.cancelLoading();
                        view.showToast(msg);
                    }
                }
            });
        } else {
            repository.loadData(homeworkId, new TeacherSelectStudentDataSource.OnLoadFinishInfoCallBack() {
                @Override
                public void onCallBack(TeacherHomeworkFinishInfo info) {
                    if (view != null) {
                        view.show(repository.getCacheMap(), null);
                        view.refreshBottomState();
                        view.cancelLoading();
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    if (view != null) {
                        view.cancelLoading();
                        view.showToast(msg);
                    }
                }
            });
        }
    }

    /**
     * studentIds and isReward arrive as strings and are passed through unchanged, together with
     * the ids saved by initData.
     */
    @Override
    public void nextPage(String studentIds, String isReward) {
        Intent intent = new Intent(context, TeacherSetCommentActivity.class);
        intent.putExtra("select_student_list", studentIds);
        intent.putExtra("key_comments_module", getComments());
        intent.putExtra("key_homework_id", homeworkId);
        intent.putExtra("key_plan_id", planId);
        intent.putExtra("key_source", source);
        intent.putExtra("select_student_list_is_reward", isReward);
        context.startActivity(intent);

        // Unlike the event in initData, this one logs the literal "class" instead of the class id.
        TeacherStatisticsManager.onEventInfo("m_dG3NYl3I", "CheckHWDaily_ProductdetaiCommReward", TeacherInfoData.getInstance().getTeacherInfoItem().subject, "class");
    }
}
