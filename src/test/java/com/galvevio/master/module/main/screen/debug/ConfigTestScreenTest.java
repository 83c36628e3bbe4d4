package com.galvevio.master.module.main.screen.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import com.galvevio.base.constant.DebugConstant;
import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.service.storage.StorageService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The debug page (a test-environment build, DEBUG on): -1300 from any page opens it; its switches keep the page reachable. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigTestScreenTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        DebugConstant.update(false, false);
        StorageService.getsInstance().saveDebugEventToast(false);
        math.stop();
    }

    /** Turning the event toasts on keeps the debug switch as it was (the toggle wrote the toast flag into DEBUG). */
    @Test
    public void theEventToastSwitchLeavesTheDebugPagesOpen() throws Exception {
        math = new MathScreens(true).start();
        DebugConstant.update(true, false);
        math.host.send(-1300, null);
        assertTrue(math.host.top() instanceof ConfigTestScreen);
        assertTrue(math.text("Debug工具") != null);

        CompoundButton toggle = null;
        for (View v : MathScreens.views(math.host.top())) {
            if (v instanceof CompoundButton && v.isShown()) {
                toggle = (CompoundButton) v;
            }
        }
        toggle.performClick();
        math.idle();
        assertEquals("已打开", math.lastToast());
        assertTrue(DebugConstant.EVENT_TOAST);
        assertTrue(DebugConstant.DEBUG);
    }
}
