package com.galvevio.master.module.main.screen.summerwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.state.StateArrangeHolidayPaper;
import com.galvevio.master.module.main.state.StateCommonWeb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;


/** Publishing holiday work, opened as the paper page's message 2003 opens it (the holiday info as JSON). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h1600dp")
public class ArrangeHolidayPaperScreenTest {
    private MathScreens math;

    @Before
    public void setUp() throws Exception {
        math = new MathScreens(true).answer("paperBuilder/get_holiday_arrange_info", "{\"code\":0,\"data\":{\"paper_title\":\"寒假作业\","
                + "\"groups\":[{\"id\":11,\"full_name\":\"初二(1)班\",\"arranged\":0},"
                + "{\"id\":12,\"full_name\":\"初二(2)班\",\"arranged\":0}]}}").answer("paperBuilder/push_holiday_papers", "{\"code\":0}").start();
        math.open(StateArrangeHolidayPaper.getInstance(),
                246, StateCommonWeb.ArrangeHolidayInfo.fromJson("{\"suit_type\":2,\"paper_ids\":\"p1,p2\"}"));
        math.waitFor(() -> math.text("初二(2)班") != null);
        assertTrue(math.request("paperBuilder/get_holiday_arrange_info").getPath().endsWith("suit_type=2"));
    }

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void aClassWithoutADeadlineIsNotPublished() {
        math.click("初二(2)班");
        math.click("确定发布");
        assertEquals("请选择截止时间", math.lastToast());
        assertEquals(null, math.request("paperBuilder/push_holiday_papers"));
    }

    /** The chosen class's id, the papers and a deadline a week ahead go to push_holiday_papers. */
    @Test
    public void theChosenClassGetsThePapersForAWeek() throws Exception {
        math.click("初二(2)班");
        math.click("请选择时间");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (View v : MathScreens.views(popup)) {
            if (v instanceof TextView && "一周".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        long weekAhead = System.currentTimeMillis() + 7 * 24 * 3600000L;
        math.click("确定发布");
        math.waitFor(() -> math.request("paperBuilder/push_holiday_papers") != null);

        String body = math.request("paperBuilder/push_holiday_papers").getBody().readUtf8();
        assertTrue(body, body.contains("suit_type=2&paper_ids=p1%2Cp2&group_id=12&"));
        long expired = Long.parseLong(body.replaceAll(".*expired_time=(\\d+).*", "$1"));
        assertTrue(Math.abs(expired - weekAhead) < 60000L);
    }
}
