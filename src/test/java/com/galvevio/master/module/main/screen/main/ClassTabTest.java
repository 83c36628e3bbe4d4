package com.galvevio.master.module.main.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.ui.PageStack;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.testing.MathHost;
import com.galvevio.teacher.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The older class tab (ClassScreenPage → ClassContentView → ClassTabItem; only the older ScreenFactory creates it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassTabTest {
    /** Each request as "key" or "key:class id" (30). */
    private final List<String> sent = new ArrayList<>();
    private final KeyListener parent = (key, message, extra) -> {
        sent.add(message == null ? String.valueOf(key) : key + ":" + message.get(30));
        return true;
    };
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void pageOpensWithItsFourTabs() {
        PageStack stack = new PageStack(activity, null);
        activity.setContentView(stack);
        ClassScreenPage page = new ClassScreenPage(activity, parent);
        stack.pushPage(page);
        ShadowLooper.idleMainLooper();
        assertTrue(MathHost.find(page, "班级").isShown());
    }

    @Test
    public void classRowsOpenTheirClass() {
        ClassTabItem tab = new ClassTabItem(activity, parent);
        View view = tab.getView();
        assertEquals("13", sent.get(0));
        activity.setContentView(view);
        List<SubjectInfo> classes = new Gson().fromJson("[{\"id\":5,\"full_name\":\"七年级1班\",\"student_count\":30,"
                + "\"shensuan_code\":\"A1\",\"masterys\":[{\"title\":\"计算\",\"new\":80}]},"
                + "{\"id\":9,\"full_name\":\"七年级2班\",\"student_count\":0}]", new TypeToken<List<SubjectInfo>>() {}.getType());
        tab.setClasses(classes);
        ShadowLooper.idleMainLooper();
        // A class with students opens its detail (36); one without offers to add students (72).
        ((View) MathHost.find(view, "七年级1班").getParent().getParent()).performClick();
        assertEquals("36:5", sent.get(sent.size() - 1));
        View hint = MathHost.find(view, activity.getString(R.string.class_no_student_help_btn));
        while (!hint.hasOnClickListeners()) hint = (View) hint.getParent();
        hint.performClick();
        assertEquals("72:9", sent.get(sent.size() - 1));
    }
}
