package com.sybelio.library.teacher_base_library.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.popup.PopupRequest;
import com.sybelio.library.teacher_base_library.popup.TeacherPopupApiResponseData;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home page's popup message: a running one is offered once per user, then not again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherPopupManagerTest {
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
        MiddleTeacherConfig.vestaHost = vestaHost;
    }

    private final String vestaHost = MiddleTeacherConfig.vestaHost;

    @Test
    public void aRunningPopupIsOfferedOnceForTheUser() throws Exception {
        server = LocalServer.start(RuntimeEnvironment.getApplication());
        // The popup messages come from the vesta host: here the local server.
        MiddleTeacherConfig.vestaHost = server.url("/").toString().replaceAll("/$", "");
        SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", true);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "123");
        long now = System.currentTimeMillis();
        String list = "{\"result\":\"success\",\"messageList\":[{\"id\":\"9\",\"type\":1,\"imgUrl\":\"https://localhost/ad.png\","
                + "\"linkUrl\":\"https://localhost/act\",\"start\":" + (now - 60000) + ",\"end\":" + (now + 60000) + "}]}";
        server.enqueue(new MockResponse().setBody(list));
        server.enqueue(new MockResponse().setBody(list));

        List<TeacherPopupApiResponseData.PopupMessage> offered = new ArrayList<>();
        TeacherPopupManager.getInstance().request(offered::add);
        LocalServer.idleUntil(() -> !offered.isEmpty());
        assertEquals(1, offered.size());
        assertEquals("https://localhost/act", offered.get(0).linkUrl);
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getPath().startsWith(PopupRequest.LOAD_MESSAGE_PATH));

        // The same message on the next request: already shown to this user.
        TeacherPopupManager.getInstance().request(offered::add);
        server.takeRequest(1, TimeUnit.SECONDS);
        LocalServer.idleUntil(() -> offered.size() > 1);
        assertEquals(1, offered.size());
    }
}
