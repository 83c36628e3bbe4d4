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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** Publishing holiday work, opened as the paper page's message 2003 opens it (the holiday info as JSON). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h1600dp")
public class ArrangeHolidayPaperScreenTest {
    private MathScreens math;

    @Before
    public void setUp() throws Exception {
        math = new MathScreens();
        math.server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"paper_title\":\"寒假作业\","
                + "\"groups\":[{\"id\":11,\"full_name\":\"初二(1)班\",\"arranged\":0},"
                + "{\"id\":12,\"full_name\":\"初二(2)班\",\"arranged\":0}]}}"));
        math.open(StateArrangeHolidayPaper.getInstance(),
                246, StateCommonWeb.ArrangeHolidayInfo.fromJson("{\"suit_type\":2,\"paper_ids\":\"p1,p2\"}"));
        RecordedRequest info = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(info.getPath(), info.getPath().contains("paperBuilder/get_holiday_arrange_info?suit_type=2"));
        math.waitFor(() -> math.text("初二(2)班") != null);
    }

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void aClassWithoutADeadlineIsNotPublished() {
        math.click("初二(2)班");
        math.click("确定发布");
        assertEquals("请选择截止时间", math.toasts.get(math.toasts.size() - 1));
        assertEquals(1, math.server.getRequestCount());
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
        math.server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        math.click("确定发布");

        RecordedRequest push = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(push.getPath(), push.getPath().endsWith("paperBuilder/push_holiday_papers"));
        String body = push.getBody().readUtf8();
        assertTrue(body, body.contains("suit_type=2&paper_ids=p1%2Cp2&group_id=12&"));
        long expired = Long.parseLong(body.replaceAll(".*expired_time=(\\d+).*", "$1"));
        assertTrue(Math.abs(expired - weekAhead) < 60000L);
    }
}
