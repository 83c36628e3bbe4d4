package com.galvevio.master.module.main.nav;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.base.controller.ActivityDelegate;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older navigation's states that are in the build, on a real StateStack (their navigator is out). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavStatesTest {
    private final List<Object> sent = new ArrayList<>();
    private final ActivityDelegate delegate = new ActivityDelegate(Robolectric.buildActivity(Activity.class).get()) {
        @Override protected ActivityContainer createContainer() { return null; }
        @Override public boolean handleKey(int code, KeyValueStore in, KeyValueStore out) { return sent.add(code); }
        @Override public boolean handleBack(int code, KeyValueStore in, KeyValueStore out) { return false; }
    };

    /** The state below, which records what it is resumed with (key 19). */
    private final State below = new State() {
        @Override public void onEnter(KeyDispatcher d, State from, KeyValueStore in, KeyValueStore out) {}
        @Override public void onResume(KeyDispatcher d, State to, KeyValueStore in, KeyValueStore out) { sent.add(in == null ? null : in.get(19)); }
        @Override public void onPause(KeyDispatcher d, State to, KeyValueStore in, KeyValueStore out) {}
        @Override public void onExit(KeyDispatcher d, State to, KeyValueStore in, KeyValueStore out) {}
    };

    private static ObjectStore store(int key, Object value) {
        ObjectStore store = ObjectStore.create();
        store.put(key, value);
        return store;
    }

    @Test
    public void connectionStateHandsItsClassBackWhenAnswered() {
        SubjectInfo subject = new SubjectInfo();
        delegate.stack.replace(below);
        delegate.stack.push(ConnectionState.getInstance(), store(19, subject), null);
        ConnectionState.getInstance().handleKeyCode(delegate, delegate.stack, 161, null, null);
        assertEquals(List.of(134, 135, subject), sent);
        assertEquals(below, delegate.stack.peek());
    }

    @Test
    public void toggleStateAsksBeforeLeavingWhenEnabled() {
        delegate.stack.replace(below);
        delegate.stack.push(ToggleState.getInstance(), store(101, true), null);
        ToggleState.getInstance().handleKeyCode(delegate, delegate.stack, 10, null, null);
        assertEquals(ToggleState.getInstance(), delegate.stack.peek());
        delegate.stack.push(ReleaseState.getInstance(), null, null);
        ReleaseState.getInstance().handleKeyCode(delegate, delegate.stack, 161, null, null);
        delegate.stack.switchTo(ToggleState.getInstance(), store(101, false), null, true);
        ToggleState.getInstance().handleKeyCode(delegate, delegate.stack, 9, null, null);
        assertEquals(below, delegate.stack.peek());
        assertEquals(List.of(12, 55, 137, 136, 13, 12, 14, 13), sent.subList(0, 8));
    }
}
