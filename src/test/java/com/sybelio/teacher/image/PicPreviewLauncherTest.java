package com.sybelio.teacher.image;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Picture preview from the home tab's entry: the picture the server serves, one of one. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PicPreviewLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theServedPictureIsShown() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",看图片");
        assertTrue(screen.toString(), screen.contains("1/1"));
    }
}
