package com.galvevio.master.module.main.screen.summerreport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.state.StateSummerJobReport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Holiday work's report, opened as the arrange tab's message 68 opens it (the holiday paper's id). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h1600dp")
public class SummerJobReportScreenTest {
    private MathScreens math;

    @Before
    public void setUp() throws Exception {
        math = new MathScreens(true).answer("teacherPaper/getVacationJobReport", "{\"code\":0,\"data\":{\"paper_id\":\"h1\",\"title\":\"寒假作业\","
                + "\"papers\":[{\"paper_id\":\"p1\",\"title\":\"一元二次方程\",\"paper_info\":{\"finish_count\":3}},"
                + "{\"paper_id\":\"p2\",\"title\":\"勾股定理\",\"paper_info\":{\"finish_count\":0}}]}}").start();
        math.open(StateSummerJobReport.getInstance(), 22, "h1", 30, "寒假作业");
    }

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    /** The check button of the row showing the given set title. */
    private View checkButtonOf(String setTitle) {
        ViewGroup row = (ViewGroup) math.text(setTitle).getParent().getParent().getParent();
        return row.getChildAt(row.getChildCount() - 1);
    }

    @Test
    public void eachSetShowsItsSubmissionsAndOnlyAnsweredSetsOpenAReport() throws Exception {
        math.waitFor(() -> math.text("勾股定理") != null);
        assertTrue(math.request("teacherPaper/getVacationJobReport").getPath().contains("paper_id=h1"));

        assertNotNull(math.text("第1套"));
        assertNotNull(math.text("一元二次方程"));
        assertNotNull(math.text("3人交卷"));
        assertNotNull(math.text("0人交卷"));
        assertTrue(checkButtonOf("一元二次方程").isEnabled());
        assertFalse(checkButtonOf("勾股定理").isEnabled());
    }

    /** A refresh the server refuses offers the network check and keeps the sets already shown. */
    @Test
    public void aFailedRefreshKeepsTheReport() throws Exception {
        math.waitFor(() -> math.text("勾股定理") != null);
        math.answer("teacherPaper/getVacationJobReport", "{\"code\":500,\"msg\":\"\"}");
        math.host.send(104, null);
        math.waitFor(() -> MathScreens.dialogText("网络异常，加载数据失败。是否检查网络？") != null);
        assertNotNull(MathScreens.dialogText("网络异常，加载数据失败。是否检查网络？"));
        assertNotNull(math.text("勾股定理"));
    }
}
