package com.galvevio.master.service.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.utils.ConstDef;
import com.sybelio.teacher.testing.LocalServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older client: a request goes to the configured API site and its answer reaches the caller.
 * ApiUrls takes the site from ConstDef when it loads, so this class runs in a sandbox of its own
 * (instrumentedPackages; not OlderRepositoryTest's, whose server ApiUrls would keep) where it
 * loads after the site is set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"com.galvevio.master.config", "com.galvevio.master.service.net"})
public class ApiClientTest {

    @Test
    public void aPasswordResetSucceedsOrFailsWithTheServersMessage() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        ConstDef.apiBaseUrl = "http://localhost:" + server.getPort();
        List<String> results = new ArrayList<>();

        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        ApiClient.getInstance().resetPassword("13800000001", "1234", "secret", () -> results.add("ok"), results::add);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        LocalServer.idleUntil(() -> results.size() == 1);
        assertEquals("/api/2/auth/reset_password_by_code", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("verify_code=1234"));
        assertEquals("ok", results.get(0));

        server.enqueue(new MockResponse().setBody("{\"code\":1002,\"msg\":\"验证码错误\"}"));
        ApiClient.getInstance().resetPassword("13800000001", "0000", "secret", () -> results.add("ok"), results::add);
        LocalServer.idleUntil(() -> results.size() == 2);
        assertEquals("验证码错误", results.get(1));

        server.enqueue(new MockResponse().setResponseCode(500));
        ApiClient.getInstance().resetPassword("13800000001", "0000", "secret", () -> results.add("ok"), results::add);
        LocalServer.idleUntil(() -> results.size() == 3);
        assertEquals("重置失败", results.get(2));
        server.shutdown();
    }
}
