package com.sybelio.teacher.personal.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.KeyEvent;
import android.view.View;

import com.sybelio.teacher.R;
import com.sybelio.utils.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Customer service: the page draws its own title; once a message was sent, back asks for a rating first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherCustomerServiceActivityTest {

    @Test
    public void afterASentMessageBackAsksForARatingInsteadOfLeaving() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        TeacherCustomerServiceActivity activity = Robolectric.buildActivity(TeacherCustomerServiceActivity.class).setup().get();
        TeacherCustomerServiceFragment fragment = activity.customerServiceFragment;
        // The activity asks for the header ("key_show_title" 0), but this page hides it.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.teacher_base_webvew_title).getVisibility());

        fragment.isCanShowDialog();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
