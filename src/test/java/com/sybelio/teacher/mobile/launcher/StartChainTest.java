package com.sybelio.teacher.mobile.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.galvevio.master.module.main.activity.MainActivity;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.main.TeacherMainActivity;
import com.sybelio.teacher_userinfo.mvp.ui.activity.TeacherGuideActivity;
import com.sybelio.teacher_userinfo.mvp.ui.activity.TeacherWelcomeActivity;
import com.sybelio.utils.SharedPreferencesManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContextExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The start chain: MyApplication from the manifest, consent, splash, then the guide. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartChainTest {

    /** One process, one Application: a Koin context left by an earlier test would not exist on a device. */
    @Before
    @After
    public void newProcess() {
        GlobalContextExtKt.stopKoin();
    }

    private static Intent launcher(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL).get(0).activityInfo.name;
        return new Intent(main).setClassName(app, name);
    }

    /** Runs the app's clock on by ms and returns the activity it started meanwhile (asserting its class). */
    private static Intent after(Application app, long ms, Class<? extends Activity> expected) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started; expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A new install: the consent dialog; agreeing leads to the splash and, after a second, the guide. */
    @Test
    public void aNewUserAgreesAndComesThroughTheSplashToTheGuide() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Activity consent = Robolectric.buildActivity(TeacherProtocolActivity.class, launcher(app)).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("个人信息保护指引", ((TextView) dialog.findViewById(com.galvevio.teacher.R.id.tv_title)).getText().toString());

        dialog.findViewById(com.galvevio.teacher.R.id.teacher_dialog_confirm_tv).performClick();
        assertTrue(SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_service_protect_dialog", false));
        // Consent registers the app's services (MyApplication.initNeedAffectComplianceSdk).
        for (String service : new String[]{"main_module", "ssz_module", "user_module", "statistics_module", "sensor_module", "live_sdk"}) {
            assertNotNull(service, ServiceCenterManager.getService(service));
        }
        Intent splash = after(app, 1000, TeacherWelcomeActivity.class);
        assertTrue(consent.isFinishing());

        Activity welcome = Robolectric.buildActivity(TeacherWelcomeActivity.class, splash).setup().get();
        Intent guide = after(app, 1000, TeacherGuideActivity.class);
        assertTrue(welcome.isFinishing());
        Activity guidePage = Robolectric.buildActivity(TeacherGuideActivity.class, guide).setup().get();
        assertEquals("注册 / 登录", ((TextView) guidePage.findViewById(com.galvevio.teacher.R.id.teacher_register_or_login)).getText().toString());
    }

    /** Consent given before and a login kept: no dialog; the splash opens the home of the teacher's subject. */
    @Test
    public void aLoggedInTeacherGoesToTheHomeOfTheirSubject() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_service_protect_dialog", true);
        SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", true);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"real_name\":\"张三\",\"subject\":\"ENGLISH\"}");
        // Robolectric created the app before these lines wrote the consent: start what its onCreate starts when
        // consent was given in an earlier run.
        MyApplication.initNeedAffectComplianceSdk();

        Robolectric.buildActivity(TeacherProtocolActivity.class, launcher(app)).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        Intent splash = after(app, 1000, TeacherWelcomeActivity.class);
        Robolectric.buildActivity(TeacherWelcomeActivity.class, splash).setup();
        after(app, 1000, TeacherMainActivity.class);

        // A maths teacher (redirect_module M_MATH) goes to the Math side's MainActivity instead.
        shadowOf(app).clearNextStartedActivities();
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"real_name\":\"张三\",\"redirect_module\":\"M_MATH\"}");
        Robolectric.buildActivity(TeacherWelcomeActivity.class).setup();
        after(app, 1000, MainActivity.class);
    }
}
