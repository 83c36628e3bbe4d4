package com.sybelio.teacher.selfstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.sybelio.library.router.YQRouter;
import com.sybelio.sync.extflutter.YQFlutterBoostActivity;
import com.sybelio.sync.extflutter.YQFlutterRouterInterceptImpl;
import com.sybelio.teacher.R;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.webview.TeacherCommonWebViewFragment;
import com.sybelio.utils.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The question list page (route personalTeacherQuestionList): its Flutter tabs come from the router's Flutter intercept, its report tab is a web page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelfStudyMainActivityTest {

    @Test
    public void thePageOpensOnTheStudentListAndSwitchesTabs() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        YQRouter.init(app, new YQRouterConfig());
        YQRouter.getIntance().setFlutterIntercept(YQFlutterRouterInterceptImpl.INSTANCE);
        YQFlutterRouterInterceptImpl.INSTANCE.init(Collections.emptyMap(), YQFlutterBoostActivity.class);

        SelfStudyMainActivity page = Robolectric.buildActivity(SelfStudyMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment students = page.getSupportFragmentManager().findFragmentByTag("" + R.id.tab1);
        assertEquals("flutter://teacherStudentList", students.getArguments().getString(YQFlutterRouterInterceptImpl.EXTRA_URL));

        page.findViewById(R.id.tab3).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("" + R.id.tab3) instanceof TeacherCommonWebViewFragment);
    }
}
