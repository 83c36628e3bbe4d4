package com.galvevio.master.module.main.screen.main.learning_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The maths teacher's classes from the launcher (学情分析 on the Math home) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MathClassesLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    private JsonObject record(String key, String id) {
        for (com.google.gson.JsonElement e : app.data().getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A class's page and its progress ranking, from the students' answers (the latest paper's mastery against the earlier ones'). */
    @Test
    public void theClassPageShowsItsStudentsAndRankings() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",学情分析,班级详情");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("进步榜", "勤奋榜")));
        screen = app.steps("进步榜");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("实时排行", "张伟", "48.00%", "王芳", "50.00%")));
    }

    /** A team made from the class page's teams is kept and listed with them. */
    @Test
    public void aTeamMadeIsListedWithTheClassTeams() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",学情分析,班级详情,小组");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级1班的分组", "第一组", "张伟，王芳")));
        screen = app.steps("新建分组,未命名,输入分组名字=第二组,保存,添加学生,李娜,赵敏,确定(2人),保存");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("第二组", "李娜，赵敏", "2人")));
        JsonArray teams = app.data().getAsJsonArray("math_teams");
        assertEquals("[30003,30007]", teams.get(teams.size() - 1).getAsJsonObject().get("student_ids").toString());
    }

    /** The class's head opens its settings; another term chosen there is kept for the class. */
    @Test
    public void anotherTermIsKeptForTheClass() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",学情分析,七年级1班");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("班级设置", "七年级上学期", "101")));
        app.steps("当前学期,七年级下学期");
        assertEquals("7B", record("classes", "101").get("mastery_type").getAsString());
    }

    /** A class's upgrade tip opens the grade change (it threw for a class without a week report); the new grade is kept. */
    @Test
    public void theUpgradeTipChangesTheGrade() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",学情分析,新学年开始了，点这里为班级升年级");
        assertTrue(screen.toString(), screen.contains("更换年级"));
        app.steps("八年级");
        assertEquals(8, record("classes", "102").get("grade").getAsInt());
    }
}
