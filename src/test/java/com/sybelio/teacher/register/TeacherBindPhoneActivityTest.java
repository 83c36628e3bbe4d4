package com.sybelio.teacher.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Binding a phone at login: the code asks for a captcha first; phone and code are sent, and a teacher with no class goes on to create one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherBindPhoneActivityTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"real_name\":\"张三\",\"ktwelve\":\"JUNIOR_SCHOOL\",\"school_id\":5}");
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void theBoundTeacherWithNoClassGoesOnToCreateOne() throws Exception {
        // As MainServiceImpl.jumpToTeacherBindPhoneActivity opens it.
        ActivityController<TeacherBindPhoneActivity> controller = Robolectric.buildActivity(TeacherBindPhoneActivity.class, new Intent()).setup();
        TeacherBindPhoneActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13800000000");
        activity.findViewById(R.id.get_vertify_code).performClick();
        Intent captcha = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherPictureCaptchaActivity.class.getName(), captcha.getComponent().getClassName());
        assertEquals("13800000000", captcha.getStringExtra("phone"));

        server.enqueue(new MockResponse().setBody("{\"result\":\"success\"}"));
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"group_list\":[]}"));
        ((EditText) activity.findViewById(R.id.edit_vertify_code)).setText("1234");
        activity.findViewById(R.id.btn_commite).performClick();
        RecordedRequest bind = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/teacher/user/mobile/change.vpage", bind.getPath().replaceAll("\\?.*", ""));
        String body = bind.getBody().readUtf8();
        assertTrue(body, body.contains("verify_code=1234") && body.contains("user_mobile="));
        LocalServer.idleUntil(() -> server.getRequestCount() >= 2);
        assertEquals("/v1/teacher/clazz/list.vpage", server.takeRequest(5, TimeUnit.SECONDS).getPath().replaceAll("\\?.*", ""));

        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherCreateClassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("school_id"));
        assertTrue(next.getBooleanExtra("if_blocked", false));
        // Closed as back closes it, so its event listeners go with it.
        controller.pause().stop().destroy();
    }
}
