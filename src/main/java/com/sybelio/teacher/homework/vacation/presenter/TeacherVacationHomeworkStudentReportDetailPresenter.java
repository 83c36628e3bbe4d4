/*
 * Reads one student's vacation day-report parameters from the launching Intent and from the
 * current teacher profile. It builds a title and a report page address from them and pushes both
 * to the hosting context through two bridge interfaces. initData must run first, because
 * analysisData and setComments only read the fields it fills. setComments opens the comment screen
 * for the same student and homework, and it logs statistics events before and after doing so.
 */
package com.sybelio.teacher.homework.vacation.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.check.comment.TeacherSetCommentActivity;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationStudentReportDetailInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationTitleInfo;
import com.sybelio.utils.Utils;

public class TeacherVacationHomeworkStudentReportDetailPresenter extends MyBasePresenter {
    /**
     * The hosting screen. The constructor casts it to both bridge interfaces, so it must implement
     * both or construction throws ClassCastException.
     */
    private final Context context;

    private final ITeacherVacationTitleInfo titleInfo;
    private final ITeacherVacationStudentReportDetailInfo reportDetailInfo;

    private String studentId;
    /**
     * These defaults last only until initData runs, because getStringExtra returns null for a
     * missing extra and overwrites them.
     */
    private String dayRank = "";
    private String studentName = "";
    private String loadUrl;
    private String homeworkId;
    private String schoolStage;
    private String subjectInfo;
    private String subjectId;
    private String classId;

    public TeacherVacationHomeworkStudentReportDetailPresenter(Context context) {
        this.context = context;
        this.titleInfo = (ITeacherVacationTitleInfo) context;
        this.reportDetailInfo = (ITeacherVacationStudentReportDetailInfo) context;
    }

    @Override
    public void initData(Intent intent) {
        studentId = intent.getStringExtra("student_id");
        dayRank = intent.getStringExtra("day_rank");
        studentName = intent.getStringExtra("student_name");
        loadUrl = intent.getStringExtra("load_url");
        homeworkId = intent.getStringExtra("key_homework_id");
        subjectId = intent.getStringExtra("key_subject_id");
        classId = intent.getStringExtra("key_class_id");
        // When no teacher info is available, schoolStage and subjectInfo stay null. analysisData
        // then takes the non-primary branch, and the statistics events receive a null subject.
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null) {
            schoolStage = teacherInfo.ktwelve;
            subjectInfo = teacherInfo.getAllSubjectInfo("/");
        }
        // Must follow the field assignments above, because analysisData builds the title and the
        // address from them.
        analysisData();
        TeacherStatisticsManager.onEventInfo("m_MWhB8YA1", "page_detail_stu_day_task", subjectInfo);
    }

    @Override
    public void analysisData() {
        // The cast keeps a null context as null, so these checks only matter when the presenter
        // was built with null.
        if (titleInfo != null) {
            // The string resource receives studentName as its first format argument and dayRank as
            // its second. A missing extra is printed as "null".
            SpannableString titleString = new SpannableString(String.format(context.getString(R.string.teacher_vacation_homework_student_detail_title_info), studentName, dayRank));
            titleInfo.setTitleInfo(titleString);
        }

        if (reportDetailInfo != null) {
            // Primary-school reports take only homeworkId. For example, loadUrl "base" with
            // homeworkId "h1" gives "base?homeworkId=h1". Other stages use snake_case keys and
            // also need the student, so adding studentId "s9" gives
            // "base?homework_id=h1&student_id=s9".
            if (Utils.isStringEquals(schoolStage, "PRIMARY_SCHOOL")) {
                // If any required value is null or empty, setUrl is not called and the view keeps
                // whatever address it already had.
                if (!Utils.isStringEmpty(loadUrl) && !Utils.isStringEmpty(homeworkId)) {
                    reportDetailInfo.setUrl(loadUrl + "?homeworkId=" + homeworkId);
                }
            } else {
                if (!Utils.isStringEmpty(loadUrl) && !Utils.isStringEmpty(homeworkId)
                        && !Utils.isStringEmpty(studentId)) {
                    reportDetailInfo.setUrl(loadUrl + "?homework_id=" + homeworkId
                            + "&student_id=" + studentId);
                }
            }

        }
    }

    /**
     * Does nothing; the page content is set only once, through analysisData.
     */
    @Override
    public void updateData() {

    }

    /**
     * Logs the click, then starts TeacherSetCommentActivity for this single student. It passes the
     * student id as the selection list, along with the source tag, comments-from code 3, the
     * homework, the subject and the class ids. It then logs a second event.
     */
    public void setComments() {
        TeacherStatisticsManager.onEventInfo("m_MWhB8YA1", "comment_click", subjectInfo);
        Intent intent = new Intent(context,
                TeacherSetCommentActivity.class);
        intent.putExtra("key_source", "summer_vacation");
        intent.putExtra("select_student_list", studentId);
        intent.putExtra("key_homework_id", homeworkId);
        intent.putExtra("key_comments_from", 3);
        intent.putExtra("key_subject_id", subjectId);
        intent.putExtra("key_class_id", classId);
        context.startActivity(intent);
        // Looks up the teacher again instead of using the cached subjectInfo, and logs the single
        // subject field. The event is skipped when no teacher is available.
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null) {
            TeacherStatisticsManager.onEventInfo("m_dG3NYl3I",
                                                 "CheckHWDaily_ProductdetaiCommReward",
                                                 teacherInfo.subject,
                                                 "student");
        }
    }

}
