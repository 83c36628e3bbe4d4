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

import com.galvevio.master.testing.MathHost;
import com.galvevio.teacher.R;
import com.sybelio.library.router.YQRouter;
import com.sybelio.teacher.testing.LocalServer;



import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Print preview: route common/paper_print asks the paper's file link, downloads it and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrintPreviewActivityTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        host.close();
    }

    private PrintPreviewActivity open(String paperId) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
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
        host = MathHost.create(true);
        String file = host.server.url("/files/paper42.docx?title=unit3&file_type=docx").toString();
        host.answer("/api/1/paperWork/pdf?paper_id=42", "{\"code\":0,\"data\":\"" + file + "\"}")
                .answer("/files/paper42.docx", "word file");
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
        host = MathHost.create(true).answer("paperWork/pdf", "{\"code\":1,\"msg\":\"试卷不存在\"}");
        PrintPreviewActivity page = open("7");
        LocalServer.idleUntil(() -> "试卷不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("试卷不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, host.requests.size());

        page.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(page.isFinishing());
    }
}
