package com.galvevio.master.module.main.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageStack;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.module.main.screen.main.arrange.ArrangePaperScreen;
import com.galvevio.master.module.main.screen.main.arrange.ArrangePaperScreen2;
import com.galvevio.master.module.main.screen.main.arrange.PaperArrangeScreen;
import com.galvevio.master.module.main.screen.main.classedit.AddEditClassScreen;
import com.galvevio.master.module.main.screen.main.person.PersonTabPage;
import com.galvevio.master.service.net.base.LoginData;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.testing.MathHost;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybelio.utils.ContextProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The older tab pages (ScreenFactory, their creator, is out of the build), pushed on a PageStack. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OlderTabPagesTest {
    /** Each request as "key" or "key:paper title/class ids" (22/31). */
    private final List<String> sent = new ArrayList<>();
    private final KeyListener parent = (key, message, extra) -> {
        sent.add(message == null ? String.valueOf(key) : key + ":" + message.get(22) + "/" + message.get(31));
        return true;
    };
    private Activity activity;
    private PageStack stack;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        stack = new PageStack(activity, null);
        activity.setContentView(stack);
    }

    private View push(BasePage page) {
        stack.pushPage(page);
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void eachPageShowsWithItsTitle() {
        PaperArrangeScreen papers = new PaperArrangeScreen(activity, parent);
        papers.showPaperTitle("七年级1班");
        Object[][] table = {
                {new ArrangePaperScreen(activity, parent), "说明"},
                {papers, "七年级1班的试卷"},
                {new ArrangePaperScreen2(activity, parent), "选择班级"},
                {new AddEditClassScreen(activity, parent), "创建班级"},
        };
        for (Object[] row : table) {
            View page = push((BasePage) row[0]);
            assertTrue((String) row[1], MathHost.find(page, (String) row[1]).isShown());
        }
    }

    @Test
    public void classChoiceSendsThePaperWithTheTickedClasses() {
        ArrangePaperScreen2 page = new ArrangePaperScreen2(activity, parent);
        push(page);
        ObjectStore data = ObjectStore.create();
        data.put(69, false);
        data.put(22, "期中测试");
        page.handleKey(74, data, null);
        List<SubjectInfo> classes = new Gson().fromJson("[{\"id\":5,\"full_name\":\"七年级1班\",\"shensuan_code\":\"A1\"},"
                + "{\"id\":9,\"full_name\":\"七年级2班\",\"shensuan_code\":\"A2\"}]", new TypeToken<List<SubjectInfo>>() {}.getType());
        data.put(16, classes);
        page.handleKey(76, data, null);
        ShadowLooper.idleMainLooper();
        assertTrue(MathHost.find(page, "班级码：A2").isShown());
        ((View) MathHost.find(page, "七年级2班").getParent().getParent()).performClick();
        ShadowLooper.idleMainLooper();
        MathHost.find(page, "确定").performClick();
        assertEquals("78:期中测试/9", sent.get(sent.size() - 1));
    }

    @Test
    public void personTabShowsTheTeacherAndLogsOut() {
        PersonTabPage tab = new PersonTabPage(activity, parent);
        View view = tab.getView();
        assertEquals("11", sent.get(0));
        activity.setContentView(view);
        tab.setLoginData(new Gson().fromJson("{\"username\":\"张老师\",\"school\":{\"name\":\"第一中学\"}}", LoginData.class));
        ShadowLooper.idleMainLooper();
        assertTrue(MathHost.find(view, "张老师").isShown());
        assertTrue(MathHost.find(view, "第一中学").isShown());
        ((View) MathHost.find(view, "退出登录").getParent().getParent()).performClick();
        // The menu row sends its click once its ripple has played.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("46", sent.get(sent.size() - 1));
    }
}
