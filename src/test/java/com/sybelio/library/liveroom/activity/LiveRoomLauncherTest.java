package com.sybelio.library.liveroom.activity;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Live room from the home tab's entry: the stand-in room says it can't be entered and closes. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveRoomLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theRoomSaysItCantBeEntered() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",直播课");
        assertTrue(screen.toString(), screen.contains("直播课堂暂不可用"));
    }
}
