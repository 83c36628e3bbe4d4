package com.sybelio.teacher.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.SchoolItem;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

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
import org.robolectric.shadows.ShadowActivity;

/** Complete the profile: the server's school stages are offered; a school is looked up for the chosen stage and its name comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherRegisterCompleteInfoActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", true);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7}");
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void theSchoolIsLookedUpForTheChosenStage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"school_level\":["
                + "{\"school_level_id\":1,\"school_level_name\":\"JUNIOR\",\"school_level_desc\":\"小学\",\"subjects\":[{\"subject_name\":\"ENGLISH\",\"subject_desc\":\"英语\"}]},"
                + "{\"school_level_id\":2,\"school_level_name\":\"MIDDLE\",\"school_level_desc\":\"初中\",\"subjects\":[{\"subject_name\":\"ENGLISH\",\"subject_desc\":\"英语\"}]}]}"));
        // As route register_completeinfo opens it after a new account's first sign-in.
        TeacherRegisterCompleteInfoActivity activity = Robolectric.buildActivity(TeacherRegisterCompleteInfoActivity.class, new Intent()).setup().get();
        RadioGroup levels = activity.findViewById(R.id.teacher_complete_info_radio_group_level);
        LocalServer.idleUntil(() -> levels.getChildCount() == 2);
        assertEquals("初中", ((RadioButton) levels.getChildAt(1)).getText().toString());

        // No stage yet: the school row opens nothing.
        activity.findViewById(R.id.teacher_complete_info_school_tx).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((RadioButton) levels.getChildAt(1)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.teacher_complete_info_school_tx).performClick();
        ShadowActivity.IntentForResult near = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TeacherRegisterNearSchoolActivity.class.getName(), near.intent.getComponent().getClassName());
        assertEquals("JUNIOR_SCHOOL", near.intent.getStringExtra("ktwelve"));
        assertEquals(2, near.intent.getIntExtra("school_leve", 0));

        SchoolItem school = new SchoolItem();
        school.setSchool_id("88");
        school.setSchool_name("实验中学");
        shadowOf(activity).receiveResult(near.intent, Activity.RESULT_OK, new Intent().putExtra("school", school));
        assertEquals("实验中学", ((TextView) activity.findViewById(R.id.teacher_complete_info_school_tx)).getText().toString());
    }
}
