package com.sybelio.library.teacher_base_library.zxing.activity;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The home tab's scanner reads the code the camera sees (camera.picture) and opens what its record links to (the check list). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QRCodeScanLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        System.clearProperty("camera.picture");
        app.close();
    }

    @Test
    public void aScannedCardOpensWhatItLinksTo() throws Exception {
        System.setProperty("camera.picture", new File("../stubs/server/qr-hw-card-1.png").getPath());
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",扫一扫");
        assertTrue(screen.toString(), screen.contains("检查") && screen.contains("共有3份练习"));
    }
}
