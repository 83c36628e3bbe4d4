package com.galvevio.master.module.main.screen.solutionprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.module.main.screen.exercisereport.ExerciseReportScreenTest;
import com.galvevio.master.testing.MathHost;
import com.galvevio.teacher.R;

import java.util.Arrays;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Marking a student's written solution: the student's paper report sends 460 (its "waiting to be
 * marked" tip), which opens the marking screen on the student's uploaded answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h1200dp")
public class SolutionProcessMarkScreenTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        host.close();
    }

    /** Question 3 (10 points) with the student's one uploaded answer, scored score (null: not yet). */
    public static String answers(String score) {
        return "{\"code\":0,\"data\":{\"questions\":[{\"question_id\":\"q3\",\"question_no\":3,\"question_type\":3,\"question_score\":10,"
                + "\"paper_id\":\"p1\",\"upload_answers\":[{\"submit_id\":\"s1\",\"id\":501,\"student_id\":7,\"paper_id\":\"p1\",\"question_id\":\"q3\","
                + "\"answer_score\":" + score + ",\"username\":\"王小明\",\"is_teacher_best\":0,\"is_redo_answer\":0}]}]}}";
    }

    /** The home's follow-up report, the student's report of the simple level's paper, then its tip to mark. */
    private void openMarking(String score, int canShare) throws Exception {
        openMarking(score, canShare, "[]");
    }

    /** As above, the answer carrying the teacher's notes marks (a JSON list). */
    private void openMarking(String score, int canShare, String marks) throws Exception {
        host = MathHost.create(true).answer("exerciseSubPaperReport?paper_id=p1", ExerciseReportScreenTest.REPORT)
                .answer("student_upload_answer/query", answers(score))
                .answer("student_upload_answer/detail", "{\"code\":0,\"data\":{\"id\":501,\"student_id\":7,\"paper_id\":\"p1\",\"question_id\":\"q3\",\"can_share\":" + canShare
                        + ",\"student_upload_answer_marks\":" + marks + "}}")
                .answer("studentPapers/set_upload_answer", "{\"code\":0}")
                .answer("teacher_check_open_question", "{\"code\":0}").open();
        Cargo cargo = Cargo.obtain();
        cargo.put(30, "12");
        cargo.put(34, Arrays.asList("p1", "p2", "p3"));
        host.send(67, cargo);
        MathHost.find(host.top(), "王小明").performClick();
        host.idle();
        host.top().handleMessage(460, Cargo.obtain(), null);
        host.idle();
        host.idle();
    }

    private RecordedRequest request(String pathPart) {
        for (RecordedRequest request : host.requests) {
            if (request.getPath().contains(pathPart)) {
                return request;
            }
        }
        return null;
    }

    private void confirm(String yes) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        MathHost.find(dialog.getWindow().getDecorView(), yes).performClick();
        host.idle();
    }

    /** The student's answers to mark are loaded; "满分" gives the full score of the question. */
    @Test
    public void theStudentsAnswerIsShownAndFullMarksAreSent() throws Exception {
        openMarking("null", 0);
        assertTrue(host.top() instanceof SolutionProcessMarkScreen);
        assertNotNull(request("/api/1/student_upload_answer/query?paper_id=p1&student_id=7&type=3"));
        assertNotNull(MathHost.find(host.top(), "第3题 王小明"));

        ((View) host.top().findViewById(R.id.all_right_text).getParent()).performClick();
        host.idle();
        String body = request("teacher_check_open_question").getBody().readUtf8();
        assertTrue(body, body.contains("paper_id=p1") && body.contains("question_id=q3") && body.contains("student_id=7"));
        assertTrue(body, body.contains("score=10"));
    }

    /** A full-score answer can be marked excellent, after a confirmation. */
    @Test
    public void aFullScoreAnswerIsMarkedExcellentOnConfirmation() throws Exception {
        openMarking("10", 0);
        ((View) MathHost.find(host.top(), "标记优秀").getParent()).performClick();
        host.idle();
        confirm("确定标记");
        String body = request("set_upload_answer_as_teacher_best").getBody().readUtf8();
        assertEquals("student_id=7&paper_id=p1&question_id=q3&teacher_best=1", body);
    }

    /** Where the server allows it, the answer is shared with the class after a confirmation. */
    @Test
    public void anAnswerIsSharedWithTheClassOnConfirmation() throws Exception {
        openMarking("10", 1);
        ((SolutionProcessMarkScreen) host.top()).onMainActionButtonClick(23, null);
        confirm("确定分享");
        String body = request("set_upload_answer_as_teacher_shared").getBody().readUtf8();
        assertEquals("student_id=7&is_redo_answer=0&paper_id=p1&question_id=q3&is_shared=1", body);
    }

    /** "部分对" offers the scores below full marks; the one chosen is sent and shown on the button. */
    @Test
    public void aPartScoreChosenFromThePlaneIsSent() throws Exception {
        openMarking("null", 0);
        host.top().findViewById(R.id.part_right_item).performClick();
        host.idle();
        View plane = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(MathHost.find(plane, "请给学生打分(共10分)"));
        // Nine scores, 1 to 9: neither nought nor the full score.
        assertEquals(9, ((RecyclerView) plane.findViewById(R.id.solution_process_mark_plane_list)).getAdapter().getItemCount());
        MathHost.find(plane, "3").performClick();
        host.idle();
        String body = request("teacher_check_open_question").getBody().readUtf8();
        assertTrue(body, body.contains("score=3"));
        assertEquals("3分", ((TextView) host.top().findViewById(R.id.part_right_text)).getText().toString());
    }

    /** "全错" sends a score of nought. */
    @Test
    public void allWrongSendsNought() throws Exception {
        openMarking("null", 0);
        host.top().findViewById(R.id.all_wrong_item).performClick();
        host.idle();
        String body = request("teacher_check_open_question").getBody().readUtf8();
        assertTrue(body, body.contains("score=0"));
        assertEquals("0分", ((TextView) host.top().findViewById(R.id.all_wrong_text)).getText().toString());
    }

    /** "批注" opens the notes screen on the answer; past 50 notes only the limit is told. */
    @Test
    public void notesOpenUntilTheLimit() throws Exception {
        openMarking("null", 0);
        host.top().findViewById(R.id.mark_text).performClick();
        host.idle();
        assertTrue(host.top() instanceof SolutionProcessTeacherMarkScreen);
        host.close();

        StringBuilder marks = new StringBuilder("[");
        for (int i = 1; i <= 51; i++) {
            marks.append(i > 1 ? "," : "").append("{\"id\":").append(i).append('}');
        }
        openMarking("null", 0, marks.append(']').toString());
        host.top().findViewById(R.id.mark_text).performClick();
        host.idle();
        assertTrue(host.top() instanceof SolutionProcessMarkScreen);
        assertEquals("批注数量已达到上限!", MathScreens.toast());
    }
}
