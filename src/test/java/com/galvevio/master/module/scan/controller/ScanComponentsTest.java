package com.galvevio.master.module.scan.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.master.module.main.dialog.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The older scan container's dialogs: backing out of the scanner's progress dialog goes back (252, which ScannerConnectState pops on). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanComponentsTest {
    @Test
    public void backingOutOfTheConnectingDialogSendsGoBack() {
        final List<Integer> sent = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityContainer container = new ActivityContainer(activity, null) {
            public boolean handleKey(int keyCode, KeyValueStore message, KeyValueStore object) { return false; }
            public boolean handleBack(int keyCode, KeyValueStore message, KeyValueStore object) { return sent.add(keyCode); }
        };
        ScanComponents components = new ScanComponents(activity, container);
        LoadingProgressDialog dialog = components.getCancelDialog();
        dialog.showConnecting();
        assertTrue(dialog.isShowing());
        dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(252), sent);
    }
}
