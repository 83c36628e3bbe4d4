package com.sybelio.teacher.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.sybelio.library.router.YQRouter;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.utils.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Video play: route common/videoPlay, as a student's dubbing is played, opens the video in the orientation its caller names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherMediaPlayerActivityTest {

    private static TeacherMediaPlayerActivity play(Activity caller, String orientation) {
        YQRouter.getIntance().build("common/videoPlay")
                .withBoolean(TeacherMediaPlayerActivity.EXTRA_AUTO_PLAY, true)
                .withString(TeacherMediaPlayerActivity.EXTRA_TITLE, "配音")
                .withString(TeacherMediaPlayerActivity.EXTRA_ORIENTATION, orientation)
                .withString(TeacherMediaPlayerActivity.EXTRA_VIDEO, "https://localhost/v.mp4")
                .navigation(caller);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(TeacherMediaPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TeacherMediaPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void theVideoOpensInTheOrientationItsCallerNames() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        YQRouter.init(app, new YQRouterConfig());
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        TeacherMediaPlayerActivity landscape = play(page, "landscape");
        assertFalse(landscape.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play(page, "portrait").getRequestedOrientation());
    }
}
