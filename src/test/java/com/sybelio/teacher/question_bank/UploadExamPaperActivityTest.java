package com.sybelio.teacher.question_bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Question bank: uploading a paper asks the server first; with fewer than five papers in progress the file picker opens, with five it does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadExamPaperActivityTest {
    private MockWebServer server;
    private String apiBaseUrl;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        server = new MockWebServer();
        server.start();
        apiBaseUrl = ConstDef.apiBaseUrl;
        ConstDef.apiBaseUrl = "http://localhost:" + server.getPort();
        NetService.getsInstance().clearState();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ConstDef.apiBaseUrl = apiBaseUrl;
        NetService.getsInstance().clearState();
    }

    @Test
    public void theFilePickerOpensOnlyWhileFewerThanFivePapersAreInProgress() throws Exception {
        // As route upload_exam_paper opens it.
        UploadExamPaperActivity activity = Robolectric.buildActivity(UploadExamPaperActivity.class, new Intent()).setup().get();

        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"processCount\":5}}"));
        activity.findViewById(R.id.tv_upload_exam_paper).performClick();
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("privateQuestionBank/uploadPaperRequest"));
        LocalServer.idleUntil(() -> false);
        assertNull(shadowOf(activity).getNextStartedActivity());

        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"processCount\":2}}"));
        activity.findViewById(R.id.tv_upload_exam_paper).performClick();
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(FileChooseActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
