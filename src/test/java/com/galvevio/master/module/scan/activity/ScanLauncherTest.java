package com.galvevio.master.module.scan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * Scanning a paper given on paper from the launcher (the Math home's 扫描提交) against the server stand-in.
 * The camera sees a blank page and the detection stand-in reads nothing: the scan offers its error report.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    /** The scan gives up on an unread sheet and offers its report, which reaches the server; then the classes' records are listed. */
    @Test
    public void anUnreadSheetIsReportedAndTheRecordsAreListed() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",扫描提交,我知道了");
        assertTrue(screen.toString(), screen.contains("长时间扫描不出，是否进入报错模式，帮助我们改进扫描功能？"));
        app.steps("我要报错,提交报错");
        // The sheet's picture is saved and sent in the background
        for (int i = 0; i < 50 && !app.data().has("math_scan_uploads"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("error_report", app.data().getAsJsonArray("math_scan_uploads").get(0).getAsJsonObject().get("kind").getAsString());

        screen = app.steps("查看整体录入情况");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("扫描历史", "七年级1班", "未录入4人", "七年级2班", "未录入3人")));
    }
}
