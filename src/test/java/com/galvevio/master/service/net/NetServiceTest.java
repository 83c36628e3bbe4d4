package com.galvevio.master.service.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.service.net.bean.GetProfileResultBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

/** The Math side's requests: each call sends its request, its answer reaches the caller as beans or as a failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetServiceTest {
    private final List<Object> results = new ArrayList<>();
    private MockWebServer server;
    private NetService net;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        server = new MockWebServer();
        server.start();
        ConstDef.apiBaseUrl = "http://localhost:" + server.getPort();
        net = NetService.getsInstance();
        net.clearState();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest answered(int count) throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        LocalServer.idleUntil(() -> results.size() == count);
        return request;
    }

    /** Renaming: code 0 runs the success action; another code hands its bean (and message) to the failure action. */
    @Test
    public void aNameChangeSucceedsOrFailsWithTheServersMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        net.updateName("李老师", () -> results.add("ok"), bean -> results.add(bean));
        RecordedRequest request = answered(1);
        assertEquals("/api/2/auth/update_username", request.getPath());
        assertEquals("username=%E6%9D%8E%E8%80%81%E5%B8%88", request.getBody().readUtf8());
        assertEquals("ok", results.get(0));

        server.enqueue(new MockResponse().setBody("{\"code\":1001,\"msg\":\"名字不合法\"}"));
        net.updateName("?", () -> results.add("ok"), bean -> results.add(bean));
        answered(2);
        assertEquals("名字不合法", ((ResultBean) results.get(1)).getMsg());
    }

    /** The profile arrives as its bean; a 401 tells the token observer that the login has expired. */
    @Test
    public void theProfileIsParsedAndAnExpiredTokenIsReported() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"id\":5,\"phone\":\"13812345678\",\"username\":\"李老师\"}}"));
        net.getMeProfile().subscribe(bean -> results.add(bean), error -> results.add(error));
        assertEquals("/api/1/auth/profile_info/teacher", answered(1).getPath());
        GetProfileResultBean profile = (GetProfileResultBean) results.get(0);
        assertTrue(profile.isOk());
        assertEquals("李老师", profile.getProfileBean().getUsername());

        net.setTokenOverdueObserver(() -> results.add("expired"));
        server.enqueue(new MockResponse().setResponseCode(401));
        net.getMeProfile().subscribe(bean -> results.add(bean), error -> { });
        answered(2);
        assertEquals("expired", results.get(1));
    }
}
