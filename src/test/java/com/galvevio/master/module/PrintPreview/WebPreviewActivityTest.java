package com.galvevio.master.module.PrintPreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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
import org.robolectric.shadows.ShadowToast;

/** The paper's H5 print preview: route common/paper_h5 shows the print page and sends the paper's PDF to WeChat or QQ. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPreviewActivityTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        host.close();
    }

    private WebPreviewActivity open(String paperId) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        YQRouter.getIntance().build("common/paper_h5").withString("paper_preview_h5_paper_id", paperId)
                .withString("paper_preview_h5_title", "期中练习").navigation(from);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return Robolectric.buildActivity(WebPreviewActivity.class, next).setup().get();
    }

    /** The print page of the paper is shown; its PDF is fetched, and WeChat gets it as a file and the preview closes. */
    @Test
    public void thePapersPdfIsSentToWeChat() throws Exception {
        host = MathHost.create(true);
        String file = host.server.url("/files/paper42.pdf?title=unit3").toString();
        host.answer("/api/1/paperWork/pdf?paper_id=42", "{\"code\":0,\"data\":\"" + file + "\"}")
                .answer("/files/paper42.pdf", "%PDF-1.4");
        WebPreviewActivity page = open("42");
        View web = page.findViewById(R.id.container_web);
        while (!(web instanceof WebView)) {
            web = ((ViewGroup) web).getChildAt(0);
        }
        String shown = shadowOf((WebView) web).getLastLoadedUrl();
        assertTrue(shown, shown.contains("/teacher/print/paper?paper_id=42&"));
        LocalServer.idleUntil(() -> page.getRequestState() == WebPreviewActivity.PPREVIEWSTATE.FINISHED);

        page.findViewById(R.id.iv_weachat_pdf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(stream), stream.toString().endsWith("/unit3.pdf"));
        assertTrue(page.isFinishing());
    }

    /** A refused link says why; the next share tap asks for the link again instead of sharing nothing. */
    @Test
    public void aRefusedLinkIsAskedAgainOnShare() throws Exception {
        host = MathHost.create(true).answer("paperWork/pdf", "{\"code\":1,\"msg\":\"试卷不存在\"}");
        WebPreviewActivity page = open("7");
        LocalServer.idleUntil(() -> "试卷不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(WebPreviewActivity.PPREVIEWSTATE.REQUEST_LINK_ERROR, page.getRequestState());

        page.findViewById(R.id.iv_qq_pdf).performClick();
        LocalServer.idleUntil(() -> host.requests.size() == 2);
        assertEquals(2, host.requests.size());
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }
}
