package com.sybelio.teacher_userinfo.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.sybelio.teacher_userinfo.R;
import com.sybelio.teacher_userinfo.mvp.ui.activity.login.VerifyCodeOrPwdLoginActivity;
import com.sybelio.utils.ContextProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Splash and guide for a teacher who is not logged in: the guide follows, and leads to the login form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherWelcomeActivityTest {

    @Test
    public void withoutALoginTheSplashOpensTheGuideAfterASecond() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        TeacherWelcomeActivity splash = Robolectric.buildActivity(TeacherWelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TeacherGuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** With no SIM the guide's button opens the password form; with one (no one-key login) the SMS form. */
    @Test
    public void theGuideOpensTheLoginFormThatSuitsThePhone() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        TeacherGuideActivity guide = Robolectric.buildActivity(TeacherGuideActivity.class).setup().get();

        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        guide.findViewById(R.id.teacher_register_or_login).performClick();
        Intent form = shadowOf(guide).getNextStartedActivity();
        assertEquals(VerifyCodeOrPwdLoginActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(1, form.getIntExtra("key_type", -1));

        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        guide.findViewById(R.id.teacher_register_or_login).performClick();
        assertEquals(0, shadowOf(guide).getNextStartedActivity().getIntExtra("key_type", -1));
    }
}
