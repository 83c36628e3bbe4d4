package com.sybelio.teacher.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

import okhttp3.mockwebserver.Dispatcher;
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

/** Create the first class: after completing the profile the new school's classes are asked for and there is no way back; from "my classes" the teacher's own school, with a way back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherCreateClassActivityTest {
    private MockWebServer server;
    private final StringBuffer asked = new StringBuffer();

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.append(request.getBody().readUtf8()).append('\n');
                return new MockResponse().setResponseCode(404);
            }
        });
        SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", true);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"subject\":\"ENGLISH\",\"ktwelve\":\"JUNIOR_SCHOOL\",\"school_id\":5}");
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private TeacherCreateClassActivity open(Intent intent) throws Exception {
        asked.setLength(0);
        TeacherCreateClassActivity activity = Robolectric.buildActivity(TeacherCreateClassActivity.class, intent).setup().get();
        LocalServer.idleUntil(() -> asked.toString().contains("school_id="));
        return activity;
    }

    @Test
    public void theRegisteredSchoolIsUsedAndTheStepCannotBeLeft() throws Exception {
        // As TeacherRegisterCompleteInfoActivity.registerCompleteAction opens it.
        TeacherCreateClassActivity fromRegister = open(new Intent().putExtra("school_id", "88").putExtra("if_blocked", true).putExtra("page_source", "注册"));
        assertTrue(asked.toString(), asked.toString().contains("school_id=88"));
        assertEquals(View.INVISIBLE, fromRegister.findViewById(R.id.teacher_header_left_image).getVisibility());

        // As TeacherClassManageActivity opens it from the class list.
        TeacherCreateClassActivity fromClasses = open(new Intent().putExtra("page_source", "我的班级"));
        assertTrue(asked.toString(), asked.toString().contains("school_id=5"));
        assertEquals(View.VISIBLE, fromClasses.findViewById(R.id.teacher_header_left_image).getVisibility());
    }
}
