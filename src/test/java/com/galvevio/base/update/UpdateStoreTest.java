package com.galvevio.base.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sybelio.teacher.testing.LocalServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The update check: the server's version is kept when newer than the app's, and the caller is told. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateStoreTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        UpdateStore.getInstance().setContext(app);
        UpdateStore.getInstance().setUrl(server.url("/version").toString());
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void aNewerVersionIsKeptAndOfferedAnOlderOneIsNot() throws Exception {
        List<String> calls = new ArrayList<>();
        UpdateCallback callback = new UpdateCallback() {
            @Override public void onNoUpdate() { calls.add("none"); }
            @Override public void onUpdateAvailable() { calls.add("update"); }
        };
        String body = "{\"code\":0,\"data\":{\"version_code\":7,\"release_note\":\"fixes\","
                + "\"download_url\":\"https://x.example/a.apk\",\"force_update\":true}}";
        server.enqueue(new MockResponse().setBody(body));
        UpdateStore.getInstance().checkUpdate(5, callback, false);
        LocalServer.idleUntil(() -> calls.size() == 1);
        assertEquals("fixes", UpdateStore.getInstance().getReleaseNote());
        assertEquals("https://x.example/a.apk", UpdateStore.getInstance().getDownloadUrl());
        assertTrue(UpdateStore.getInstance().isForceUpdate());

        server.enqueue(new MockResponse().setBody(body));
        UpdateStore.getInstance().checkUpdate(7, callback, true);
        LocalServer.idleUntil(() -> calls.size() == 2);
        assertEquals("[update, none]", calls.toString());
    }
}
