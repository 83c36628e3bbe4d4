package com.sybelio.teacher.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

import java.net.URLEncoder;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The profile's name page: only a Chinese name of 2-10 characters is sent; the answer renames the teacher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherModifyNameActivityTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        // What a login leaves behind: the teacher's id and info.
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"real_name\":\"张三\"}");
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void aChineseNameIsSentAndBecomesTheTeachersName() throws Exception {
        TeacherModifyNameActivity activity = Robolectric.buildActivity(TeacherModifyNameActivity.class,
                new Intent().putExtra(TeacherModifyNameActivity.NAME, "张三")).setup().get();
        EditText name = activity.findViewById(R.id.teacher_name_edt);

        name.setText("Tom");
        activity.findViewById(R.id.tv_modify_activity_modifyName).performClick();
        assertEquals(app.getString(R.string.realname_error_chinese), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setBody("{\"result\":\"success\"}"));
        name.setText("李四");
        activity.findViewById(R.id.tv_modify_activity_modifyName).performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/teacher/name/update.vpage", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("teacher_name=" + URLEncoder.encode("李四", "UTF-8")));
        LocalServer.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("李四", TeacherInfoData.getInstance().getTeacherInfoItem().real_name);
    }
}
