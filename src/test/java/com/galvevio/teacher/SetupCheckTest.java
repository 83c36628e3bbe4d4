package com.galvevio.teacher;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetupCheckTest {
    @Test
    public void inflates() {
        Application app = RuntimeEnvironment.getApplication();
        View v = LayoutInflater.from(app).inflate(com.sybelio.multidex.library.R.layout.mulit_dex_preloading_activity, null);
        assertNotNull(v);
        assertEquals("Teacher", app.getString(R.string.app_name));
    }
}
