package com.sybelio.teacher.homework;

import static com.sybelio.teacher.testing.Screens.row;

import android.app.Application;

import com.sybelio.teacher.testing.Screens;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each declared homework screen opens with its layout, with the extras (or route params) its caller gives. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeworkScreensTest {
    private static final String H = "com.sybelio.teacher.homework.", S = H + "normal.set.", C = H + "normal.check.", V = H + "vacation.",
            W = H + "wordbook.ui.activity.", G = H + "goal.";
    private static final String HW = "key_homework_id=hw1", WEB = "load_url=https://localhost/h5", BOOK = "book_id=b1";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(
                row(H + "TeacherMockExamActivity", "title=测评报告"),
                row(H + "TeacherTemplateActivity"),
                row(H + "TeacherIntroduceActivity", WEB, "key_title=假期作业"),
                row(H + "assemble.TeacherAssembleQuestionsActivity", "show_intelligence={\"book_id\":\"b1\"}", "show_intelligence_extra={}"),
                row(G + "TeacherClazzCatalogDetailSelectActivity"),
                row(G + "TeacherClazzCatalogSelectActivity"),
                row(G + "TeacherClazzGoalSummaryActivity", "clazz_id=12", "catalog_id=u1", "clazz_name=一班"),
                row(G + "TeacherSelectKnowledgeActivity", "json_info=[]", "catalog_id=u1", "goal_from=summary", "clazz_id=12"),
                row(G + "TeacherSetGoalHomeworkActivity", WEB, "catalog_id=u1", "clazz_id=12", "goal_from=summary"),
                row(G + "TeacherTeachingObjectSettingActivity", "catalog_id=u1"),
                row(H + "mock.second_page.MockExamDetailActivity", "keys=topic_analysis",
                        "params={\"key_clazz_id\":\"12\",\"key_clazz_name\":\"一班\",\"key_exam_id\":\"e1\",\"key_subject\":\"ENGLISH\"}"),
                row(C + "TeacherAnswerDetailQueryByStudentActivity", HW, "key_is_redo=i:0"),
                row(C + "TeacherCheckActivity"),
                row(C + "TeacherClassDetailActivity", "params={\"id\":\"hw1\",\"name\":\"Unit 1\",\"clazz_name\":\"一班\"}"),
                row(C + "TeacherHomeworkDetailActivity", "key_homework_url=https://localhost/h5", HW),
                row(C + "TeacherTopicAnalysisActivity", HW, "key_check_homework_from=i:1", "key_practice_info=@com.sybelio.teacher.bean.TeacherPracticeInfo{\"practice_type\":\"vocab\",\"title\":\"词汇\"}"),
                row(C + "TeacherHomeworkThumbnailCheckActivity", HW),
                row(C + "comment.AgainAnswerSelectStudentListActivity", HW, "key_source=student_details"),
                row(C + "comment.TeacherSelectStudentActivity", HW, "key_source=student_details", "key_class_id=12"),
                row(C + "comment.TeacherSetCommentActivity", "key_source=personal_info", "select_student_list=31", HW),
                row(C + "correct.CanvasActivity", "pic_bitmap_url=https://localhost/p.jpg", "pic_bitmap_orig_url=https://localhost/p.jpg", "homework_picture_id=p1"),
                row(C + "correct.TeacherCheckHomeworkActivity", "key_check_homework_from=i:1"),
                row(C + "correct.CorrectionQuestionsActivity"),
                row(H + "normal.paipi.PaperTestSelectClassActivity"),
                row(H + "normal.paipi.StudentNumberPlanEnActivity", "data=@com.sybelio.teacher.bean.NoRepeatResult$Data{}", "group_id=l:4"),
                row(H + "normal.paipi.UploadPaperTransEnActivity"),
                row(S + "ExerciseDetailsActivity", "class_name=一班", "homework_id=hw1"),
                row(S + "ExerciseDetailsSpareActivity"),
                row(S + "ListenWriteGuideActivity", "target=WORD"),
                row(S + "ListenWriteSelectTopicActivity", BOOK, "unit_id=u1", "lesson_id=l1", "target=WORD"),
                row(S + "ListenWriteSelectTopicTypeActivity", "key_book_id=b1", "key_unit_id=u1", "key_lesson_id=l1", "key_doc_ids=d1"),
                row(S + "ListeningAndSayActivity", "params={}"),
                row(S + "ReleaseScopeActivity", "position=i:0", "assign_range=@com.sybelio.teacher.bean.AssignRangeBean{\"detail\":{\"clazz_id\":12}}"),
                row(S + "ReviewPrefectureActivity", "params={}"),
                row(S + "ShoppingCartWindowActivity", "list_topics=0", "style_type=0", "view_height=i:0"),
                row(S + "TeacherHomeworkFeedbackActivity", "key_feedback_id=q1"),
                row(S + "TeacherHomeworkPreviewActivity", WEB),
                row(S + "TeacherPublishHomeworkActivity"),
                row(S + "TeacherPublishTestActivity"),
                row(S + "TeacherQuestionChooseActivity", "key_request_id=r1", "key_set_homework_type=search"),
                row(S + "TeacherQuestionDetailActivity", WEB, "key_question_id=q1"),
                row(S + "TeacherSelectContentActivity", "key_select_content_body={}"),
                row(S + "TeacherSelectDutyClazzActivity"),
                row(S + "TeacherSetBookActivity", BOOK, "first_level_type=BOOK"),
                row(S + "TeacherSetBookChapterActivity", "book_name=七年级上册"),
                row(S + "TeacherSetHomeworkActivity"),
                row(S + "TeacherSetWorkbookActivity", BOOK, "book_name=七年级上册"),
                row(S + "TeacherVocabularyChooseTopicTypeActivity", "bk_id=b1", "bkc_id=c1"),
                row(S + "TeacherVocabularyChooseWordsActivity", "bk_id=b1", "bkc_id=c1"),
                row(S + "TextbooksSyncActivity", "params={}"),
                row(S + "TextbooksSyncSelectChapterActivity", BOOK, "book_name=七年级上册"),
                row(S + "TextbooksSyncSelectTextbookActivity", "key_book_id=b1"),
                row(S + "TextbooksSyncUnitCoilingListActivity"),
                row(V + "TeacherVacationHomeworkClazzPreviewActivity", BOOK, "clazz_id=12", "clazz_name=一班"),
                row(V + "TeacherVacationHomeworkClazzReportActivity", "key_subject_id=103", "key_class_id=12"),
                row(V + "TeacherVacationHomeworkConfirmActivity"),
                row(V + "TeacherVacationHomeworkDayDetailActivity", BOOK, "week_rank=i:1", "day_rank=i:1"),
                row(V + "TeacherVacationHomeworkListActivity"),
                row(V + "TeacherVacationHomeworkStudentReportActivity", "student_id=31", "student_name=王一"),
                row(V + "TeacherVacationHomeworkStudentReportDetailActivity", "student_id=31", "day_rank=i:1", "student_name=王一"),
                row(W + "TeacherCustomPlanStep1Activity"),
                row(W + "TeacherCustomPlanStep2Activity", BOOK, "words_count=i:20"),
                row(W + "TeacherModifyPlanActivity", "plan_id=p1", "words_count=i:20"),
                row(W + "TeacherPlanInfoActivity", "plan_id=p1"),
                row(W + "TeacherSeePlanDetailsActivity", "clazz_id=12", "type=clazzDetail"),
                row(W + "TeacherWordBookAdActivity", WEB),
                row(W + "TeacherWordBookAwardActivity", "key_plan_id=p1"));
    }

    private final String activity;
    private final String[] extras;

    public HomeworkScreensTest(String activity, String[] extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Test
    public void opensWithItsLayout() throws Exception {
        Screens.assertOpens(activity, extras);
    }
}
