package com.galvevio.master.module.PrintPreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.galvevio.teacher.R;
import com.sybelio.library.router.YQRouter;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Print preview (#10): route common/paper_print asks the paper's file link, downloads it and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrintPreviewActivityTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        server = LocalServer.start(app);
        ConstDef.update(server.url("/").toString().replaceAll("/$", ""), null);
        NetService.getsInstance().clearState();
        YQRouter.init(app, new YQRouterConfig());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private PrintPreviewActivity open(String paperId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        YQRouter.getIntance().build("common/paper_print").withString("paper_id", paperId)
                .withString("paper_name", "期中练习").withBoolean("preview_from", true).navigation(from);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return Robolectric.buildActivity(PrintPreviewActivity.class, next).setup().get();
    }

    /** The link the server gives for the paper is downloaded; a Word file gets the other-format page. */
    @Test
    public void thePapersFileIsFetchedAndShown() throws Exception {
        String file = server.url("/files/paper42.docx?title=unit3&file_type=docx").toString();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/api/1/paperWork/pdf?paper_id=42")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":\"" + file + "\"}");
                }
                if (request.getPath().startsWith("/files/paper42.docx")) {
                    return new MockResponse().setBody(new Buffer().writeUtf8("word file"));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        PrintPreviewActivity page = open("42");
        assertEquals("期中练习", ((TextView) page.findViewById(R.id.teacher_header_center_text)).getText().toString());

        View other = page.findViewById(R.id.middle_preview_unnormal_layout);
        LocalServer.idleUntil(() -> other.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, other.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.middle_preview_normal_layout).getVisibility());
        assertTrue(page.sharePath, page.sharePath.endsWith("/unit3.docx"));
    }

    /** A refused link shows the server's message and nothing is downloaded; back, before any share, asks first. */
    @Test
    public void aRefusedLinkSaysWhyAndBackAsksFirst() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"试卷不存在\"}"));
        PrintPreviewActivity page = open("7");
        LocalServer.idleUntil(() -> "试卷不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("试卷不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.getRequestCount());

        page.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(page.isFinishing());
    }
}
