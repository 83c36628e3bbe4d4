package com.galvevio.master.module.main.screen.classmanagement.ranking;

import static com.galvevio.master.module.main.MathScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.MathScreens;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** A class's progress ranking (#12 ranking): the week so far is listed and the class can be encouraged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupRankingTest {
    private static final String RANKING = "{\"code\":0,\"data\":{\"can_encourage\":true,\"encourage_tip\":\"给进步的同学点赞？\",\"has_encouraged_tip\":\"本周已鼓励过\","
            + "\"ranking\":[{\"username\":\"李雷\",\"student_id\":11,\"score\":12.5},{\"username\":\"韩梅梅\",\"student_id\":12,\"score\":-3}]}}";
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void theProgressRankingIsListedAndTheClassEncouraged() throws Exception {
        math = new MathScreens();
        math.server.enqueue(new MockResponse().setBody(RANKING));
        // As the class page opens it (StateStudentCondition, message 5702): the progress ranking of class 5.
        Cargo cargo = Cargo.obtain();
        cargo.put(295, 1);
        cargo.put(30, "5");
        math.enter(StateGroupRanking.getsInstance(), cargo);
        RecordedRequest load = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(load.getPath(), load.getPath().endsWith("group/ranking?group_id=5&ranking_type=progress_ranking"));
        LocalServer.idleUntil(() -> math.text("李雷") != null);
        assertNotNull(math.text("进步榜"));
        assertNotNull(math.text("12.50%"));
        assertNotNull(math.text("3.00%"));

        math.server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        math.server.enqueue(new MockResponse().setBody(RANKING.replace("\"can_encourage\":true", "\"can_encourage\":false")));
        math.text("一键鼓励").performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "发送").performClick();
        RecordedRequest encourage = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(encourage.getPath(), encourage.getPath().endsWith("group/encourage_ranking"));
        assertEquals("group_id=5&ranking_type=progress_ranking", encourage.getBody().readUtf8());
        // The ranking is loaded again and now says the class was encouraged.
        LocalServer.idleUntil(() -> math.text("已鼓励") != null);
        // Encouraged already: the button only says so.
        math.text("已鼓励").performClick();
        assertEquals("本周已鼓励过", MathScreens.toast());
        assertEquals(3, math.server.getRequestCount());
    }
}
