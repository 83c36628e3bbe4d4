package com.galvevio.master.service.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.testing.MathHost;
import com.google.gson.Gson;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The classes' student counts, kept in the signed-in teacher's own Realm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassStudentCountTest {

    @Test
    public void countsAreSavedWithoutTheDemoClassAndUpdatedOneByOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // BaseLibrary.init sets this before the app's modules start.
        ContextProvider.init(app);
        StorageService storage = StorageService.getsInstance();
        storage.init(app);
        // The teacher signs in as the login does (the id under login_user_id); the person Realm follows it.
        MathHost.clearLogin(storage);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "u-count-test");
        assertNull(storage.getAllClassStudentCount());

        Gson gson = new Gson();
        storage.saveAllClassStudentCount(Arrays.asList(
                gson.fromJson("{\"id\":12,\"student_count\":30}", ClassBean.class),
                gson.fromJson("{\"id\":-1,\"student_count\":45}", ClassBean.class)));
        storage.updateClassStudentCount("12", 31);
        storage.updateClassStudentCount("15", 8);

        Map<String, Integer> counts = storage.getAllClassStudentCount();
        assertEquals(2, counts.size());
        assertEquals(Integer.valueOf(31), counts.get("12"));
        assertEquals(Integer.valueOf(8), counts.get("15"));
    }
}
