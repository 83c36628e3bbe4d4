package com.galvevio.master.module.main.screen.classtestreport;

import static com.galvevio.master.module.main.MathScreens.find;
import static com.galvevio.master.module.main.MathScreens.request;
import static com.galvevio.master.module.main.MathScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;
import com.galvevio.master.module.main.screen.solutionprocess.CheckUploadAnswerDetailScreen;
import com.galvevio.master.module.main.screen.solutionprocess.SimpleCheckUploadAnswerDetailScreen;
import com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkScreen;
import com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreen;
import com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreenTest;
import com.galvevio.master.testing.MathHost;
import com.galvevio.master.module.main.screen.classtestreport.atendance_report.AtendanceDetailActivity;
import com.galvevio.master.module.main.screen.classtestreport.score_detail.TeacherExamScoreDetailActivity;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.teacher.R;
import com.google.gson.Gson;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The class test report: a chapter test's report, its score details, attendance and the notes to the class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassTestReportTest {
    private static final String REPORT = "{\"code\":0,\"data\":{\"reportState\":3,"
            + "\"group\":{\"group_id\":5,\"group_name\":\"(1)班\",\"full_name\":\"七年级(1)班\",\"student_count\":3},"
            + "\"reportHasCorrectingStudentAnswer\":1,\"paper\":{\"paper_id\":\"p1\",\"title\":\"第一章测试\",\"type\":1,\"module_type\":4,\"score\":100},"
            + "\"attence\":{\"joinNum\":3,\"submittedNum\":2,\"unSubmittedNum\":1,\"unDoNum\":0,"
            + "\"submittedStudents\":[{\"id\":11,\"name\":\"李雷\"},{\"id\":12,\"name\":\"韩梅梅\"}],"
            + "\"unSubmittedStudents\":[{\"id\":13,\"name\":\"王强\"}],\"unDoStudents\":[]},"
            + "\"studentScoreRank\":{\"rankList\":["
            + "{\"name\":\"李雷\",\"studentId\":11,\"status\":5,\"score\":92,\"finalScore\":92,\"selectScore\":40,\"fillScore\":30,\"openScore\":22,\"rank\":1},"
            + "{\"name\":\"韩梅梅\",\"studentId\":12,\"status\":5,\"score\":85,\"finalScore\":85,\"selectScore\":35,\"fillScore\":30,\"openScore\":20,\"rank\":2}],"
            + "\"unhandinList\":[{\"name\":\"王强\",\"studentId\":13}]}}}";
    private MathHost host;

    /** As the arrange tab's report link opens it (message 473 to the main state): class 5, paper p1. */
    @Before
    public void openTheReport() throws Exception {
        host = MathHost.create(true).answer("analysisQuery/getPaperGroupReport", REPORT).open();
        Cargo cargo = Cargo.obtain();
        cargo.put(30, "5");
        cargo.put(22, "p1");
        host.send(473, cargo);
        assertNotNull(request(host, "analysisQuery/getPaperGroupReport?paper_id=p1&group_id=5&team_id=0"));
        LocalServer.idleUntil(() -> text(host, "成绩详情") != null);
    }

    @After
    public void tearDown() throws Exception {
        MathScreens.close(host);
    }

    /** The activity of that type the report started (passing over any the main page started on opening). */
    private static Intent started(Class<? extends Activity> type) {
        Intent next;
        do {
            next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(next);
        } while (!type.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** The score-detail link opens the score table: each student's total and part scores. */
    @Test
    public void scoreDetailsListEachStudentsScores() {
        text(host, "成绩详情").performClick();
        Activity table = Robolectric.buildActivity(TeacherExamScoreDetailActivity.class,
                started(TeacherExamScoreDetailActivity.class)).setup().get();
        View root = table.getWindow().getDecorView();
        assertNotNull(find(root, TextView.class, "李雷"));
        assertNotNull(find(root, TextView.class, "92"));
        assertNotNull(find(root, TextView.class, "解答题"));
    }

    /** A student's row in the score table (below the report's header: a tall screen) opens that student's own report. */
    @Test
    @Config(qualifiers = "h4000dp")
    public void aStudentsRowOpensTheirReport() throws Exception {
        View row = text(host, "韩梅梅");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertNotNull(request(host, "studentPapers/get_paper_report?paper_id=p1&uid=12"));
    }

    /** The attendance card's "more" opens who handed in and who did not. */
    @Test
    public void attendanceListsWhoHandedIn() {
        host.top().findViewById(R.id.tv_go_more).performClick();
        Activity attendance = Robolectric.buildActivity(AtendanceDetailActivity.class,
                started(AtendanceDetailActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(find(attendance.getWindow().getDecorView(), TextView.class, "韩梅梅"));
    }

    /** The class button offers the reminder and a note: each goes to the server for the class and paper. */
    @Test
    public void theClassIsRemindedAndSentANote() throws Exception {
        host.answer("message/teacher_", "{\"code\":0}");
        text(host, "一键鼓励学生").performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        find(menu, TextView.class, "提醒学生及时交卷").performClick();
        MathScreens.inDialog(TextView.class, "确定发送").performClick();
        RecordedRequest remind = request(host, "message/teacher_notify_students_to_do_paper");
        assertEquals("group_id=5&paper_id=p1&team_id=0", remind.getBody().readUtf8());
        // Sent: the hint says so until the teacher closes it.
        LocalServer.idleUntil(() -> MathScreens.inDialog(TextView.class, "提醒成功") != null);
        MathScreens.inDialog(TextView.class, "我知道了").performClick();
        host.idle();

        text(host, "一键鼓励学生").performClick();
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        find(menu, TextView.class, "我要留言").performClick();
        EditText note = MathScreens.inDialog(EditText.class, null);
        note.setText("明天交卷");
        find(note.getRootView(), TextView.class, "确定").performClick();

        RecordedRequest sent = request(host, "message/teacher_message_to_group_in_report");
        assertTrue(sent.getBody().readUtf8().contains("text=%E6%98%8E%E5%A4%A9%E4%BA%A4%E5%8D%B7"));
    }

    /** The encourage button asks the report for its menu (message 459) once a tap. */
    @Test
    public void theEncourageButtonAsksForTheMenuOnce() throws Exception {
        int[] asked = {0};
        ItemViewClassScore scores = new ItemViewClassScore(host.activity, (what, params, result) -> {
            asked[0] += what == 459 ? 1 : 0;
            return true;
        });
        scores.updateData(new Gson().fromJson(REPORT, GetPaperGroupReportResultBean.class).getData());
        host.activity.addContentView(scores, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        host.idle();
        find(scores, TextView.class, "一键鼓励学生").performClick();
        assertEquals(1, asked[0]);
    }

    /** The student table's sort bar: a direction asked of the option already chosen (one that sorts both ways) is the one the list takes. */
    @Test
    public void aSortOnTheChosenOptionKeepsTheAskedDirection() {
        OrderLayout<Integer> bar = new OrderLayout<>(host.activity);
        OrderLayout.OperaInterface[] opera = new OrderLayout.OperaInterface[1];
        OrderLayout.OrderItem<Integer> score = new OrderLayout.OrderItem<>();
        score.bothDirections = true;
        score.comparator = (a, b, ascending) -> ascending ? a - b : b - a;
        score.createListener = created -> opera[0] = created;
        List<List<Integer>> shown = new ArrayList<>();
        bar.setOrderItems(Collections.<OrderLayout.OrderItem>singletonList(score));
        bar.setListener(shown::add);
        bar.setDatasList(new ArrayList<>(Collections.singletonList(Arrays.asList(2, 3, 1))));
        opera[0].sort(true);
        assertEquals(Arrays.asList(1, 2, 3), shown.get(shown.size() - 1));
        opera[0].sort(false);
        assertEquals(Arrays.asList(3, 2, 1), shown.get(shown.size() - 1));
    }

    /** The key points' column chart is laid out again for new columns: twice the columns, twice the width. */
    @Test
    public void theColumnChartWidensForMoreColumns() throws Throwable {
        ColumnChartView chart = new ColumnChartView(host.activity);
        host.activity.addContentView(chart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        host.idle();
        View columns = ((ViewGroup) chart.getChildAt(1)).getChildAt(0);
        int tenColumns = columns.getMeasuredWidth();
        List<ColumnChartView.ColumnModel> models = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            models.add(new ColumnChartView.ColumnModel(0.5f, 0xFF78C7FA, "函数"));
        }
        chart.setColumnModels(models);
        host.idle();
        assertEquals(2 * tenColumns, columns.getMeasuredWidth());
    }

    /** The chart's axis is ticked evenly from 0 to 100%: its third tick reads 40%. */
    @Test
    public void theColumnChartsAxisCountsInTwenties() throws Throwable {
        ColumnChartView chart = new ColumnChartView(host.activity);
        host.activity.addContentView(chart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        host.idle();
        List<String> drawn = new ArrayList<>();
        chart.getChildAt(0).draw(new Canvas() {
            @Override
            public boolean getClipBounds(Rect bounds) {
                bounds.set(0, 0, 10000, 10000);
                return true;
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }
        });
        assertEquals(Arrays.asList("0", "20%", "40%"), drawn.subList(0, 3));
    }

    /** A student's answer sheet shows the mark on a question flagged as marked. */
    @Test
    public void aMarkedQuestionShowsItsMark() {
        ReportAnswerSheetItemView sheet = new ReportAnswerSheetItemView(host.activity, 1);
        sheet.update(new Gson().fromJson("{\"paper\":{\"status\":5,\"question_select_score\":3},\"question\":{\"question_select\":"
                + "[{\"question_no\":37,\"n_isAnswered\":true,\"n_isCorrect\":1,\"n_isMark\":true}]}}",
                GetStudentPaperTestReportResultBean.PaperReportBean.class));
        ImageView mark = find((View) find(sheet, TextView.class, "37").getParent(), ImageView.class, null);
        assertNotNull(mark);
        assertNotNull(mark.getDrawable());
    }

    /** "批改解答题" lists the answers still to mark (reportType: the answers' report_type entry, if any). */
    private void listAnswersToMark(String reportType) throws Exception {
        host.answer("student_upload_answer/query", SolutionProcessMarkScreenTest.answers("null").replace("{\"questions\"", "{" + reportType + "\"questions\""));
        text(host, "批改解答题").performClick();
        assertNotNull(request(host, "student_upload_answer/query?paper_id=p1&group_id=5&team_id=0"));
        LocalServer.idleUntil(() -> text(host, "本次练习，还有1张待批改") != null);
    }

    /** The first answer of the list, tapped: the marking screen that opens. */
    private Screen openFirstAnswer() throws Exception {
        host.top().findViewById(R.id.sub_item_left).performClick();
        host.idle();
        return host.top();
    }

    @Test
    public void answersToMarkOpenTheMarkingScreen() throws Exception {
        listAnswersToMark("");
        assertNotNull(text(host, "王小明"));
        assertTrue(openFirstAnswer() instanceof SolutionProcessMarkScreen);
    }

    /** A simple (anonymous) report hides the students' names and marks on the simple screen, by the answer's submit id. */
    @Test
    public void aSimpleReportsAnswersOpenTheSimpleMarkingScreen() throws Exception {
        listAnswersToMark("\"report_type\":\"anonymous\",");
        assertNull(text(host, "王小明"));
        assertTrue(openFirstAnswer() instanceof SimpleSolutionProcessMarkScreen);
        host.answer("paperWork/teacherCheckAnonymous", "{\"code\":0}");
        host.top().findViewById(R.id.all_right_item).performClick();
        String body = request(host, "paperWork/teacherCheckAnonymous").getBody().readUtf8();
        assertTrue(body, body.startsWith("submit_id=s1&question_id=q3&score=10&"));
    }

    /** The report's web page (510) asks for a question's uploaded answers (2006): they are listed, and one opens its marking. */
    @Test
    public void theWebPagesAnswerSituationOpensAStudentsMarking() throws Exception {
        host.answer("student_upload_answer/query", SolutionProcessMarkScreenTest.answers("null"));
        fromTheWebPage(2006, "{\"paper_id\":\"p1\",\"question_id\":\"q3\",\"question_no\":3,\"group_id\":5,\"team_id\":0,\"is_correct\":-1}");
        assertTrue(host.top() instanceof CheckUploadAnswerDetailScreen);
        assertNotNull(request(host, "/api/1/student_upload_answer/query?paper_id=p1&group_id=5&team_id=0"));
        LocalServer.idleUntil(() -> text(host, "王小明") != null);
        View answer = text(host, "王小明");
        while (!answer.hasOnClickListeners()) {
            answer = (View) answer.getParent();
        }
        answer.performClick();
        host.idle();
        assertTrue(host.top() instanceof SolutionProcessMarkScreen);
    }

    /**
     * A simple (anonymous) report's page asks for a question's answers (2006, report_type "anonymous"):
     * SimpleCheckUploadAnswerDetailScreen groups them by correctness, without names; a part-right one shows its
     * points (half of 10), and an answer opens the simple marking screen.
     */
    @Test
    public void theWebPagesAnonymousAnswerSituationGroupsTheAnswers() throws Exception {
        host.answer("student_upload_answer/query", "{\"code\":0,\"data\":{\"questions\":[{\"question_id\":\"q3\",\"question_no\":3,"
                + "\"question_type\":3,\"question_score\":10,\"paper_id\":\"p1\",\"upload_answers\":["
                + answer("s1", 501, "1") + "," + answer("s2", 502, "0.5") + "," + answer("s3", 503, "null") + "]}]}}");
        fromTheWebPage(2006, "{\"paper_id\":\"p1\",\"question_id\":\"q3\",\"question_no\":3,\"group_id\":5,\"team_id\":0,"
                + "\"is_correct\":-1,\"report_type\":\"anonymous\"}");
        assertTrue(host.top() instanceof SimpleCheckUploadAnswerDetailScreen);
        assertNotNull(text(host, "第3题"));
        assertNotNull(request(host, "/api/2/student_upload_answer/query?paper_id=p1&group_id=5&team_id=0"));
        // One row per group (right, part right, not recognised; the group titles are drawn as sticky headers).
        LocalServer.idleUntil(() -> text(host, "5") != null);
        assertEquals(3, find(host.top(), RecyclerView.class, null).getAdapter().getItemCount());
        assertNull(text(host, "王小明"));

        host.top().findViewById(R.id.answer_detail_item_left).performClick();
        host.idle();
        assertTrue(host.top() instanceof SimpleSolutionProcessMarkScreen);
    }

    private static String answer(String submitId, int id, String isCorrect) {
        return "{\"submit_id\":\"" + submitId + "\",\"id\":" + id + ",\"student_id\":7,\"paper_id\":\"p1\",\"question_id\":\"q3\","
                + "\"is_correct\":" + isCorrect + ",\"username\":\"王小明\",\"is_teacher_best\":0,\"is_redo_answer\":0}";
    }

    /** The report's web page (510), then what the page sends (message with its JSON). */
    private void fromTheWebPage(int message, String json) throws Exception {
        Cargo web = Cargo.obtain();
        web.put(21, host.server.url("/report.html").toString());
        host.send(510, web);
        Cargo sent = Cargo.obtain();
        sent.put(68, json);
        host.send(message, sent);
    }

    /** The web page opens the simple class report (2020) from paperWork/anonymousReport; its "批改解答题 >" lists the answers to mark. */
    @Test
    public void theWebPageOpensTheSimpleClassReport() throws Exception {
        host.answer("paperWork/anonymousReport", "{\"code\":0,\"data\":{\"group\":{\"group_id\":5,\"full_name\":\"七年级(1)班\"},"
                + "\"open\":{\"list\":[{\"need_check\":1,\"correct_rate\":0.5,\"paper_detail\":{\"question_id\":\"q3\",\"question_no\":3}}]}}}");
        fromTheWebPage(2020, "{\"page_id\":\"p1\",\"group_id\":\"5\"}");
        assertTrue(host.top() instanceof ClassSimpleReportScreen);
        assertNotNull(request(host, "paperWork/anonymousReport?paper_id=p1&group_id=5&team_id=0"));
        LocalServer.idleUntil(() -> text(host, "批改解答题 >") != null);
        text(host, "批改解答题 >").performClick();
        assertNotNull(request(host, "/api/2/student_upload_answer/query?paper_id=p1&group_id=5&team_id=0"));
    }
}
