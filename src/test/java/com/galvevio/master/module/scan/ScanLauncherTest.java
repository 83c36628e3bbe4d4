package com.galvevio.master.module.scan;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Scanning answer sheets from the launcher against the server stand-in, as the maths teacher. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    /** The home's offline test to check: 扫描提交 opens the camera on the paper (past the first scan's explanation). */
    private List<String> camera() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",扫描提交,ALLOW");
        if (screen.contains("扫答题卡说明")) {
            screen = app.steps("我知道了");
        }
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("有理数 线下测试", "查看整体录入情况")));
        return screen;
    }

    /** The paper's entry records show each class with its students not yet entered. */
    @Test
    public void anOfflineTestIsScannedFromTheHome() throws Exception {
        camera();
        List<String> screen = app.steps("查看整体录入情况");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级1班", "七年级2班", "未录入3人")));
    }

    /**
     * The camera sees a blank page, which the detection cannot read: 我要报错 collects its failures while
     * it counts down, and the next failure opens the error report (a tap on the title lets the camera run on).
     */
    @Test
    public void anUnreadSheetOpensTheErrorReport() throws Exception {
        camera();
        List<String> screen = app.steps("更多,我要报错,有理数 线下测试");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("报错模式", "请确保画面清晰", "提交报错")));
    }
}
