package com.galvevio.master.module.main.screen.main.group;

import static com.galvevio.master.module.main.MathScreens.find;
import static com.galvevio.master.module.main.MathScreens.request;
import static com.galvevio.master.module.main.MathScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.module.main.screen.classmanagement.ShareClassScreen;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.testing.MathHost;
import com.google.gson.Gson;
import com.sybelio.teacher.testing.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A class's page (a class tapped on the class tab): its students with their work, the rankings' heads, and the example class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassPageTest {
    static final String STUDENTS = "{\"code\":0,\"data\":{\"group\":{\"id\":ID,\"name\":\"(1)班\",\"full_name\":\"七年级(1)班\","
            + "\"teams\":[{\"team_id\":1,\"team_name\":\"第一组\",\"team_students\":[11]}],"
            + "\"teacher_students\":[{\"student_id\":11,\"student_no\":\"1001\",\"student\":{\"id\":11,\"username\":\"李雷\","
            + "\"root_mastery\":87.25,\"question_count\":40,\"self_question_count\":6}},"
            + "{\"student_id\":12,\"student\":{\"id\":12,\"username\":\"韩梅梅\",\"root_mastery\":-1,\"question_count\":3}}]}}}";
    static final String SUMMARY = "{\"code\":0,\"data\":{\"ability_ranking\":[{\"username\":\"韩梅梅\",\"student_id\":12}],"
            + "\"diligent_ranking\":[{\"username\":\"李雷\",\"student_id\":11}]}}";
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        MathScreens.close(host);
    }

    private void openClass(String id) throws Exception {
        host = MathHost.create(true).answer("teacherStudent/getGroupStudents2", STUDENTS.replace("ID", id))
                .answer("group/ranking_summary", SUMMARY).open();
        Cargo cargo = Cargo.obtain();
        // As the class tab sends it: the id as text and the class.
        ClassBean classBean = new Gson().fromJson("{\"id\":" + id + ",\"full_name\":\"七年级(1)班\",\"shensuan_code\":\"246810\"}", ClassBean.class);
        cargo.put(30, id);
        cargo.put(19, classBean);
        host.send(2107, cargo);
    }

    /** Scrolls the page's list until a row shows the text (as the user scrolls down). */
    private TextView scrollTo(String words) throws InterruptedException {
        RecyclerView list = find(host.top(), RecyclerView.class, null);
        for (int i = 0; i < list.getAdapter().getItemCount() && text(host, words) == null; i++) {
            list.scrollToPosition(i);
            host.idle();
        }
        return text(host, words);
    }

    @Test
    public void theClassPageListsItsStudentsAndOpensTheInvitation() throws Exception {
        openClass("5");
        assertTrue(host.top() instanceof StudentConditionScreen);
        assertNotNull(request(host, "group/ranking_summary?group_id=5"));
        LocalServer.idleUntil(() -> text(host, "韩梅梅") != null);
        // A student with a student number shows it under the name; mastery to one decimal, a negative one as 0.0.
        assertNotNull(scrollTo("李雷\n1001"));
        assertNotNull(scrollTo("87.3%"));
        assertNotNull(scrollTo("0.0%"));
        assertNotNull(scrollTo("40"));
        MathHost.tap(scrollTo("邀请学生"));
        host.idle();
        assertTrue(host.top() instanceof ShareClassScreen);
        assertNotNull(text(host, "七年级(1)班，老师号 246810"));
    }

    @Test
    public void theExampleClassCanNotBeShared() throws Exception {
        openClass("-1");
        LocalServer.idleUntil(() -> text(host, "勤奋榜") != null);
        // What the page's "邀请学生" sends.
        host.send(5705, null);
        assertEquals("示例班级不能进行操作", MathScreens.toast());
        assertTrue(!(host.top() instanceof ShareClassScreen));
    }
}
