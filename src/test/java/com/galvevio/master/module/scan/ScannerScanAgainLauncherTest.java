package com.galvevio.master.module.scan;

import static org.junit.Assert.assertEquals;

import com.galvevio.teacher.start.ServerApp;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Scanning again with the Wi-Fi scanner after a first scan, from the launcher (see ScannerLauncherTest). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScannerScanAgainLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    /** After a first scan, 继续扫描 scans the next sheet into the same list: two scanned, two unread. */
    @Test
    public void theScannerScansAgain() throws Exception {
        ScannerLauncherTest.connect(app);
        app.steps("开始扫描");
        ScannerLauncherTest.waitFor(app, "继续扫描");
        app.steps("继续扫描");
        List<String> screen = ScannerLauncherTest.waitFor(app, "2");
        assertEquals(screen.toString(), "2", screen.get(screen.indexOf("已扫描") - 1));
        screen = app.steps("扫描失败");
        assertEquals(screen.toString(), 2, Collections.frequency(screen, "查看答题卡"));
    }
}
