package com.galvevio.master.service.net.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.galvevio.master.service.net.analysis.MasteryData;
import com.galvevio.master.service.net.analysis.PersonInfo;
import com.galvevio.master.service.net.base.ClassGroup;
import com.galvevio.master.service.net.base.ClassGroupResponse;
import com.galvevio.master.service.net.response.ReportAnswerInfo;
import com.galvevio.master.service.net.response.ReportDetailResponse;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The older client's endpoints, built as ApiClient builds them: each request's path, and its answer in the older reply classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiBusinessServiceTest {
    private MockWebServer server;
    private ApiBusinessService api;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        api = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(server.url("/api/1/"))
                .build().create(ApiBusinessService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The scan condition: each class's roster students and their papers' scan rules (what ScanManager matches by index). */
    @Test
    public void theScanConditionParsesIntoClassesStudentsAndRules() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":[{\"id\":7,\"full_name\":\"初二(3)班\","
                + "\"teacher_students\":[{\"student\":{\"phone\":\"13800000001\",\"index\":4,\"grade\":8}}],"
                + "\"student_papers\":[{\"index\":4,\"level\":3,\"answer_key\":\"ABCD\"}]}]}"));
        ClassGroupResponse reply = api.getPaperAllGroupScanCondition("p1").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/1/teacherPaper/client/getPaperAllGroupScanCondition?paper_id=p1", request.getPath());
        assertTrue(reply.isSuccess());
        ClassGroup group = reply.getGroups().get(0);
        assertEquals("13800000001", group.getTeacherStudents().get(0).getStudent().getPhone());
        assertEquals(group.getTeacherStudents().get(0).getStudent().getIndex(), group.getStudentPapers().get(0).getId());
        assertEquals(3, group.getStudentPapers().get(0).getLevel());
        assertEquals("ABCD", group.getStudentPapers().get(0).getAnswerKey());
    }

    /** A student's report: its paper part gives the counts and statuses; another code is a failure with the server's message. */
    @Test
    public void aReportParsesOrFailsWithTheServersMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"paper\":{\"question_count\":10,"
                + "\"finished_count\":7,\"class_status\":2,\"self_status\":1,\"show_score\":true}}}"));
        ReportDetailResponse reply = api.getStudentPaperTestReport("p1", "s9").toBlocking().single();
        assertEquals("/api/1/studentPapers/get_paper_report?paper_id=p1&uid=s9", server.takeRequest().getPath());
        ReportAnswerInfo paper = reply.getData().getPaper();
        assertEquals(10, paper.getQuestionCount());
        assertEquals(7, paper.getFinishedCount());
        assertTrue(paper.isShowScore());

        server.enqueue(new MockResponse().setBody("{\"code\":403,\"msg\":\"无权查看\"}"));
        reply = api.getStudentPaperTestReport("p1", "s9").toBlocking().single();
        assertFalse(reply.isSuccess());
        assertEquals("无权查看", reply.getMsg());

        server.enqueue(new MockResponse().setResponseCode(500));
        try {
            api.getStudentPaperTestReport("p1", "s9").toBlocking().single();
            fail("a server error reaches the subscriber as an error");
        } catch (RuntimeException expected) {
        }
    }

    /** A student's detail: the mastery and the student; a student without a name is shown by phone. */
    @Test
    public void aStudentsDetailNamesTheStudentByPhoneWithoutAName() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"question_count\":12,"
                + "\"info\":{\"phone\":\"13800000002\"},\"mastery\":{\"all\":0.8,\"week\":0.1}}}"));
        MasteryData detail = api.getStudentDetail("s9", "g7").toBlocking().single().getData();
        assertEquals("/api/1/teacherStudent/get_student_detail?student_id=s9&group_id=g7", server.takeRequest().getPath());
        assertEquals(12, detail.getQuestionCount());
        assertEquals(0.8f, detail.getMastery().getAllScore(), 0.001f);
        PersonInfo student = detail.getInfo();
        student.normalize();
        assertEquals("13800000002", student.getName());
        assertEquals("", student.getStudentNumber());
    }
}
