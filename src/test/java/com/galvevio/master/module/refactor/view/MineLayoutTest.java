package com.galvevio.master.module.refactor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.teacher.R;
import com.galvevio.master.service.storage.StorageService;
import com.sybelio.utils.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The Math side's personal page: with the Math observer, settings and the teacher's name go to the
 * Math controller as messages (8001 settings, 299 profile) instead of through the router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MineLayoutTest {

    @Test
    public void mathPageSendsSettingsAndProfileToTheObserver() {
        // The app's Application sets this up on start.
        ContextProvider.init(RuntimeEnvironment.getApplication());
        StorageService.getsInstance().init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> messages = new ArrayList<>();
        MineLayout mine = new MineLayout(activity);
        mine.mathInit(new IObserver() {
            @Override
            public boolean handleMessage(int type, IContainer message, IContainer extra) {
                messages.add(type);
                return true;
            }
        });
        activity.setContentView(mine);
        // The title bar fades in with scrolling; it starts hidden.
        assertEquals(0f, mine.getTopTitle().getAlpha(), 0f);

        mine.getIvSettingSecond().performClick();
        assertEquals(8001, (int) messages.get(0));
        messages.clear();
        mine.findViewById(R.id.tv_name_mineFrg).performClick();
        assertEquals(299, (int) messages.get(0));
        assertTrue(messages.size() <= 2);
    }
}
