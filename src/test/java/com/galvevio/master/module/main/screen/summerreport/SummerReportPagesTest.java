package com.galvevio.master.module.main.screen.summerreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.screen.summerpaperlist.SummerPaperListScreen;
import com.galvevio.master.module.main.screen.summerstudentdetail.SummerStudentDetailScreen;
import com.galvevio.master.module.main.state.StateCommonWeb;
import com.galvevio.master.module.main.state.StateMain;
import com.galvevio.master.module.main.state.StateStudentDetailsPaperList;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.utils.ConstDef;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The holiday work report's pages: its papers ("查看试卷", SummerPaperListScreen) and its students
 * ("学生完成明细", SummerStudentDetailScreen). The report is opened from the home as message 68 opens
 * it, with the holiday work's name (42) and its papers (28), as the web page's report link gives them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h1600dp")
public class SummerReportPagesTest {
    private MathScreens math;

    @Before
    public void setUp() throws Exception {
        math = new MathScreens(true).answer("teacherPaper/getVacationJobReport", "{\"code\":0,\"data\":{\"paper_id\":\"h1\",\"title\":\"寒假作业\","
                + "\"type\":4,\"group\":{\"group_id\":11,\"full_name\":\"初二(1)班\"},"
                + "\"papers\":[{\"paper_id\":\"p1\",\"title\":\"一元二次方程\",\"paper_info\":{\"finish_count\":3}},"
                + "{\"paper_id\":\"p2\",\"title\":\"勾股定理\",\"paper_info\":{\"finish_count\":0}}]}}").start();
        List<GetPaperBean> papers = new ArrayList<>();
        papers.add(paper("p1", "一元二次方程"));
        papers.add(paper("p2", "勾股定理"));
        Cargo cargo = Cargo.obtain();
        cargo.put(22, "h1");
        cargo.put(42, "寒假作业");
        cargo.put(28, papers);
        math.host.send(68, cargo);
        math.waitFor(() -> math.text("勾股定理") != null);
    }

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    private static GetPaperBean paper(String id, String title) {
        GetPaperBean paper = new GetPaperBean();
        paper.setPaper_id(id);
        paper.setTitle(title);
        return paper;
    }

    /** The report's papers are listed under the work's name; a paper opens its detail page. */
    @Test
    public void thePapersAreListedAndOneOpensItsPage() throws Exception {
        math.click("查看试卷");
        assertTrue(math.host.top() instanceof SummerPaperListScreen);
        assertNotNull(math.text("寒假作业"));
        assertNotNull(math.text("一元二次方程"));

        math.click("勾股定理");
        assertTrue(math.controller.stateManager.getCurrentState() instanceof StateCommonWeb);
        WebView page = MathScreens.views(math.host.top()).stream().filter(v -> v instanceof WebView).map(v -> (WebView) v).findFirst().get();
        assertEquals(ConstDef.paperDetailUrl.replace(":PAPER_ID", "p2"), shadowOf(page).getLastLoadedUrl());
    }

    /** Deleting asks first; the server's yes toasts and returns to the home the report came from. */
    @Test
    public void aDeletedPaperReturnsToTheHome() throws Exception {
        math.answer("teacherPaper/deletePaper", "{\"code\":0}");
        math.click("查看试卷");
        math.click("删除试卷");
        MathScreens.dialogText("删除").performClick();
        math.waitFor(() -> math.request("teacherPaper/deletePaper") != null);
        assertEquals("paper_id=h1", math.request("teacherPaper/deletePaper").getBody().readUtf8());
        math.waitFor(() -> "删除试卷成功".equals(math.lastToast()));
        assertSame(StateMain.getInstance(), math.controller.stateManager.getCurrentState());
    }

    /** A delete the server refuses shows its reason and keeps the list. */
    @Test
    public void aRefusedDeleteKeepsThePapers() throws Exception {
        math.answer("teacherPaper/deletePaper", "{\"code\":1,\"msg\":\"试卷已有学生作答\"}");
        math.click("查看试卷");
        math.click("删除试卷");
        MathScreens.dialogText("删除").performClick();
        math.waitFor(() -> "试卷已有学生作答".equals(math.lastToast()));
        assertTrue(math.host.top() instanceof SummerPaperListScreen);
        assertNotNull(math.text("勾股定理"));
    }

    /** Each student's average and finished sets are listed; a student opens their own papers. */
    @Test
    public void theStudentsAreListedAndOneOpensTheirPapers() throws Exception {
        math.answer("teacherPaper/getHolidayPaperStudentsDetail/h1", "{\"code\":0,\"data\":[{\"student\":{\"id\":31,\"username\":\"王一\"},"
                + "\"avg_score\":86.5,\"finish_count\":1,\"total_count\":2}]}");
        math.click("学生完成明细");
        assertTrue(math.host.top() instanceof SummerStudentDetailScreen);
        assertNotNull(math.text("寒假作业明细"));
        math.waitFor(() -> math.text("王一") != null);
        assertNotNull(math.text("86.5"));
        assertNotNull(math.text("1/2"));

        math.click("王一");
        assertSame(StateStudentDetailsPaperList.getInstance(), math.controller.stateManager.getCurrentState());
        math.waitFor(() -> math.request("get_suit_paper") != null);
        assertTrue(math.request("get_suit_paper").getPath().contains("suit_paper_id=h1&student_id=31"));
    }
}
