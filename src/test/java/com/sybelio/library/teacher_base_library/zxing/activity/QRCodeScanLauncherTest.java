package com.sybelio.library.teacher_base_library.zxing.activity;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The scanner from the home tab's entry opens on the camera's view (this host's camera gives it no picture to decode). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QRCodeScanLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theScannerOpens() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",扫一扫");
        assertTrue(screen.toString(), screen.contains("扫描二维码"));
    }
}
