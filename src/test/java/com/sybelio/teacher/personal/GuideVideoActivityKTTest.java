package com.sybelio.teacher.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.JumpUtils;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.main.TeacherMainActivity;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.service.MainServiceImpl;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Guide video: a new teacher's first way home passes the guide video once; skipping it goes on to the main page with the same extras. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideVideoActivityKTTest {

    @Test
    public void theVideoIsShownOnceAndSkippingGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        YQRouter.init(app, new YQRouterConfig());
        ServiceCenterManager.addService("main_module", new MainServiceImpl());
        SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", true);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"subject\":\"ENGLISH\"}");
        SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_need_show_guide_video", true);

        // As the login page calls it once the teacher is in.
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("keys", "me_page");
        JumpUtils.subjectJumpAty(login, extras, false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent video = shadowOf(login).getNextStartedActivity();
        assertEquals(GuideVideoActivityKT.class.getName(), video.getComponent().getClassName());
        assertFalse(SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_need_show_guide_video", true));

        GuideVideoActivityKT activity = Robolectric.buildActivity(GuideVideoActivityKT.class, video).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_video_play_tip).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_video_play_tip).getVisibility());

        activity.findViewById(R.id.rl_video_play_jump_over).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("me_page", home.getStringExtra("keys"));
        assertTrue(activity.isFinishing());

        // The flag is spent: the next way home goes straight to the main page.
        JumpUtils.subjectJumpAty(login, new Bundle(), false);
        assertEquals(TeacherMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
