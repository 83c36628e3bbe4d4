package com.galvevio.base.download;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sybelio.teacher.testing.LocalServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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

/** The package download: the file is written into the folder given and the listener told; a 404 fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManagerTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void theFileIsWrittenAndAMissingOneFails() throws Exception {
        List<String> calls = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            @Override public void onDownloadSuccess(DownloadProgress progress) { calls.add("ok " + progress.getFilePath()); }
            @Override public void onDownloadProgress(DownloadProgress progress, int progressVal) { }
            @Override public void onDownloadFailed(DownloadProgress progress) { calls.add("failed"); }
        };
        DownloadInfo info = new DownloadInfo();
        info.setUrl(server.url("/app.apk").toString());
        info.setDirectory(new File(app.getCacheDir(), "dl").getPath());
        info.setFileName("app.apk");

        server.enqueue(new MockResponse().setBody("package bytes"));
        DownloadManager.getInstance().download(info, listener);
        LocalServer.idleUntil(() -> calls.size() == 1);
        File file = new File(info.getDirectory(), "app.apk");
        assertEquals("ok " + file.getAbsolutePath(), calls.get(0));
        assertEquals("package bytes", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        server.enqueue(new MockResponse().setResponseCode(404));
        DownloadManager.getInstance().download(info, listener);
        LocalServer.idleUntil(() -> calls.size() == 2);
        assertEquals("failed", calls.get(1));
    }
}
