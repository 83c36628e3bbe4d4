package com.galvevio.master.module.main.screen.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.galvevio.master.module.refactor.view.MineLayout;
import com.galvevio.master.testing.MathHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A logged-in maths teacher lands on the main tabs; the bottom bar switches to the person tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainScreenTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        host.close();
    }

    @Test
    public void theBottomBarSwitchesToThePersonTab() throws Exception {
        host = MathHost.create(true).open();
        assertTrue(host.top() instanceof MainScreen);
        assertNotNull(MathHost.find(host.top(), "保存的试卷"));

        ((View) MathHost.find(host.top(), "我的").getParent()).performClick();
        host.idle();
        assertNotNull(MathHost.find(host.top(), "数学"));
        assertTrue(find(host.top(), MineLayout.class).isShown());
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
