package com.sybelio.teacher.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.main.o2o.TeacherO2OSimplePersonalFragment;
import com.sybelio.teacher.main.o2o.TeacherPaperExaminationFragment;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main tabs: home first, then check, paper exam and me as the bottom tabs are tapped; a paper-practice teacher gets the O2O tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherMainActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", true);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private static Fragment shown(TeacherMainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void theBottomTabsSwitchBetweenHomeCheckPaperExamAndMe() {
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"real_name\":\"张三\",\"subject\":\"ENGLISH\",\"is_scan_flag\":true}");
        TeacherMainActivity activity = Robolectric.buildActivity(TeacherMainActivity.class, new Intent()).setup().get();
        assertTrue(shown(activity) instanceof TeacherHomeFragmentKT);
        assertTrue(activity.findViewById(R.id.teacher_main_activity_bottom_tab_learn).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.teacher_main_activity_bottom_tab_paper_exam).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.teacher_main_activity_bottom_tab_o2o_me).getVisibility());

        activity.findViewById(R.id.teacher_main_activity_bottom_tab_check).performClick();
        assertTrue(shown(activity) instanceof TeacherCheckFragment);
        activity.findViewById(R.id.teacher_main_activity_bottom_tab_paper_exam).performClick();
        assertTrue(shown(activity) instanceof TeacherPaperExaminationFragment);
        activity.findViewById(R.id.teacher_main_activity_bottom_tab_me).performClick();
        assertTrue(shown(activity) instanceof TeacherPersonalFragmentKT);
        assertTrue(activity.findViewById(R.id.teacher_main_activity_bottom_tab_me).isSelected());
        assertTrue(!activity.findViewById(R.id.teacher_main_activity_bottom_tab_learn).isSelected());
    }

    @Test
    public void aPaperPracticeTeacherOpensOnThePaperExamWithItsOwnMeTab() {
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"real_name\":\"张三\",\"redirect_module\":\"M_O2O_PAPER\"}");
        TeacherMainActivity activity = Robolectric.buildActivity(TeacherMainActivity.class, new Intent()).setup().get();
        assertTrue(shown(activity) instanceof TeacherPaperExaminationFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.teacher_main_activity_bottom_tab_learn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.teacher_main_activity_bottom_tab_check).getVisibility());
        activity.findViewById(R.id.teacher_main_activity_bottom_tab_o2o_me).performClick();
        assertTrue(shown(activity) instanceof TeacherO2OSimplePersonalFragment);
    }
}
