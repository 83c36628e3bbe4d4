package com.sybelio.expandhomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.habit.api.ExpandHomeworkAppModule;
import com.sybelio.library.kotlinmanager.BaseModule;
import com.sybelio.library.kotlinmanager.KotlinManager;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.teacher.testing.LocalServer;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A teacher answers a question on the input page: the page loads its settings, and on the
 * confirmed submit sends the answer's text under the question's id and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EPHomeworkInputActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        BaseAppInfoConfig.init("middle_teacher", "teacher", MiddleTeacherConfig.baseHostUrl, "test");
        KotlinManager.Companion.get().initKotlinModule(app,
                Collections.<BaseModule>singletonList(new ExpandHomeworkAppModule()));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v1/teacher/expand/homework/baseinfo.api")) {
                    return new MockResponse().setBody("{\"result\":\"success\",\"data\":{\"result\":[],"
                            + "\"audioMaxCount\":1,\"videoMaxCount\":1,\"bucket\":\"middle\",\"path\":\"ep\"}}");
                }
                if (request.getPath().startsWith("/v1/teacher/expand/homework/answer/submit.api")) {
                    return new MockResponse().setBody("{\"result\":\"success\",\"message\":\"\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        GlobalContextExtKt.stopKoin();
        LocalServer.stop(server);
    }

    @Test
    public void theTeachersAnswerIsSentUnderTheQuestionsIdAndThePageCloses() throws Exception {
        EPHomeworkInputActivity activity = Robolectric.buildActivity(EPHomeworkInputActivity.class,
                new Intent().putExtra("id", "q42")).setup().get();
        LocalServer.idleUntil(() -> activity.findViewById(R.id.mTaskLayout).isShown());
        assertEquals("发布答疑", ((android.widget.TextView) activity.findViewById(R.id.mOKBtn)).getText().toString());

        ((EditText) activity.findViewById(R.id.mContentView)).setText("先画出受力分析图");
        activity.findViewById(R.id.mOKBtn).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServer.idleUntil(activity::isFinishing);

        RecordedRequest commit = null;
        for (RecordedRequest request; (request = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (request.getPath().startsWith("/v1/teacher/expand/homework/answer/submit.api")) {
                commit = request;
            }
        }
        String body = URLDecoder.decode(commit.getBody().readUtf8(), "UTF-8");
        JSONObject data = new JSONObject(body.substring(body.indexOf('=') + 1));
        assertEquals("q42", data.getString("id"));
        assertEquals("先画出受力分析图", data.getString("content"));
        assertTrue(activity.isFinishing());
    }
}
