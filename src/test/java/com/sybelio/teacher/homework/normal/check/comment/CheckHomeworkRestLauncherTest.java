package com.sybelio.teacher.homework.normal.check.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The rest of checking homework from the launcher against the server stand-in: a homework's report sends a
 * student's answers back to be done again, comments on and rewards another, and shows the class's scores; the
 * mock exams' tab opens an exam's report (route mock_exam) with its students' scores, and a page's route
 * exam_report lists the class's exams; a page's route teacherAnswerPage answers a student's question, and the
 * home's micro-course correction keeps an answer's correction.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CheckHomeworkRestLauncherTest {
    private static final String REPORT = "external.forwardPage({\"type\":\"junior_check_homework\",\"params\":{\"homework_id\":\"hw-1\","
            + "\"homework_name\":\"Unit 1 单词练习\",\"clazz_name\":\"七年级1班\"}})";
    private static final String CHECK_PAGE = ServerApp.SIGN_IN_ENGLISH + ",检查,练习报告,全部状态,待批改的练习,去批改";
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    private JsonObject submission(long student) {
        for (JsonElement e : app.data().getAsJsonArray("homework_submissions")) {
            JsonObject sub = e.getAsJsonObject();
            if (sub.get("homework_id").getAsString().equals("hw-1") && sub.get("student_id").getAsLong() == student) {
                return sub;
            }
        }
        return null;
    }

    @Test
    public void aReportSendsBackCommentsRewardsAndShowsScores() throws Exception {
        List<String> screen = app.steps(CHECK_PAGE + "," + REPORT + ",按学生查看,退回重做,张伟,确定退回 (1),确定");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("退回成功", "张伟", "退回未做", "王芳", "44分")));
        assertTrue(submission(30001).get("redo").getAsBoolean());

        screen = app.steps("写评语,王芳,下一步,comment_content=书写认真，继续保持！,teacher_awards_add,发送");
        assertTrue(screen.toString(), screen.contains("发送成功"));
        assertEquals("书写认真，继续保持！", submission(30002).get("comment").getAsString());
        assertEquals(1, submission(30002).get("integral").getAsInt());

        screen = app.steps("BACK,成绩明细");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("王芳", "44", "张伟", "未完成")));
    }

    @Test
    public void aMockExamsReportsShowItsStudentsScores() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",检查,模考测评,七年级英语期中测评  ,学生成绩");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级英语期中测评", "应测人数: 4  实测人数: 2", "张伟", "23", "李娜", "10")));
        screen = app.steps("BACK,练习报告,全部状态,待批改的练习,去批改,external.openRoute({\"name\":\"exam_report\"})");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级1班", "七年级英语期中测评", "已参测 2  未参测 2")));
    }

    @Test
    public void aStudentsQuestionAnsweredAndAMicroCourseAnswerCorrected() throws Exception {
        List<String> screen = app.steps(CHECK_PAGE + ",external.openRoute({\"name\":\"teacherAnswerPage\",\"params\":{\"id\":\"eq-1\","
                + "\"subject\":\"ENGLISH\",\"questionId\":\"eq-1\"}}),mContentView=名字在前，姓在后：last name 是姓。,发布答疑,确认");
        assertTrue(screen.toString(), screen.contains("发布成功"));
        String questions = app.data().get("expand_questions").toString();
        assertTrue(questions, questions.contains("\"answer\":{\"title\":\"\",\"content\":\"名字在前，姓在后：last name 是姓。\""));

        screen = app.steps("BACK,首页,微课批改");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("批改题目-张伟", "张伟（1/2）", "王芳")));
        app.steps("半对");
        String answers = app.data().get("micro_course_answers").toString();
        assertTrue(answers, answers.contains("\"question_id\":\"mq1\",\"answer\":\"He plays football every day.\",\"correction\":\"HALF_RIGHT\""));
    }
}
