package com.galvevio.master.base.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galvevio.master.base.presenter.BasePresenter;
import com.galvevio.master.main.activity.MainActivity;
import com.galvevio.master.main.presenter.MainPresenter;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The older master/main MainActivity opens with its MainPresenter, which lets go of it when it is destroyed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OlderMainActivityTest {

    @Test
    public void opensWithItsPresenterAndDetachesOnDestroy() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        BasePresenter presenter = activity.presenter;
        assertTrue(presenter instanceof MainPresenter);
        Field view = BasePresenter.class.getDeclaredField("view");
        view.setAccessible(true);
        assertSame(activity, view.get(presenter));

        controller.pause().stop().destroy();
        assertNull(view.get(presenter));
    }
}
