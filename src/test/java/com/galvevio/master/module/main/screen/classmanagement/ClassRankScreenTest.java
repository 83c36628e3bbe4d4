package com.galvevio.master.module.main.screen.classmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.PageStack;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.analysis.RankingData;
import com.galvevio.master.service.net.base.SubjectInfo;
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

/**
 * The older class ranking page (only the older ScreenFactory creates it): it opens for a class and
 * rank type (129), shows the top three on the podium and the rest as rows (132), and says why the
 * list is short when three or fewer students are ranked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "h1000dp")
public class ClassRankScreenTest {
    private static final String FIVE = "{\"ranking_update_time\":\"2026-12-01T08:00:00Z\",\"ranking\":["
            + "{\"id\":1,\"username\":\"李雷\",\"question_count\":50,\"self_question_count\":20},"
            + "{\"id\":2,\"username\":\"韩梅梅\",\"question_count\":40,\"self_question_count\":10},"
            + "{\"id\":3,\"phone\":\"13800000003\",\"question_count\":30,\"self_question_count\":5},"
            + "{\"id\":4,\"username\":\"林涛\",\"question_count\":20,\"self_question_count\":2},"
            + "{\"id\":5,\"username\":\"吉姆\",\"question_count\":10,\"self_question_count\":1}]}";
    private final List<Object[]> sent = new ArrayList<>();
    private ClassRankScreen page;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceHelper.getInstance().setContext(activity);
        ContextProvider.init(RuntimeEnvironment.getApplication());
        ResourcesManager.instance().setContext(RuntimeEnvironment.getApplication());
        KeyListener parent = (code, in, out) -> sent.add(new Object[]{code, in == null ? null : in.get(53)});
        PageStack stack = new PageStack(activity, parent);
        activity.setContentView(stack);
        page = new ClassRankScreen(activity, parent);
        stack.pushPage(page);
        ShadowLooper.idleMainLooper();
    }

    private void open(int rankType, int students, String ranking) {
        ObjectStore args = ObjectStore.create();
        args.put(56, rankType);
        args.put(30, "3班");
        args.put(48, "三年级");
        args.put(19, new Gson().fromJson("{\"id\":7,\"student_count\":" + students + "}", SubjectInfo.class));
        page.handleKey(129, args, null);
        ObjectStore result = ObjectStore.create();
        result.put(56, rankType);
        result.put(30, "3班");
        result.put(50, new Gson().fromJson(ranking, RankingData.class));
        page.handleKey(132, result, null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void topThreeOnThePodiumTheRestAsRows() {
        open(3, 30, FIVE);
        assertNotNull(text("勤奋排行榜"));
        assertNotNull(text("最近更新：2026-12-01"));
        assertNotNull(text("50 | 20"));
        assertNotNull(text("13800000003"));
        assertNotNull(text("林涛"));
        assertNotNull(text("4"));
        assertNotNull(text("吉姆"));
        // A podium place and a row each open the student (138, student id under 53).
        sent.clear();
        ((View) text("韩梅梅").getParent()).performClick();
        ((View) text("林涛").getParent()).performClick();
        assertEquals(List.of(138, 138), List.of(sent.get(0)[0], sent.get(1)[0]));
        assertEquals(List.of("2", "4"), List.of(sent.get(0)[1], sent.get(1)[1]));
    }

    @Test
    public void threeOrFewerRankedSaysWhy() {
        String two = "{\"ranking\":[{\"id\":1,\"username\":\"李雷\",\"score\":91.5},{\"id\":2,\"username\":\"韩梅梅\",\"score\":80}]}";
        open(1, 2, two);
        assertNotNull(text("能力排行榜"));
        assertNotNull(text("91.5%"));
        assertNotNull(text("该班级学生数量过少"));
        open(1, 30, two);
        assertNotNull(text("暂无新添加学生数据"));
        assertNull(text("该班级学生数量过少"));
    }

    @Test
    public void anotherClassesResultIsIgnored() {
        open(2, 30, "{\"ranking\":[]}");
        ObjectStore result = ObjectStore.create();
        result.put(56, 2);
        result.put(30, "4班");
        result.put(50, new Gson().fromJson(FIVE, RankingData.class));
        page.handleKey(132, result, null);
        ShadowLooper.idleMainLooper();
        assertNotNull(text("进步排行榜"));
        assertNull(text("林涛"));
    }

    private TextView text(String s) {
        return find(page, s);
    }

    private static TextView find(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), s);
                if (found != null) return found;
            }
        }
        return null;
    }
}
