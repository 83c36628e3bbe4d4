package com.sybelio.teacher.audio;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Video play from the home tab's entry: the player opens on the video the server serves, under its title. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoPlayLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void thePlayerOpensOnTheServedVideo() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",看视频");
        assertTrue(screen.toString(), screen.contains("Unit 1 微课"));
    }
}
