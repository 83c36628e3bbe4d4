package com.galvevio.master.module.main.screen.exercisereport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportScreen;
import com.galvevio.master.testing.MathHost;

import java.util.Arrays;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The follow-up exercise report the home opens (message 67): three levels, one report each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h1200dp")
public class ExerciseReportScreenTest {
    /** The simple level's report: one question, one student who finished. */
    public static final String REPORT = "{\"code\":0,\"data\":{\"level\":\"1\",\"paper_id\":\"p1\",\"title\":\"跟进练习\",\"student_num\":\"1\","
            + "\"correct_percentage\":\"50\",\"questions\":[{\"question_no\":1,\"question_id\":\"q1\",\"correct_rate\":0.5,"
            + "\"finish_count\":1,\"correct_count\":1,\"upload_answer_count\":0}],\"students\":[{\"key\":\"finish\",\"title\":\"已完成\","
            + "\"students\":[{\"id\":7,\"correct_count\":1,\"username\":\"王小明\",\"phone\":\"13800000000\"}]}]}}";

    private MathHost host;

    @After
    public void tearDown() throws Exception {
        host.close();
    }

    static boolean asked(MathHost host, String path) {
        for (RecordedRequest request : host.requests) {
            if (request.getPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** Each level's report is asked for the class; a finished student opens his report of that level's paper. */
    @Test
    public void theLevelsReportsListTheStudentsAndOneOpensHisPaperReport() throws Exception {
        host = MathHost.create(true).answer("exerciseSubPaperReport?paper_id=p1", REPORT).open();
        Cargo cargo = Cargo.obtain();
        cargo.put(30, "12");
        cargo.put(34, Arrays.asList("p1", "p2", "p3"));
        host.send(67, cargo);

        assertTrue(host.top() instanceof ExerciseReportScreen);
        for (String paper : new String[] {"p1", "p2", "p3"}) {
            assertTrue(paper, asked(host, "/api/1/studentPapers/exerciseSubPaperReport?paper_id=" + paper + "&group_id=12"));
        }
        assertNotNull(MathHost.find(host.top(), "题目正确率：50%"));
        assertNotNull(MathHost.find(host.top(), "已完成"));

        MathHost.find(host.top(), "王小明").performClick();
        host.idle();
        assertTrue(host.top() instanceof StudentPaperTestReportScreen);
        assertTrue(asked(host, "/api/1/studentPapers/get_paper_report?paper_id=p1&uid=7"));
    }
}
