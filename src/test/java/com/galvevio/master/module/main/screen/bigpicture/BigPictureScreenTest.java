package com.galvevio.master.module.main.screen.bigpicture;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.main.MainScreen;
import com.galvevio.master.module.main.state.StateBigPicture;
import com.galvevio.master.testing.MathHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A student's big picture, opened as StateStudentCondition opens it (StateBigPicture forward, whose
 * 6000 makes the UI manager push the screen with the cargo's uris and title); 6401 goes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BigPictureScreenTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        host.close();
    }

    @Test
    public void thePictureOpensWithItsTitleAndBackCloses() throws Exception {
        host = MathHost.create(true).open();
        Cargo cargo = Cargo.obtain();
        cargo.put(289, "file:///sdcard/avatar_big.jpg");
        cargo.put(290, "file:///sdcard/avatar_small.jpg");
        cargo.put(291, "李明的头像");
        ((StateManager) host.controller.stateManager).goForward(StateBigPicture.getInstance(), cargo, null);
        host.idle();

        assertTrue(host.top() instanceof BigPictureScreen);
        assertNotNull(MathHost.find(host.top(), "李明的头像"));

        host.send(6401, null);
        assertTrue(host.top() instanceof MainScreen);
    }
}
