package com.galvevio.master.module.main.screen.main.arrange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevio.master.module.PrintPreview.PrintPreviewActivity;
import com.galvevio.teacher.start.ServerApp;
import com.sybelio.yqpen.update.BBPenDataManager;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The Math main screen's tabs and the papers arranged and published, from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MathArrangeLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    /** The home shows the saved paper and the test to check; the paper tab the teacher's paper task; the pen tab her students' cards, with no pen. */
    @Test
    public void theTabsShowTheTeachersData() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS);
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("保存的试卷", "第三章 一元一次方程 测试", "有理数 线下测试")));
        screen = app.steps("纸质练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("扫描阅卷", "成绩报告", "七年级1班 第一章 有理数 纸笔测验")));
        screen = app.steps("资源,智能笔");
        assertTrue(screen.toString(), screen.contains("智慧笔未连接"));
        assertEquals("李娜", BBPenDataManager.getInstance().getPageList().get(0).getName());
    }

    /** The publish screen of a saved paper, opened by its page (the page's script asks the app to arrange it). */
    private static final String PUBLISH = ServerApp.SIGN_IN_MATHS + ",更多,期中复习卷,ssz.arrange_paper({\"paper_id\":\"mp-4\",\"is_new_paper\":0})";

    /** A saved paper from the list is published to a class: the server keeps the class on it, the app tells whom it went to. */
    @Test
    public void aSavedPaperIsPublishedToAClass() throws Exception {
        List<String> screen = app.steps(PUBLISH);
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("期中复习卷", "共2题", "请选择班级或分组")));
        screen = app.steps("七年级2班,发布");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("发布成功", "已发布给七年级2班")));
        assertEquals("[102]", app.data().getAsJsonArray("math_papers").get(3).getAsJsonObject().get("class_ids").toString());
    }

    /** The paper's page opens its print preview (route common/paper_print): the paper's file is fetched and the preview titled with it. */
    @Test
    public void aSavedPaperOpensItsPrintPreview() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",更多,期中复习卷,ssz.openRoute({\"uri\":\"a17middleteacher://platform.router.example/"
                + "common/paper_print?paper_id=mp-4&paper_name=期中复习卷\"}),ALLOW");
        assertEquals(PrintPreviewActivity.class, app.activity().getClass());
        assertTrue(screen.toString(), screen.contains("期中复习卷") && !screen.contains("0%"));
    }
    /** The teaching book is changed on the person tab's profile: the books are the server's, the one chosen is kept for the teacher. */
    @Test
    public void theTeachingBookIsChanged() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",我的,tv_name_mineFrg,教材");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("我的教材", "人教版", "北师大版", "华师大版")));
        screen = app.steps("北师大版,确定");
        assertTrue(screen.toString(), screen.contains("修改教材成功"));
        assertEquals(2, app.data().getAsJsonArray("teachers").get(1).getAsJsonObject().get("teach_book_id").getAsInt());
    }
    /** Paper work chosen on the publish screen offers how it is marked: the offline test's explanation. */
    @Test
    public void paperWorkOpensTheOfflineTestExplanation() throws Exception {
        List<String> screen = app.steps(PUBLISH + ",cbox_paper,纸质作业如何批改？");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("说明", "2.学生在答题卡填涂后，老师手机扫描试卷", "如何发布线下测评？")));
    }
}
