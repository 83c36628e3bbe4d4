package com.sybelio.teacher.personal.functionmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher_userinfo.mvp.ui.activity.TeacherGuideActivity;
import com.sybelio.teacher_userinfo.service.UserServiceImpl;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The server setting: an environment or a typed address becomes the app's server, and the teacher logs in again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherChooseEnvironmentActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        // As MyApplication registers it: switching servers logs out through it.
        ServiceCenterManager.addService("user_module", new UserServiceImpl());
    }

    private String nextScreen() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aTypedAddressBecomesTheServerAndAnotherEnvironmentReplacesIt() {
        TeacherChooseEnvironmentActivity list = Robolectric.buildActivity(TeacherChooseEnvironmentActivity.class).setup().get();
        ListView servers = list.findViewById(R.id.student_environment_listview);
        int last = servers.getAdapter().getCount() - 1;
        servers.performItemClick(servers.getAdapter().getView(last, null, servers), last, last);
        assertEquals(TeacherSetAddressActivity.class.getName(), nextScreen());
        assertTrue(list.isFinishing());

        TeacherSetAddressActivity address = Robolectric.buildActivity(TeacherSetAddressActivity.class).setup().get();
        address.findViewById(R.id.teacher_input_text_pos).performClick();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) address.findViewById(R.id.teacher_input_text)).setText("10.0.0.2:8080");
        address.findViewById(R.id.teacher_input_text_pos).performClick();
        assertEquals("10.0.0.2:8080", MiddleTeacherConfig.hostWithPort);
        assertEquals("10.0.0.2:8080", SharedPreferencesManager.getString("shared_preferences_set", "middle_network_address", ""));
        assertEquals(TeacherGuideActivity.class.getName(), nextScreen());
        assertTrue(address.isFinishing());

        list = Robolectric.buildActivity(TeacherChooseEnvironmentActivity.class).setup().get();
        servers = list.findViewById(R.id.student_environment_listview);
        servers.performItemClick(servers.getAdapter().getView(1, null, servers), 1, 1);
        assertEquals("test", MiddleTeacherConfig.serverType);
        assertNotEquals("10.0.0.2:8080", MiddleTeacherConfig.hostWithPort);
        assertEquals(1, SharedPreferencesManager.getInt("shared_preferences_set", "setting_server", -1));
        assertEquals(TeacherGuideActivity.class.getName(), nextScreen());
    }
}
