package com.galvevio.master.module.main.screen.intro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.service.storage.StorageService;
import com.sybelio.utils.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntroGuideContentViewTest {
    @Test
    public void indicatorHidesOnLastPageOnly() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IntroGuideContentView view = new IntroGuideContentView(activity, null);

        view.viewPager.setCurrentItem(4);
        assertEquals(View.GONE, view.pagerIndicator.getVisibility());
        view.viewPager.setCurrentItem(1);
        assertEquals(View.VISIBLE, view.pagerIndicator.getVisibility());
    }
}
