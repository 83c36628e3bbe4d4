/*
 * Prepares the homework grading screen from a TeacherHomeworkCheckedInfo carried in the launching
 * Intent. initData logs a statistics event with the current time, then reads the source flag and
 * the checked info and calls loadCheckedData. That method builds the student list and marks each
 * question of the first student as unchecked. It then passes the default student, question and
 * small-unit positions to the view before asking it to set up tabs. getmStudentList and
 * getmCheckedInfo return null until initData has run with usable data.
 */
package com.sybelio.teacher.homework.normal.check.presenter;

import android.content.Context;
import android.content.Intent;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.bean.QuestionDataInfo;
import com.sybelio.teacher.bean.StudentInfoItemSimple;
import com.sybelio.teacher.bean.StudentQuestionDataInfo;
import com.sybelio.teacher.bean.TeacherHomeworkCheckedInfo;
import com.sybelio.teacher.homework.normal.check.contract.CorrectionQuestionsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc:  作业批改中间界面P层
 */

public class CorrectionQuestionsPresenter extends SimpleBasePresenter<CorrectionQuestionsContract.View> implements CorrectionQuestionsContract.Presenter {

    private TeacherHomeworkCheckedInfo checkedInfo;
    /**
     * Keys are the question ids of the first student, each starting at false. The map is never
     * cleared, so ids from an earlier load remain.
     */
    private final HashMap<String, Boolean> questionCheckStates = new HashMap<>();
    private List<StudentInfoItemSimple> studentList;
    /**
     * Set to -1 when the Intent has no key_check_homework_from extra.
     */
    private int checkFrom;

    public CorrectionQuestionsPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Intent intent) {
        JSONObject jsonObject = new JSONObject();
        try {
            // mark_start holds epoch milliseconds. A JSONException is only printed, and initData
            // still goes on to read the Intent.
            jsonObject.put("mark_start", System.currentTimeMillis());
            TeacherStatisticsManager.onEvent("question_view", "page_mark_homework", jsonObject.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }
        // With a null Intent, checkFrom, checkedInfo and studentList all stay unset.
        if (null != intent) {
            checkFrom = intent.getIntExtra("key_check_homework_from", -1);
            checkedInfo = intent.getParcelableExtra("key_problem_info");
            loadCheckedData();
        }
    }

    private void loadCheckedData() {
        if (null == checkedInfo) {
            TeacherToast.getCustomToast("数据异常");
            return;
        }

        try {

            // A fresh list is built each time, in the same order as the student question data, so
            // index i matches entry i of getmStudentQuestionDataInfos.
            studentList = new ArrayList<>();
            List<StudentQuestionDataInfo> studentInfoItems = checkedInfo.getmStudentQuestionDataInfos();
            if (null != studentInfoItems && studentInfoItems.size() > 0) {
                for (StudentQuestionDataInfo info : studentInfoItems
                        ) {
                    studentList.add(info.student);
                }
                // Only the first student's question list is used to seed the check states.
                if (null != checkedInfo.getmStudentQuestionDataInfos().get(0)) {
                    for (QuestionDataInfo info : checkedInfo.getmStudentQuestionDataInfos().get(0).question_data_list
                            ) {
                        // Null entries and null ids are skipped, and duplicate ids collapse into
                        // one key.
                        if(info != null && info.question_id != null)
                            questionCheckStates.put(info.question_id, false);
                    }
                }
                // These view calls happen only when at least one student entry exists.
                view.setCurrentPosition(checkedInfo.getmDefaultStudentPos());
                view.setCurrentQuestionPosition(checkedInfo.getmDefaultProblemPos());
                view.setCurrentSmallUnitIndex(checkedInfo.getmDefaultSmallUnitPos());
                view.setTabInfoView();
            } else {
                // An empty list shows the same toast as missing info and leaves studentList empty
                // rather than null.
                TeacherToast.getCustomToast("数据异常");
            }
        } catch (Exception e) {
            // Any runtime failure, such as a null question list, is printed and swallowed. This
            // can leave studentList partly filled and skip the view setup calls.
            e.printStackTrace();
        }
    }

    @Override
    public List<StudentInfoItemSimple> getmStudentList() {
        return studentList;
    }

    @Override
    public TeacherHomeworkCheckedInfo getmCheckedInfo() {
        return checkedInfo;
    }

    @Override
    public void loadData() {

    }


}
