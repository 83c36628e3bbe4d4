package com.galvevio.master.module.main.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageStack;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.answer.ReportScreen;
import com.galvevio.master.module.main.screen.classmanagement.AddStudentDescriptionScreen;
import com.galvevio.master.module.main.screen.classmanagement.ClassDetailLayout;
import com.galvevio.master.module.main.screen.classmanagement.ClassDetailScreen;
import com.galvevio.master.module.main.screen.exam.ExamScreen;
import com.galvevio.master.module.main.screen.guide.GuideScreen;
import com.galvevio.master.module.main.screen.holiday.HolidayPaperScreen;
import com.galvevio.master.module.main.screen.holiday2.HolidayHomeworkScreen;
import com.galvevio.master.module.main.screen.holiday3.HolidayScreen;
import com.galvevio.master.module.main.screen.paperreport.PaperReportScreen;
import com.galvevio.master.module.main.screen.paperreport.StudentReportScreen;
import com.galvevio.master.module.main.screen.register.SchoolSelectScreen;
import com.galvevio.master.module.main.screen.resetpwd.ResetPwdScreen;
import com.galvevio.master.module.main.screen.web.WebScreen;
import com.galvevio.master.service.net.base.Region;
import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The older BasePage screens (only the older ScreenFactory creates them): each opens on the page
 * stack with its (Context, KeyListener) arguments and shows; the school search and the class's
 * empty student list do their jobs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OlderPagesTest {
    private Activity activity;
    private final List<Object[]> sent = new ArrayList<>();
    private final KeyListener parent = (code, in, out) -> {
        sent.add(new Object[]{code, in == null ? null : in.get(25)});
        return true;
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceHelper.getInstance().setContext(activity);
        ContextProvider.init(RuntimeEnvironment.getApplication());
        ResourcesManager.instance().setContext(RuntimeEnvironment.getApplication());
    }

    private BasePage open(BiFunction<Context, KeyListener, BasePage> screen) {
        PageStack stack = new PageStack(activity, parent);
        activity.setContentView(stack);
        BasePage page = screen.apply(activity, parent);
        stack.pushPage(page);
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void eachScreenOpens() {
        List<BiFunction<Context, KeyListener, BasePage>> screens = List.of(WebScreen::new, ResetPwdScreen::new,
                GuideScreen::new, ExamScreen::new, HolidayPaperScreen::new, HolidayHomeworkScreen::new,
                HolidayScreen::new, SchoolSelectScreen::new, ClassDetailScreen::new,
                AddStudentDescriptionScreen::new, PaperReportScreen::new, StudentReportScreen::new, ReportScreen::new);
        List<String> failed = new ArrayList<>();
        for (BiFunction<Context, KeyListener, BasePage> screen : screens) {
            try {
                BasePage page = open(screen);
                if (!(page.isShown() && page.getWidth() > 0 && page.getHeight() > 0)) failed.add(page.getClass().getSimpleName());
            } catch (Throwable e) {
                failed.add(screens.indexOf(screen) + ": " + e + " / " + e.getCause());
            }
        }
        assertEquals(List.of(), failed);
    }

    @Test
    public void schoolSearchSendsTypedWordAtMostEveryTwoSeconds() {
        BasePage page = open(SchoolSelectScreen::new);
        EditText box = find(page, EditText.class, null);
        sent.clear();
        box.setText("实验");
        box.setText("实验小学");
        List<Object> words = new ArrayList<>();
        for (Object[] m : sent) if ((int) m[0] == 47) words.add(m[1]);
        assertEquals(List.of("实验"), words);
    }

    @Test
    public void aRegionWithoutSchoolsLeavesNoEarlierSchool() throws Exception {
        SchoolSelectScreen page = (SchoolSelectScreen) open(SchoolSelectScreen::new);
        page.handleSchoolResult(region("{\"region\":\"武汉市\",\"school\":{\"W\":[{\"id\":\"77\",\"name\":\"武汉二中\",\"pinyin\":\"W\"}]}}"));
        ShadowLooper.idleMainLooper();
        assertNotNull(find(page, TextView.class, "武汉二中"));
        page.handleSchoolResult(region("{\"region\":\"黄石市\",\"school\":{}}"));
        ShadowLooper.idleMainLooper();
        assertNull(find(page, TextView.class, "武汉二中"));
    }

    private static ObjectStore region(String json) throws Exception {
        Region region = new Region();
        region.parse(new JSONObject(json));
        ObjectStore data = ObjectStore.create();
        data.put(6, region);
        return data;
    }

    @Test
    public void classWithoutStudentsOffersAddStudent() {
        ClassDetailLayout layout = new ClassDetailLayout(activity, parent);
        activity.setContentView(layout);
        layout.bindDetail(null);
        ShadowLooper.idleMainLooper();
        assertNotNull(find(layout, TextView.class, "班级还没有学生"));
        sent.clear();
        find(layout, TextView.class, "添加学生").performClick();
        assertEquals(129, sent.get(0)[0]);
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
