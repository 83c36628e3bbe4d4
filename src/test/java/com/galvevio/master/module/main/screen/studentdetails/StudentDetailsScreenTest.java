package com.galvevio.master.module.main.screen.studentdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportScreen;
import com.galvevio.master.module.main.screen.studentdetailspaperlist.StudentDetailsPaperListScreen;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.testing.MathHost;
import com.google.gson.Gson;

import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A student's page, opened from the class page (message 163): details, the day's papers, a paper's report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h1200dp")
public class StudentDetailsScreenTest {
    static final String DETAIL = "{\"code\":0,\"data\":{\"info\":{\"username\":\"王小明\",\"student_no\":\"05\",\"id\":7},"
            + "\"mastery\":{\"all\":60,\"week\":10,\"detail\":[]},\"question_count\":12,\"self_question_count\":3}}";
    static final String DAYS = "{\"code\":0,\"data\":{\"dates\":[{\"teacher_paper_count\":1,\"self_paper_count\":0,"
            + "\"showing_date\":\"12-15\",\"max_time\":1765900000,\"min_time\":1765800000,\"count\":1}]}}";

    private MathHost host;

    @After
    public void tearDown() throws Exception {
        // The storage stand-in lives as long as the JVM: drop the class count the class page stored
        // (a list of only the demo class empties the table).
        StorageService.getsInstance().saveAllClassStudentCount(
                Collections.singletonList(new Gson().fromJson("{\"id\":-1}", ClassBean.class)));
        host.close();
    }

    /** The day's papers as the server lists them: one teacher's paper of the given type. */
    static String papers(int type) {
        return "{\"code\":0,\"data\":{\"info\":{\"max_time\":1765900000,\"days\":1},\"papers\":[{\"showing_date\":\"12-15\","
                + "\"teacher_student_papers_count\":1,\"self_student_papers_count\":0,\"self_student_papers\":[],"
                + "\"teacher_student_papers\":[{\"paper\":{\"paper_id\":\"p9\",\"title\":\"第三单元测验\",\"type\":" + type
                + ",\"parent_id\":\"h1\"},\"paper_id\":\"p9\",\"status\":1,\"score\":86,\"question_count\":10}]}]}}";
    }

    /** Opens the class page and, from it, the student's page (what the class page's student row sends). */
    private void openStudent(int paperType) throws Exception {
        openStudent(paperType, DAYS);
    }

    /** As above, the student's days (with their paper counts) as days lists them. */
    private void openStudent(int paperType, String days) throws Exception {
        host = MathHost.create(true).answer("get_student_detail", DETAIL).answer("get_paper_count_by_submit_time", days)
                .answer("get_paper_by_submit_duration", papers(paperType)).open();
        Cargo toClass = Cargo.obtain();
        toClass.put(30, "12");
        toClass.put(19, new Gson().fromJson("{\"id\":12,\"name\":\"(2)班\",\"student_count\":30}", ClassBean.class));
        host.send(36, toClass);
        Cargo toStudent = Cargo.obtain();
        toStudent.put(53, "7");
        toStudent.put(30, "12");
        host.send(163, toStudent);
        host.idle();
        host.idle();
    }

    private boolean asked(String path) {
        for (RecordedRequest request : host.requests) {
            if (request.getPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** The details and the latest day's papers are shown; "查看报告" opens the student's report of that paper. */
    @Test
    public void theStudentsPapersAreListedAndOneOpensItsReport() throws Exception {
        openStudent(1);
        assertTrue(host.top() instanceof StudentDetailsScreen);
        assertTrue(asked("/api/1/teacherStudent/get_student_detail?student_id=7&group_id=12"));
        assertTrue(asked("/api/1/studentPapers/get_paper_by_submit_duration?max_time=1765900000&min_time=1765800000&student_id=7&get_exam=1"));
        assertNotNull(MathHost.find(host.top(), "王小明"));
        assertNotNull(MathHost.find(host.top(), "学号：05"));
        assertNotNull(MathHost.find(host.top(), "日期12-15，共完成1套试卷"));
        assertNotNull(MathHost.find(host.top(), "第三单元测验"));
        assertNotNull(MathHost.find(host.top(), "分数：86.0"));

        MathHost.find(host.top(), "查看报告").performClick();
        host.idle();
        assertTrue(host.top() instanceof StudentPaperTestReportScreen);
        assertTrue(asked("/api/1/studentPapers/get_paper_report?paper_id=p9&uid=7"));
        assertNotNull(MathHost.find(host.top(), "王小明的测评报告"));
    }

    /** A holiday practice (type 4) opens the list of its papers under the parent id instead of a report. */
    @Test
    public void aHolidayPracticeOpensItsPaperList() throws Exception {
        openStudent(4);
        assertNotNull(MathHost.find(host.top(), "【假期练习】第三单元测验"));

        MathHost.find(host.top(), "查看报告").performClick();
        host.idle();
        assertTrue(host.top() instanceof StudentDetailsPaperListScreen);
        int reports = 0;
        for (RecordedRequest request : host.requests) {
            reports += request.getPath().contains("get_paper_report") ? 1 : 0;
        }
        assertEquals(0, reports);
    }

    /** A tap on an earlier day's column asks for that day's papers. */
    @Test
    public void anotherDaysColumnAsksForItsPapers() throws Exception {
        openStudent(1, DAYS.replace("[{", "[{\"teacher_paper_count\":2,\"self_paper_count\":1,\"showing_date\":\"12-14\","
                + "\"max_time\":1765700000,\"min_time\":1765600000,\"count\":3},{"));
        View day = MathHost.find(host.top(), "12-14");
        while (!day.hasOnClickListeners()) {
            day = (View) day.getParent();
        }
        day.performClick();
        host.idle();
        assertTrue(asked("/api/1/studentPapers/get_paper_by_submit_duration?max_time=1765700000&min_time=1765600000&student_id=7&get_exam=1"));
    }
}
