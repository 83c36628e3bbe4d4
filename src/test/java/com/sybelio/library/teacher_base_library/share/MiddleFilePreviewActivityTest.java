package com.sybelio.library.teacher_base_library.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.testing.LocalServer;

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

/** File preview (route common/file_preview): the file is fetched; one it can't show is still offered for export. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiddleFilePreviewActivityTest {
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void aWordFileIsFetchedShownAsNotPreviewableAndExportOpensTheShareSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        server.enqueue(new MockResponse().setBody("word document"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        String url = server.url("/files/plan.doc?file_type=doc").toString();
        YQRouter.init(app, new YQRouterConfig());
        YQRouter.getIntance().build("common/file_preview").withString("url", url).withString("title", "教案")
                .withString("isSupportExport", "true").navigation(app);
        ShadowLooper.idleMainLooper();
        MiddleFilePreviewActivity activity = Robolectric.buildActivity(MiddleFilePreviewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        View notPreviewable = activity.findViewById(R.id.middle_preview_unnormal_layout);
        LocalServer.idleUntil(() -> notPreviewable.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, notPreviewable.getVisibility());
        assertEquals("/files/plan.doc?file_type=doc", server.takeRequest().getPath());
        assertEquals("教案.doc", activity.mNewFile.getName());
        assertTrue(activity.mNewFile.length() > 0);

        activity.findViewById(R.id.btnOneKeyExport).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(MiddleShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(url, share.getStringExtra("url"));
        assertEquals("教案", share.getStringExtra("title"));
    }
}
