package com.galvevio.master.module.scan.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.wifi.ScanResult;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.syrovo.jni.DetectResult;
import com.galvevio.master.service.storage.a.Question;
import com.galvevio.master.service.storage.a.TaskList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The older BasePage scan pages (created by ScanScreens with the activity and its container) open with their title and content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanPagesTest {
    private Activity activity;
    private final List<Integer> sent = new ArrayList<>();
    private final KeyListener container = new KeyListener() {
        @Override public boolean handleBack(int keyCode, KeyValueStore message, KeyValueStore object) {
            sent.add(keyCode);
            return true;
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceHelper.getInstance().setContext(activity);
        ResourcesManager.instance().setContext(activity);
    }

    private BasePage show(BasePage page) {
        activity.setContentView(page);
        return page;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void eachPageOpensWithItsTitleAndContent() {
        Object[][] table = {
            {new ScanHelpPage(activity, container), "扫答题卡说明"},
            {new EndScanScreen(activity, container), "结束扫描"},
            {new PaperJamScreen(activity, container), "卡纸的解决方法"},
            {new PaperNotDetectedScreen(activity, container), "请确认答题卡已正确放置"},
            {new TroubleshootGuideScreen(activity, container), "2、请确认扫描仪WIFI正常连接"},
            {new RemoteScannerGuideScreen(activity, container), "1、长按打开电源"},
            {new AddClassScreen(activity, container), activity.getString(com.galvevio.teacher.R.string.add_class)},
            {new RemoteScanResultScreen(activity, container), "扫描完成"},
            {new ClassScanScreen(activity, container), activity.getString(com.galvevio.teacher.R.string.switch_class)},
            {new MoveClassScreen(activity, container), "移到其他班"},
            {new RemoteScannerScreen2(activity, container), "三角形中等模块卷"},
        };
        for (Object[] row : table) {
            BasePage page = show((BasePage) row[0]);
            assertNotNull(row[0].getClass().getSimpleName(), find(page, (String) row[1]));
        }
        assertNotNull(find(show(new PaperNotDetectedScreen(activity, container)), "纸槽未检测到纸张的解决方法"));
    }

    @Test
    public void theFinishPageListsTheSheetsEachClassGot() {
        RemoteScanResultScreen page = (RemoteScanResultScreen) show(new RemoteScanResultScreen(activity, container));
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("一班", 3);
        counts.put("二班", 5);
        ObjectStore params = ObjectStore.create();
        params.put(103, counts);
        page.handleKey(334, params, null);
        assertNotNull(find(page, "一班成功扫描3张\n二班成功扫描5张"));
    }

    @Test
    public void theHelpPagePassesOnlyItsOwnKeyToTheContainer() {
        ScanHelpPage page = (ScanHelpPage) show(new ScanHelpPage(activity, container));
        sent.clear();
        assertTrue(page.handleBack(223, null, null));
        assertFalse(page.handleBack(224, null, null));
        page.onItemAction();
        assertEquals(java.util.Arrays.asList(223, 45), sent);
    }

    @Test
    public void theCheckPagesShowTheReadSheetAndReportEntryAndTaps() {
        DetectResult result = new DetectResult();
        result.bitmapResult = Bitmap.createBitmap(100, 144, Bitmap.Config.ARGB_8888);

        // The phone's check page: "录入" is key 213, a tap on the photo 214 with the point on a 1000 x 1444 grid.
        ScanCheckPage check = (ScanCheckPage) show(new ScanCheckPage(activity, container));
        check.showDetectResult(result);
        assertNotNull(find(check, "得分：0"));
        sent.clear();
        find(check, "录入").performClick();
        ScanCheckView view = (ScanCheckView) find(check, "录入").getParent();
        new PhotoTouchListener(view).onPhotoTap(0.5f, 0.25f);
        assertEquals(java.util.Arrays.asList(213, 214), sent);

        // The scanner's check page: message 291 shows the sheet it read; "确定" is key 263.
        AnswerSheetCheckScreen sheet = (AnswerSheetCheckScreen) show(new AnswerSheetCheckScreen(activity, container));
        ObjectStore input = ObjectStore.create();
        input.put(79, result);
        assertTrue(sheet.handleKey(291, input, null));
        assertNotNull(find(sheet, "得分：0"));
        sent.clear();
        find(sheet, "确定").performClick();
        assertEquals(java.util.Arrays.asList(263), sent);
    }

    @Test
    public void thePhoneScanPageShowsTheClassAndTheRecordedCount() {
        ScanPage page = (ScanPage) show(new ScanPage(activity, container));
        assertNotNull(find(page, "扫答题卡"));
        assertNotNull(find(page, "扫描结果(0)"));

        ObjectStore data = ObjectStore.create();
        data.put(82, "一班");
        assertTrue(page.handleKey(242, data, null));
        assertNotNull(find(page, "正在扫描：一班"));

        // Message 241 carries the class's rows: two recorded and one that failed.
        TaskList tasks = new TaskList();
        for (int status : new int[]{3, 3, 1}) {
            Question row = new Question();
            row.setStatus(status);
            tasks.getTasks().add(row);
        }
        data.put(85, tasks);
        assertTrue(page.handleKey(241, data, null));
        assertNotNull(find(page, "扫描结果(2/3)"));
    }

    @Test
    public void theScannerListSearchesThenListsTheScannersFound() {
        ScanScreen page = (ScanScreen) show(new ScanScreen(activity, container));
        ShadowLooper.idleMainLooper();
        assertNotNull(find(page, "正在搜索扫描仪"));

        // Message 268 (0x10C) brings the Wi-Fi scan's results; 267 (0x10B) the title.
        ScanResult scanner = new ScanResult();
        scanner.SSID = "DIRECT-scanner-01";
        ObjectStore args = ObjectStore.create();
        args.put(0x5A, java.util.Collections.singletonList(scanner));
        args.put(0x46, "选择扫描仪");
        assertTrue(page.handleKey(0x10C, args, null));
        assertTrue(page.handleKey(0x10B, args, null));
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        assertNotNull(find(page, "请选择要连接的扫描仪"));
        assertNotNull(find(page, "DIRECT-scanner-01"));
        assertNotNull(find(page, "选择扫描仪"));
    }

    /** The local scan's overview (ScanController2's 228, rows by 230 under 85): failed rows come first, their group under the retry-all bar; a failed row retries itself (229, the row under 93), the bar all of them (230). */
    @Test
    public void theLocalOverviewGroupsTheRowsAndRetriesTheFailedOnes() {
        final List<Object> retried = new ArrayList<>();
        LocalScanPage page = (LocalScanPage) show(new LocalScanPage(activity, new KeyListener() {
            @Override public boolean handleBack(int keyCode, KeyValueStore message, KeyValueStore object) {
                sent.add(keyCode);
                retried.add(message == null ? null : message.get(93));
                return true;
            }
        }));
        assertNotNull(find(page, "扫描概况"));
        TaskList tasks = new TaskList();
        String[] names = {"王小明", "李雷", "韩梅梅"};
        int[] statuses = {3, 1, 3};
        for (int i = 0; i < 3; i++) {
            Question row = new Question();
            row.setStem(names[i]);
            row.setStatus(statuses[i]);
            row.setDifficulty(90 + i);
            tasks.getTasks().add(row);
        }
        tasks.refresh();
        ObjectStore data = ObjectStore.create();
        data.put(85, tasks);
        assertTrue(page.handleKey(230, data, null));
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);

        assertNotNull(find(page, "91分"));
        TextView bar = find(page, "由于网络问题，部分数据录入失败，点击可重试");
        assertTrue(((View) bar.getParent()).isShown());  // above the failed row, the first
        ((View) bar.getParent()).performClick();
        ((View) find(page, "李雷").getParent()).performClick();
        ((View) find(page, "王小明").getParent()).performClick();  // recorded: nothing to retry
        assertEquals(java.util.Arrays.asList(230, 229), sent);
        assertEquals(java.util.Arrays.asList(null, tasks.getTasks().get(0)), retried);
    }
}
