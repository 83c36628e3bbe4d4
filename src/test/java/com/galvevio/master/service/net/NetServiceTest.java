package com.galvevio.master.service.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.service.storage.StorageService;
import com.sybelio.teacher.testing.LocalServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Math side's REST calls: NetService sends the request to the stored API site and reads the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetServiceTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        StorageService.getsInstance().setApiUrl("https://localhost:" + server.getPort());
        StorageService.getsInstance().setWebsiteUrl("https://localhost:" + server.getPort());
        TeacherApplication.initAppEnv(app);
        NetService.getsInstance().clearState();
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    /** Checking a phone posts it; code 0 calls the success action, another code passes its message on. */
    @Test
    public void checkPhonePostsThePhoneAndReportsTheAnswer() throws Exception {
        List<String> calls = new ArrayList<>();
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        NetService.getsInstance().checkPhone("13800000000", () -> calls.add("ok"), msg -> calls.add("fail " + msg));
        LocalServer.idleUntil(() -> calls.size() == 1);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertTrue(request.getPath(), request.getPath().startsWith("/api/1/auth/check_phone"));
        assertEquals("phone=13800000000", request.getBody().readUtf8());

        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"taken\"}"));
        NetService.getsInstance().checkPhone("13800000000", () -> calls.add("ok"), msg -> calls.add("fail " + msg));
        LocalServer.idleUntil(() -> calls.size() == 2);
        assertEquals("[ok, fail taken]", calls.toString());
    }
}
