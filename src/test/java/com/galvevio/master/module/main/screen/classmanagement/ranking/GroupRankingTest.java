package com.galvevio.master.module.main.screen.classmanagement.ranking;

import static com.galvevio.master.module.main.MathScreens.find;
import static com.galvevio.master.module.main.MathScreens.request;
import static com.galvevio.master.module.main.MathScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.TextView;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.testing.MathHost;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A class's progress ranking: the week so far is listed and the class can be encouraged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupRankingTest {
    private static final String RANKING = "{\"code\":0,\"data\":{\"can_encourage\":true,\"encourage_tip\":\"给进步的同学点赞？\",\"has_encouraged_tip\":\"本周已鼓励过\","
            + "\"ranking\":[{\"username\":\"李雷\",\"student_id\":11,\"score\":12.5},{\"username\":\"韩梅梅\",\"student_id\":12,\"score\":-3}]}}";
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        MathScreens.close(host);
    }

    @Test
    public void theProgressRankingIsListedAndTheClassEncouraged() throws Exception {
        host = MathHost.create(true).answer("group/ranking?", RANKING).answer("group/encourage_ranking", "{\"code\":0}").open();
        // The class page (message 2107 from the class tab), then its progress ranking (5702).
        Cargo cargo = Cargo.obtain();
        cargo.put(30, "5");
        host.send(2107, cargo);
        host.send(5702, null);
        assertNotNull(request(host, "group/ranking?group_id=5&ranking_type=progress_ranking"));
        LocalServer.idleUntil(() -> text(host, "李雷") != null);
        assertNotNull(text(host, "进步榜"));
        assertNotNull(text(host, "12.50%"));
        assertNotNull(text(host, "3.00%"));

        host.answer("group/ranking?", RANKING.replace("\"can_encourage\":true", "\"can_encourage\":false"));
        text(host, "一键鼓励").performClick();
        MathScreens.inDialog(TextView.class, "发送").performClick();
        RecordedRequest encourage = request(host, "group/encourage_ranking");
        assertEquals("group_id=5&ranking_type=progress_ranking", encourage.getBody().readUtf8());
        // The ranking is loaded again and now says the class was encouraged; the button only says so.
        LocalServer.idleUntil(() -> text(host, "已鼓励") != null);
        int sent = host.requests.size();
        text(host, "已鼓励").performClick();
        assertEquals("本周已鼓励过", MathScreens.toast());
        assertEquals(sent, host.requests.size());
    }
}
