package com.galvevio.master.module.main.screen.classmanagement;

import static com.galvevio.master.module.main.MathScreens.find;
import static com.galvevio.master.module.main.MathScreens.request;
import static com.galvevio.master.module.main.MathScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.testing.MathHost;
import com.google.gson.Gson;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The older class page (message 36, a class row tapped): its term, the example class, a ranking opened from its card,
 * students removed from the class, and the class's tests ("更多操作" → "查看测评").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassManagementTest {
    static final String CONDITION = "{\"code\":0,\"data\":{\"group\":{\"id\":5,\"mastery_info\":{\"mastery_title\":\"七年级上学期\","
            + "\"mastery_type\":\"A7\",\"support_mastery_types\":[{\"mastery_type\":\"A7\",\"title\":\"七年级上学期\"},"
            + "{\"mastery_type\":\"B7\",\"title\":\"七年级下学期\"}]}},\"radar\":[]}}";
    static final String STUDENTS = "{\"code\":0,\"data\":{\"group\":{\"id\":5,\"name\":\"(1)班\",\"full_name\":\"七年级(1)班\","
            + "\"teacher_students\":[{\"student_id\":11,\"student_no\":\"1001\",\"student\":{\"id\":11,\"username\":\"李雷\"}},"
            + "{\"student_id\":12,\"student_no\":\"1002\",\"student\":{\"id\":12,\"username\":\"韩梅梅\"}}]}}}";
    static final String SUMMARY = "{\"code\":0,\"data\":{\"ability_ranking\":[{\"username\":\"李雷\",\"student_id\":11,\"score\":87.25}]}}";
    static final String RANKING = "{\"code\":0,\"data\":{\"can_encourage\":true,\"encourage_tip\":\"鼓励一下全班同学吧\","
            + "\"ranking\":[{\"username\":\"李雷\",\"student_id\":11,\"score\":87.25},{\"username\":\"韩梅梅\",\"student_id\":12,\"score\":60}]}}";
    static final String PAPERS = "{\"code\":0,\"data\":{\"grades\":[],\"papers\":[{\"paper\":{\"paper_id\":\"p1\",\"title\":\"第三单元测验\","
            + "\"type\":1,\"create_time\":\"2026-12-15T02:00:00Z\",\"papers\":[],"
            + "\"paper_info\":{\"finish_count\":12,\"checking_count\":3,\"avg_score\":87.5}}}]}}";
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        MathScreens.close(host);
    }

    /** What a class row sends (36): the id as text, the name and the class. */
    static void openClass(MathHost host, String id) throws Exception {
        openClass(host, id, 2);
    }

    static void openClass(MathHost host, String id, int students) throws Exception {
        Cargo cargo = Cargo.obtain();
        cargo.put(30, id);
        cargo.put(48, "七年级(1)班");
        cargo.put(19, new Gson().fromJson("{\"id\":" + id + ",\"full_name\":\"七年级(1)班\",\"shensuan_code\":\"246810\","
                + "\"student_count\":" + students + "}", ClassBean.class));
        host.send(36, cargo);
    }

    /** Taps the view (or the clickable view holding it) and lets the app answer. */
    private void tap(View v) throws InterruptedException {
        MathHost.tap(v);
        host.idle();
    }

    @Test
    public void anotherTermIsChosenFromTheTitle() throws Exception {
        host = MathHost.create(true).answer("mastery/getGroupCondition", CONDITION)
                .answer("teacherStudent/changeGroupMasteryType", "{\"code\":0}").open();
        openClass(host, "5");
        assertTrue(host.top() instanceof ClassManagementScreen);
        assertNotNull(request(host, "mastery/getGroupCondition?group_id=5"));
        assertNotNull(text(host, "七年级(1)班"));
        LocalServer.idleUntil(() -> text(host, " ·  七年级上学期") != null);
        assertNotNull(text(host, " ·  七年级上学期"));
        assertNotNull(text(host, "更多操作"));

        // The title row opens the terms, the chosen one goes to the server.
        tap(text(host, "七年级(1)班"));
        PopupWindow terms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(terms.isShowing());
        tap(find(terms.getContentView(), TextView.class, "七年级下学期"));
        assertFalse(terms.isShowing());
        assertEquals("mastery_type=B7&group_id=5",
                request(host, "changeGroupMasteryType").getBody().readUtf8());
    }

    /** The example class (id -1) has no menu; it offers creating a class instead. */
    @Test
    public void theExampleClassOffersCreatingAClass() throws Exception {
        host = MathHost.create(true).open();
        openClass(host, "-1");
        assertNull(text(host, "更多操作"));
        assertNotNull(text(host, "创建班级 >"));
    }

    @Test
    public void aRankingOpensFromItsCardAndTheClassIsEncouraged() throws Exception {
        host = MathHost.create(true).answer("group/ranking_summary", SUMMARY).answer("group/ranking?", RANKING)
                .answer("group/encourage_ranking", "{\"code\":0,\"msg\":\"已鼓励全班\"}").open();
        openClass(host, "5");
        tap(text(host, "排行榜"));
        LocalServer.idleUntil(() -> text(host, "查看学生掌握度") != null);
        tap(text(host, "查看学生掌握度"));
        assertTrue(host.top() instanceof ClassRankingScreen);
        assertNotNull(text(host, "实时实力榜"));
        assertNotNull(request(host, "group/ranking?group_id=5&ranking_type=ability_ranking"));
        LocalServer.idleUntil(() -> text(host, "韩梅梅") != null);
        assertNotNull(text(host, "87.25%"));
        assertNotNull(text(host, "鼓励一下全班同学吧"));

        int asked = host.requests.size();
        tap(text(host, "鼓励全班"));
        assertEquals("group_id=5&ranking_type=ability_ranking", request(host, "group/encourage_ranking").getBody().readUtf8());
        LocalServer.idleUntil(() -> "已鼓励全班".equals(MathScreens.toast()));
        assertEquals("已鼓励全班", MathScreens.toast());
        // Encouraged: the ranking is asked for again.
        LocalServer.idleUntil(() -> host.requests.size() > asked + 1);
        assertTrue(host.requests.get(host.requests.size() - 1).getPath().contains("group/ranking?group_id=5"));
    }

    /** The students page's "编辑学生": all chosen from the title, confirmed, removed and listed again. */
    @Test
    public void chosenStudentsAreRemovedFromTheClass() throws Exception {
        host = MathHost.create(true).answer("teacherStudent/getGroupStudents2", STUDENTS)
                .answer("teacherStudent/unbindStudentById", "{\"code\":0}").open();
        openClass(host, "5");
        tap(text(host, "学生列表"));
        LocalServer.idleUntil(() -> text(host, "编辑学生") != null);
        tap(text(host, "编辑学生"));
        assertTrue(host.top() instanceof ClassEditStudentsScreen);
        assertNotNull(text(host, "七年级(1)班"));
        assertNotNull(text(host, "韩梅梅"));
        assertNotNull(text(host, "1002"));
        assertFalse(text(host, "删除学生").isEnabled());

        tap(text(host, "选中全部"));
        assertNotNull(text(host, "取消全选"));
        assertTrue(text(host, "删除学生").isEnabled());
        tap(text(host, "删除学生"));
        assertNotNull(MathScreens.inDialog(TextView.class, "确认从本班级删除学生？"));
        int listed = count("getGroupStudents2");
        MathScreens.inDialog(TextView.class, "删除").performClick();
        assertEquals("student_ids=11%2C12", request(host, "teacherStudent/unbindStudentById").getBody().readUtf8());
        LocalServer.idleUntil(() -> "删除成功!".equals(MathScreens.toast()));
        assertEquals("删除成功!", MathScreens.toast());
        LocalServer.idleUntil(() -> count("getGroupStudents2") > listed);
        assertTrue(count("getGroupStudents2") > listed);
    }

    /** A refused removal says so and lists nothing again. */
    @Test
    public void aRefusedRemovalIsReported() throws Exception {
        host = MathHost.create(true).answer("teacherStudent/getGroupStudents2", STUDENTS)
                .answer("teacherStudent/unbindStudentById", "{\"code\":1,\"msg\":\"no\"}").open();
        openClass(host, "5");
        tap(text(host, "学生列表"));
        LocalServer.idleUntil(() -> text(host, "编辑学生") != null);
        tap(text(host, "编辑学生"));
        tap(text(host, "李雷"));
        tap(text(host, "删除学生"));
        int listed = count("getGroupStudents2");
        MathScreens.inDialog(TextView.class, "删除").performClick();
        assertEquals("student_ids=11", request(host, "teacherStudent/unbindStudentById").getBody().readUtf8());
        LocalServer.idleUntil(() -> "删除失败".equals(MathScreens.toast()));
        assertEquals("删除失败", MathScreens.toast());
        assertEquals(listed, count("getGroupStudents2"));
    }

    /** "更多操作" → "查看测评": the class's tests, one opens its report. */
    @Test
    public void theClassTestsAreListedAndOneOpensItsReport() throws Exception {
        host = MathHost.create(true).answer("teacherPaper/get_group_papers", PAPERS).open();
        openClass(host, "5");
        tap(text(host, "更多操作"));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(find(menu, TextView.class, "查看测评"));
        assertTrue(host.top() instanceof ClassTestLogScreen);
        assertNotNull(text(host, "全部测评"));
        assertNotNull(request(host, "teacherPaper/get_group_papers?group_id=5"));
        LocalServer.idleUntil(() -> text(host, "15人交卷 · 平均分：87.5") != null);
        assertNotNull(text(host, "15人交卷 · 平均分：87.5"));
        assertNotNull(text(host, "2026年12月15日"));

        // The class's report of the paper is asked for (ClassTestReportTest covers that screen).
        tap(text(host, "查看报告"));
        assertNotNull(request(host, "analysisQuery/getPaperGroupReport?paper_id=p1&group_id=5"));
    }

    /** With no tests, a class without students is asked for students rather than for tests. */
    @Test
    public void anEmptyLogOfAClassWithoutStudentsAsksForStudents() throws Exception {
        host = MathHost.create(true).answer("teacherPaper/get_group_papers", "{\"code\":0,\"data\":{\"grades\":[],\"papers\":[]}}").open();
        openClass(host, "5", 0);
        tap(text(host, "更多操作"));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(find(menu, TextView.class, "查看测评"));
        assertTrue(host.top() instanceof ClassTestLogScreen);
        LocalServer.idleUntil(() -> text(host, "班级暂时没有学生") != null);
        assertNotNull(text(host, "班级暂时没有学生"));
        assertNull(text(host, "暂无学生交卷"));
    }

    /** How many requests so far had pathPart in their path. */
    private int count(String pathPart) {
        int n = 0;
        for (RecordedRequest request : host.requests) {
            n += request.getPath().contains(pathPart) ? 1 : 0;
        }
        return n;
    }
}
