package com.galvevio.master.module.main.screen.testbook;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen;
import com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The test-book camera's report mode: a camera that reads nothing for long offers to report the error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestBookReportErrorTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    /** A camera frame as the preview hands it to the state (210), of a picture nothing can be read in. */
    private void frame() throws Exception {
        Cargo cargo = Cargo.obtain();
        cargo.put(74, new byte[64 * 48 * 4]);
        cargo.put(75, 64);
        cargo.put(76, 48);
        cargo.put(77, 1.0d);
        cargo.put(78, 1.0d);
        cargo.put(117, 90);
        math.host.send(210, cargo);
        math.host.idle();
    }

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Ten seconds of unread frames ask "长时间扫描不出，是否进入报错模式…"; "我要报错" counts down while the frames'
     * failures are collected, and the next unread frame opens the report screen ("报错模式", "提交报错").
     */
    @Test
    public void anUnreadCameraOffersTheReportMode() throws Exception {
        math = new MathScreens(true).start();
        math.open(StateTestBookCorrectPhoneScan.getsInstance());
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookCorrectPhoneScanScreen);

        frame();
        wait(11);
        assertNotNull(MathScreens.dialogText("长时间扫描不出，是否进入报错模式，帮助我们改进扫描功能？"));
        MathScreens.dialogText("我要报错").performClick();
        math.idle();
        frame();
        wait(4);
        frame();
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookCorrectScanReportErrorScreen);
        assertNotNull(math.text("报错模式"));
        assertNotNull(math.text("提交报错"));
    }
}
