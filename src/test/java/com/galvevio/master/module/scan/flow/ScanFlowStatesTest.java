package com.galvevio.master.module.scan.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.wifi.ScanResult;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.base.controller.ActivityDelegate;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.WifiConnector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowScanResult;

/** The older scan flow's states: each announces entry and exit to the delegate; 9 goes on, 10 goes back, an error is dismissed with 213. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanFlowStatesTest {
    private final List<Integer> sent = new ArrayList<>();
    private final List<Object> told = new ArrayList<>();  // 161's message (61), 272's title (70), 287's scanner (93)

    private ActivityDelegate delegate() {
        return new ActivityDelegate(Robolectric.buildActivity(Activity.class).get()) {
            protected ActivityContainer createContainer() { return null; }
            public boolean handleKey(int keyCode, KeyValueStore message, KeyValueStore object) {
                if (keyCode == 161 || keyCode == 272 || keyCode == 287) told.add(message.get(keyCode == 161 ? 61 : keyCode == 272 ? 70 : 93));
                return sent.add(keyCode);
            }
            public boolean handleBack(int keyCode, KeyValueStore message, KeyValueStore object) { return false; }
        };
    }

    private boolean key(ActivityDelegate d, int code) {
        return key(d, code, null);
    }

    private boolean key(ActivityDelegate d, int code, KeyValueStore in) {
        return d.stack.peek().handleKeyCode(d, d.stack, code, in, null);
    }

    private static ObjectStore store(int key, Object value) {
        ObjectStore s = ObjectStore.create();
        s.put(key, value);
        return s;
    }

    @Test
    public void nineMovesOnTenGoesBackAndAnErrorIsDismissed() {
        ActivityDelegate d = delegate();
        d.stack.replace(ScanPrepareState.getInstance());
        d.stack.push(ScanTipState.getInstance(), null, null);
        assertTrue(key(d, 9));
        assertSame(ScanStopState.getInstance(), d.stack.peek());
        d.stack.pop(null, null);
        assertSame(ScanPrepareState.getInstance(), d.stack.peek());
        assertTrue(key(d, 9));
        assertSame(ScanEndState.getInstance(), d.stack.peek());
        // prepare entered 320, tip 322; tip left for stop 323 -> 312; stop left 313; prepare left for end 321 -> 316
        assertEquals(Arrays.asList(320, 322, 323, 312, 313, 321, 316), sent);

        sent.clear();
        d.stack.push(ScanErrorState.getInstance(), null, null);
        assertTrue(key(d, 213));
        assertSame(ScanEndState.getInstance(), d.stack.peek());
        assertEquals(Arrays.asList(211, 216, 214), sent);
    }

    /** The scanner connection page: the Wi-Fi list, a refused password, a remembered scanner, and on to the scanner's class page. */
    @Test
    public void theScannerConnectionListsReportsAFailureAndGoesOnToTheClassPage() {
        ActivityDelegate d = delegate();
        d.stack.replace(ScanClassState.getInstance(), store(70, "期中卷"), null);
        d.stack.push(ScannerConnectState.getInstance(), store(105, true), null);  // as from the align page
        List<ScanResult> found = new ArrayList<>();
        found.add(ShadowScanResult.newInstance("DIRECT-ab-Scanner", "02:00:00:00:00:01", "[WPA2-PSK-CCMP]", -40, 2412));
        assertTrue(key(d, 270, store(90, found)));
        assertTrue(key(d, 255, store(96, true)));
        // class page 272; connect page 267, 270; list: GPS prompt down 346, no reconnect from the align page 266, 268; refused 266, 161
        assertEquals(Arrays.asList(272, 267, 270, 346, 266, 268, 266, 161), sent);
        assertEquals(Arrays.asList("期中卷", "连接扫描仪失败：密码错误"), told);

        sent.clear(); told.clear();
        assertTrue(key(d, 251));  // connected: the connect page gives way to the class page, titled as before
        assertSame(ScanClassState.getInstance(), d.stack.peek());
        assertEquals(Arrays.asList(266, 269, 272), sent);
        assertEquals(Arrays.asList("期中卷"), told);

        // entered elsewhere, a list that comes in reconnects the scanner last tried
        WifiConnector.getInstance().init(RuntimeEnvironment.getApplication());
        WifiConnector.getInstance().connectTo(found.get(0), "12345678");
        d.stack.push(ScannerConnectState.getInstance(), null, null);
        sent.clear(); told.clear();
        assertTrue(key(d, 270, store(90, found)));
        assertEquals(Arrays.asList(346, 287), sent);
        assertSame(found.get(0), told.get(0));
    }
}
