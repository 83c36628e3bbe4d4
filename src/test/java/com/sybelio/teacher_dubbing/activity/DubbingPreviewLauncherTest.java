package com.sybelio.teacher_dubbing.activity;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Dubbing preview from the home tab's entry: the data's dubbing, put in the question cart, still chosen when opened again. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DubbingPreviewLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theDubbingIsShownAndChosenIntoTheCart() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",配音预览");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("Zootopia", "共2句  |  七年级", "友谊", "选入")));

        screen = app.steps("选入");
        assertTrue(screen.toString(), screen.contains("该题已加入试题篮"));
        assertTrue(app.data().get("carts").toString().contains("dq-1"));

        screen = app.steps("BACK,配音预览");
        assertTrue(screen.toString(), screen.contains("移除"));
    }
}
