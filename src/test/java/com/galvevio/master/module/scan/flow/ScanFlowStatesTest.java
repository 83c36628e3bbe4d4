package com.galvevio.master.module.scan.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.base.controller.ActivityDelegate;
import com.galvevio.base.store.KeyValueStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older scan flow's states: each announces entry and exit to the delegate; 9 goes on, 10 goes back, an error is dismissed with 213. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanFlowStatesTest {
    private final List<Integer> sent = new ArrayList<>();

    private ActivityDelegate delegate() {
        return new ActivityDelegate(Robolectric.buildActivity(Activity.class).get()) {
            protected ActivityContainer createContainer() { return null; }
            public boolean handleKey(int keyCode, KeyValueStore message, KeyValueStore object) { return sent.add(keyCode); }
            public boolean handleBack(int keyCode, KeyValueStore message, KeyValueStore object) { return false; }
        };
    }

    private boolean key(ActivityDelegate d, int code) {
        return d.stack.peek().handleKeyCode(d, d.stack, code, null, null);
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
}
