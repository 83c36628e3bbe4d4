package com.galvevio.master.module.main.screen.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.module.main.screen.MathScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The message centre, opened from the home's message icon (398): the server's messages, then 清空 after a confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageCenterScreenTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void messagesAreListedAndAllCleared() throws Exception {
        math = new MathScreens(true).answer("message/get_messages", "{\"code\":0,\"data\":{\"messages\":[{\"id\":31,"
                        + "\"title\":\"作业提醒\",\"content\":\"三班的作业已全部提交\",\"create_time\":\"1700000000\"}]}}")
                .answer("message/read_all_messages", "{\"code\":0}")
                .answer("message/delete_messages", "{\"code\":0}").start();
        math.host.send(398, null);
        assertTrue(math.host.top() instanceof MessageCenterScreen);
        math.waitFor(() -> math.text("三班的作业已全部提交") != null);
        assertNotNull(math.request("message/read_all_messages"));

        math.click("清空");
        MathScreens.dialogText("确定").performClick();
        math.waitFor(() -> math.text("暂时没有消息") != null);
        assertEquals("message_ids=&delete_all=1", math.request("message/delete_messages").getBody().readUtf8());
    }
}
