package com.sybelio.library.teacher_base_library.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.GridView;

import com.sybelio.library.teacher_base_library.R;
import com.sybelio.teacher.testing.LocalServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The share sheet the file preview opens: the fetched file goes to WeChat, once WeChat is there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiddleShareActivityTest {
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void theFileIsSentToWeChatOnlyWhenWeChatIsInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        server.enqueue(new MockResponse().setBody("word document"));
        String url = server.url("/files/plan.doc?file_type=doc").toString();
        // As MiddleFilePreviewActivity's export starts it.
        MiddleShareActivity activity = Robolectric.buildActivity(MiddleShareActivity.class,
                new Intent().putExtra("title", "教案").putExtra("url", url)).setup().get();
        // the fetched file is copied under its name on the loader's thread after it is cached
        LocalServer.idleUntil(() -> activity.filePath != null);
        ShadowLooper.idleMainLooper();
        GridView grid = activity.findViewById(R.id.share_gridView);

        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("教案", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFileSharedTwiceIsCopiedWhole() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        server.enqueue(new MockResponse().setBody("word document"));
        server.enqueue(new MockResponse().setBody("word document"));
        String url = server.url("/files/plan.doc?file_type=doc").toString();
        String copied = null;
        for (int i = 0; i < 2; i++) {
            MiddleShareActivity activity = Robolectric.buildActivity(MiddleShareActivity.class,
                    new Intent().putExtra("title", "教案").putExtra("url", url)).setup().get();
            LocalServer.idleUntil(() -> activity.filePath != null);
            copied = new String(Files.readAllBytes(Paths.get(activity.filePath)), StandardCharsets.UTF_8);
        }
        // the second copy replaces the first one under the same name
        assertEquals("word document", copied);
    }
}
