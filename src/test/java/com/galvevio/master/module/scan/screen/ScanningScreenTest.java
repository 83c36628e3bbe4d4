package com.galvevio.master.module.scan.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.base.controller.ActivityDelegate;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.module.scan.controller.ScanController2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older scanning page, opened as the older scan container does (250 pushes ScanScreens' page,
 * titled "class：paper"); 285/284/286 start, fill and stop it, its buttons go up to the delegate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanningScreenTest {
    private Activity activity;
    private ScanController2 container;
    private final List<Integer> sent = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceHelper.getInstance().setContext(activity);
        ResourcesManager.instance().setContext(activity);
        ActivityDelegate delegate = new ActivityDelegate(activity) {
            protected ActivityContainer createContainer() { return null; }
            public boolean handleKey(int keyCode, KeyValueStore message, KeyValueStore object) { return false; }
            public boolean handleBack(int keyCode, KeyValueStore message, KeyValueStore object) {
                if (keyCode != 191 && keyCode != 245) sent.add(keyCode);  // not the page's layout pass and page info
                return true;
            }
        };
        container = new ScanController2(activity, delegate);
        container.attachViews();
        ObjectStore open = ObjectStore.create();
        open.put(48, "一班");
        open.put(70, "期中卷");
        assertTrue(container.handleKey(250, open, null));
        layout();
    }

    private void layout() {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private TextView find(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ScanResultBean result(long classId, String className, String name, int score) {
        ScanResultBean bean = new ScanResultBean();
        bean.setClassId(classId);
        bean.setClassName(className);
        bean.setName(name);
        bean.setScore(score);
        return bean;
    }

    private boolean showResults(List<ScanResultBean> results, int unmatched, int failed) {
        ObjectStore data = ObjectStore.create();
        data.put(92, results);
        data.put(106, unmatched);
        data.put(107, failed);
        data.put(108, Collections.singletonMap(7L, results.size()));
        return container.handleKey(284, data, null);
    }

    @Test
    public void aScanStartsShowsItsSheetsAndFinishes() {
        assertNotNull(find("一班：期中卷"));
        assertNotNull(find("请将答题卡放入扫描仪入纸口"));
        ((View) find("开始扫描").getParent().getParent()).performClick();  // the button around its label

        assertTrue(container.handleKey(285, null, null));
        assertTrue(showResults(Arrays.asList(result(7, "二班", "王小明", 92), result(7, "二班", "李雷", 85)), 0, 1));
        layout();
        assertNotNull(find("正在扫描"));
        assertNotNull(find("二班 (2张)"));
        assertNotNull(find("王小明"));
        assertNotNull(find("85分"));
        assertNotNull(find("3"));  // scanned: two read, one failed
        assertNull(find("扫描完成"));

        assertTrue(container.handleKey(286, null, null));
        layout();
        assertNotNull(find("继续扫描"));
        find("扫描完成").performClick();
        assertEquals(Arrays.asList(236, 234), sent);
    }

    /** 298 answers under 94 whether a scan runs (the back key waits on it); a page popped (251) and pushed again starts afresh. */
    @Test
    public void theRunningScanIsReportedAndAReopenedPageStartsAfresh() {
        ObjectStore answer = ObjectStore.create();
        container.handleKey(285, null, null);
        assertTrue(container.handleKey(298, null, answer));
        assertEquals(true, answer.get(94));
        showResults(Collections.singletonList(result(7, "二班", "王小明", 92)), 0, 0);
        container.handleKey(286, null, null);
        assertTrue(container.handleKey(298, null, answer));
        assertEquals(false, answer.get(94));

        assertTrue(container.handleKey(251, null, null));
        ObjectStore open = ObjectStore.create();
        open.put(48, "一班");
        open.put(70, "期末卷");
        container.handleKey(250, open, null);
        layout();
        assertNotNull(find("一班：期末卷"));
        assertNotNull(find("开始扫描"));
        assertNull(find("王小明"));
        assertNotNull(find("请将答题卡放入扫描仪入纸口"));
    }
}
