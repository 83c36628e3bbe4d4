package com.sybelio.teacher.homework.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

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

/** Goal homework: a junior teacher's classes list their current unit and the one before; a unit opens its class's goal summary. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherClazzCatalogSelectActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", true);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"subject\":\"ENGLISH\",\"ktwelve\":\"JUNIOR_SCHOOL\"}");
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void aClassesUnitOpensItsGoalSummary() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"clazz_catalog_list\":[{\"clazz_id\":12,\"clazz_name\":\"一班\","
                + "\"book_catalog_list\":[{\"id\":\"u1\",\"name\":\"Unit 1\",\"is_current\":false},"
                + "{\"id\":\"u2\",\"name\":\"Unit 2\",\"is_current\":true},{\"id\":\"u3\",\"name\":\"Unit 3\",\"is_current\":false}]}]}"));
        // As the home page's goal entry opens it.
        TeacherClazzCatalogSelectActivity activity = Robolectric.buildActivity(TeacherClazzCatalogSelectActivity.class, new Intent()).setup().get();
        server.takeRequest(5, TimeUnit.SECONDS);
        ListView list = activity.findViewById(R.id.teacher_clazz_catalog_list);
        LocalServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);

        // The class's title row, its current unit, then the unit before it.
        assertTrue(list.getAdapter().getCount() >= 3);
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        Intent summary = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherClazzGoalSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("12", summary.getStringExtra("clazz_id"));
        assertEquals("u1", summary.getStringExtra("catalog_id"));
        assertEquals("一班", summary.getStringExtra("clazz_name"));
        assertEquals("Unit 1", summary.getStringExtra("module_name"));
    }
}
