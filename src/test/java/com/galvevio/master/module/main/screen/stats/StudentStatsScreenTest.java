package com.galvevio.master.module.main.screen.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.base.component.actionbar.BaseActionButton;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.PageStack;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.analysis.MasteryData;
import com.galvevio.master.service.net.analysis.YearPaperData;
import com.google.gson.Gson;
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

/** The older student stats page (screen/stats ClassDetailScreen; only the older ScreenFactory creates it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w400dp-h2000dp")
public class StudentStatsScreenTest {
    private final List<Object[]> sent = new ArrayList<>();
    private ClassDetailScreen page;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceHelper.getInstance().setContext(activity);
        ContextProvider.init(RuntimeEnvironment.getApplication());
        ResourcesManager.instance().setContext(RuntimeEnvironment.getApplication());
        KeyListener parent = (code, in, out) -> {
            sent.add(new Object[]{code, in == null ? null : new Object[]{in.get(37), in.get(55), in.get(60)}});
            return true;
        };
        PageStack stack = new PageStack(activity, parent);
        activity.setContentView(stack);
        page = new ClassDetailScreen(activity, parent);
        stack.pushPage(page);
        page.setIds("c1", "s1");
        ShadowLooper.idleMainLooper();
    }

    private static <T> T json(String s, Class<T> type) {
        return new Gson().fromJson(s, type);
    }

    private void send(int code, Object... keysAndValues) {
        KeyValueStore store = ObjectStore.create();
        for (int i = 0; i < keysAndValues.length; i += 2) store.put((Integer) keysAndValues[i], keysAndValues[i + 1]);
        page.handleKey(code, store, null);
        ShadowLooper.idleMainLooper();
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void opensAndEditSendsTheStudentsInfo() {
        assertTrue(page.isShown() && page.getWidth() > 0);
        // Info of another student is dropped; the own student's phone stands for the empty name.
        send(164, 53, "c1", 30, "s2", 58, json("{\"info\":{\"name\":\"李雷\"}}", MasteryData.class));
        send(164, 53, "c1", 30, "s1", 58,
                json("{\"info\":{\"name\":\"\",\"phone\":\"138\",\"id\":\"i9\",\"class_id\":\"g3\"}}", MasteryData.class));
        assertEquals(null, find(page, "李雷"));
        sent.clear();
        View edit = find(page, "编辑");
        while (!(edit instanceof BaseActionButton)) edit = (View) edit.getParent();
        edit.performClick();
        assertEquals(166, sent.get(0)[0]);
        assertEquals(List.of("i9", "138", "g3"), List.of((Object[]) sent.get(0)[1]));
    }

    @Test
    public void recordsGroupBySchoolYearAndOnlyTheNextPageAppends() {
        send(166, 53, "c1", 59, json("{\"rows\":[{\"n_year\":\"2016\",\"n_show_year\":true,\"paper_title\":\"期中\"}]}",
                YearPaperData.class));
        assertNotNull(find(page, "2016-2017学年测评记录"));
        YearPaperData next = json("{\"rows\":[{\"n_year\":\"2017\",\"n_show_year\":true,\"paper_title\":\"期末\"}]}",
                YearPaperData.class);
        send(168, 53, "c1", 64, 3, 59, next);
        assertEquals(null, find(page, "2017-2018学年测评记录"));
        send(168, 53, "c1", 64, 2, 59, next);
        assertNotNull(find(page, "2017-2018学年测评记录"));
    }
}
