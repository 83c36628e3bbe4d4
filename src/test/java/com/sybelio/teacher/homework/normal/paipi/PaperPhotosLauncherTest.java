package com.sybelio.teacher.homework.normal.paipi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A photo-graded paper test from the launcher against the server stand-in: the answer sheet the camera
 * takes (camerakit.picture) is uploaded to the OSS stand-in, matched by hand to a student and handed in;
 * the check list counts it when it is shown again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaperPhotosLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        System.clearProperty("camerakit.picture");
        app.close();
    }

    @Test
    public void aPhotographedSheetIsUploadedMatchedAndHandedIn() throws Exception {
        System.setProperty("camerakit.picture", new File("../stubs/server/answer-sheet-paper-101.png").getPath());
        app.steps(ServerApp.SIGN_IN_ENGLISH + ",检查,练习报告,拍照批改,BACK,拍照,匹配学生,选择学生,确认匹配,提交");

        JsonArray uploads = app.data().getAsJsonArray("uploads");
        JsonArray pages = app.data().getAsJsonArray("paper_photos");
        assertEquals(1, uploads.size());
        assertEquals(1, pages.size());
        JsonObject page = pages.get(0).getAsJsonObject();
        assertEquals("hw-p1", page.get("homework_id").getAsString());
        assertEquals("0701", page.get("student_no").getAsString());
        assertEquals(uploads.get(0).getAsJsonObject().get("key").getAsString(), page.get("picture").getAsString());

        // The list shown again (the class chosen): the paper test has one of the class's four handed in.
        List<String> screen = app.steps("BACK,BACK,全部班级,七年级1班");
        int row = screen.indexOf("Unit 1 纸质测评");
        assertTrue(screen.toString(), row >= 0 && screen.subList(row + 1, row + 3).equals(java.util.Arrays.asList("1", "/4")));
    }

    /** The home's link to a paper: a class without numbers chosen, its paper test opens the unnumbered capture; a sheet is handed in. */
    @Test
    public void aPaperGoesToAChosenClassAndASheetIsHandedIn() throws Exception {
        System.setProperty("camerakit.picture", new File("../stubs/server/answer-sheet-paper-101.png").getPath());
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",试卷拍照批改,七年级2班,tvPaperTestSelectClassNext,BACK,拍照");
        assertTrue(screen.toString(), screen.containsAll(java.util.Arrays.asList("1", "提交")));
        app.steps("提交");

        JsonArray pages = app.data().getAsJsonArray("paper_photos");
        assertEquals(1, pages.size());
        assertEquals("hw-p2", pages.get(0).getAsJsonObject().get("homework_id").getAsString());
        assertEquals("", pages.get(0).getAsJsonObject().get("student_no").getAsString());
    }

    /**
     * Two students of a class share a class number: the numbering plan names them; its button opens the class, where
     * one gets a number of his own, and the class's paper test is then handed out and opens the capture.
     */
    @Test
    public void sharedNumbersAreAdjustedFromTheNumberingPlan() throws Exception {
        List<String> screen = app.steps(ServerApp.signIn("13800000003", "123456") + ",试卷拍照批改,七年级3班,tvPaperTestSelectClassNext");
        assertTrue(screen.toString(), screen.contains("吴迪与郑凯学号相同：301"));
        screen = app.steps("前往调整,郑凯(301),rel_student_number,teacher_name_edt=302,确认");
        assertTrue(screen.toString(), screen.contains("修改成功"));
        screen = app.steps("BACK,BACK,tvPaperTestSelectClassNext,BACK");
        assertTrue(screen.toString(), screen.contains("提交"));
        JsonObject test = app.data().getAsJsonArray("homeworks").get(app.data().getAsJsonArray("homeworks").size() - 1).getAsJsonObject();
        assertEquals("paper-101", test.get("paper_id").getAsString());
        assertEquals(103, test.get("class_id").getAsInt());
    }

    /** The Math home's photo-graded paper (拍照上传): the class's numbers are checked, then a sheet taken by number is matched and handed in. */
    @Test
    public void aMathPaperIsPhotographedAndHandedIn() throws Exception {
        System.setProperty("camerakit.picture", new File("../stubs/server/answer-sheet-paper-101.png").getPath());
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",拍照上传,BACK,拍照,匹配学生,选择学生,确认匹配");
        assertTrue(screen.toString(), screen.contains("录入情况"));

        JsonArray pages = app.data().getAsJsonArray("paper_photos");
        assertEquals(1, pages.size());
        assertEquals("mp-01101", pages.get(0).getAsJsonObject().get("homework_id").getAsString());
        assertEquals("0701", pages.get(0).getAsJsonObject().get("student_no").getAsString());
    }

    /**
     * A Math photographed paper given to two teams of a class where two students share a number: the numbering
     * plan names them and a number changed from it is kept; then the team choice lists the teams, and the first
     * goes on to the capture, where a sheet is handed in for that team.
     */
    @Test
    public void aMathPaperGoesThroughTheNumberingPlanAndTheTeamChoice() throws Exception {
        List<String> screen = app.steps(ServerApp.signIn("13800000005", "123456") + ",拍照上传");
        assertTrue(screen.toString(), screen.contains("冯雪与韩冰学号相同：401"));
        screen = app.steps("前往班级管理,韩冰(401),rel_student_number,teacher_name_edt=402,确认");
        assertTrue(screen.toString(), screen.contains("修改成功"));
        screen = app.steps("BACK,BACK,拍照上传");
        assertTrue(screen.toString(), screen.containsAll(java.util.Arrays.asList("第一组", "第二组")));
        System.setProperty("camerakit.picture", new File("../stubs/server/answer-sheet-paper-101.png").getPath());
        app.steps("rb_select,开始拍照,BACK,拍照,匹配学生,选择学生,确认匹配");

        JsonObject page = app.data().getAsJsonArray("paper_photos").get(0).getAsJsonObject();
        assertEquals("mt-01101", page.get("homework_id").getAsString());
        assertEquals("2", page.get("team_id").getAsString());
    }
}
