package com.sybelio.library.teacher_base_library.share;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** File preview from the home tab's entry: the PDF the server serves, exported through the share sheet. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FilePreviewLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theServedPdfIsExportedThroughTheShareSheet() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",阅读材料");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("Unit 1 阅读材料", "一键导出")));

        screen = app.steps("一键导出");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("微信好友", "QQ 好友", "取消")));
        // This host has no WeChat
        screen = app.steps("微信好友");
        assertTrue(screen.toString(), screen.contains("您还没有安装微信"));
    }
}
