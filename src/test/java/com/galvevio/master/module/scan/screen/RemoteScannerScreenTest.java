package com.galvevio.master.module.scan.screen;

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
import com.galvevio.master.module.scan.controller.ScanController2;
import com.galvevio.master.repository.model.AnswerSheet;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older scan results page, opened as the older scan container does (252 pushes ScanScreens' review page). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteScannerScreenTest {
    private Activity activity;
    private ScanController2 container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceHelper.getInstance().setContext(activity);
        ResourcesManager.instance().setContext(activity);
        ActivityDelegate delegate = new ActivityDelegate(activity) {
            protected ActivityContainer createContainer() { return null; }
            public boolean handleKey(int keyCode, KeyValueStore message, KeyValueStore object) { return false; }
            public boolean handleBack(int keyCode, KeyValueStore message, KeyValueStore object) { return true; }
        };
        container = new ScanController2(activity, delegate);
        container.attachViews();
    }

    private TextView find(String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static AnswerSheet sheet(String exam, int state, int score) {
        AnswerSheet sheet = new AnswerSheet();
        sheet.setExamName(exam);
        sheet.setCurrentIndex(state);
        sheet.setAnswerCount(score);
        sheet.setBarcode("二班");
        return sheet;
    }

    /**
     * A class's scan results ("一班扫描结果处理"): 293 lists the sheets under the class's select-all row with the
     * actions below ("添加到本班"); an unread sheet (state 2) offers "查看答题卡". Opened without a class it is
     * "扫描失败", and 331 lists without the actions.
     */
    @Test
    public void theSheetsOfAScanAreListedForHandling() {
        ObjectStore open = ObjectStore.create();
        open.put(48, "一班");
        assertTrue(container.handleKey(252, open, null));
        assertNotNull(find("一班扫描结果处理"));

        ObjectStore sheets = ObjectStore.create();
        sheets.put(92, Arrays.asList(sheet("王小明", 0, 92), sheet(null, 2, 0)));
        assertTrue(container.handleKey(293, sheets, null));
        assertNotNull(find("全选(来自二班)"));
        assertNotNull(find("王小明"));
        assertNotNull(find("92分"));
        assertNotNull(find("核对答题卡"));
        assertNotNull(find("无法识别"));
        assertNotNull(find("查看答题卡"));
        assertNotNull(find("添加到本班"));

        assertTrue(container.handleKey(253, null, null));
        assertTrue(container.handleKey(252, null, null));
        assertNotNull(find("扫描失败"));
        assertNull(find("王小明"));
        assertTrue(container.handleKey(331, sheets, null));
        assertNotNull(find("王小明"));
        assertNull(find("添加到本班"));
    }
}
