package com.galvevio.master.module.main.screen.testbook;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen;
import com.galvevio.master.testing.MathHost;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Test books: from the home page's test-book scan to the camera and the classes' entry records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestBookCorrectTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        if (host != null) {
            host.close();
        }
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * A teacher with students: the first time the explanation, "开始扫描" opens the test-book camera; "查看整体录入情况"
     * loads the history, each paper with its classes' entered / not entered counts.
     */
    @Test
    public void aFirstTestBookScanExplainsThenShowsTheRecords() throws Exception {
        host = MathHost.create(true)
                .answer("teacherStudent/getGroupList", "{\"code\":0,\"data\":{\"groups\":[{\"id\":5,\"grade\":2,"
                        + "\"name\":\"(1)班\",\"full_name\":\"八年级(1)班\",\"class_status\":0,\"student_count\":30}]}}")
                .answer("get_exercise_history", "{\"code\":0,\"data\":{\"condition\":[{\"id\":3,"
                        + "\"paper\":{\"paper_id\":\"e7\",\"title\":\"小测本 第3课\"},\"group_infos\":[{\"group\":{\"id\":5,"
                        + "\"full_name\":\"八年级(1)班\"},\"submit_count\":12,\"unsubmit_count\":3}]}]}}")
                .open();

        host.send(400, null);
        assertTrue(String.valueOf(host.top()), host.top() instanceof TestBookCorrectExplainScreen);
        clickable(MathHost.find(host.top(), "开始扫描")).performClick();
        host.idle();
        assertTrue(host.top() instanceof TestBookCorrectPhoneScanScreen);

        clickable(MathHost.find(host.top(), "查看整体录入情况")).performClick();
        host.idle();
        host.idle();
        View records = host.top();
        assertTrue(records instanceof TestBookCorrectRecordConditionScreen);
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        records.layout(0, 0, 1080, 1920);
        assertNotNull(MathHost.find(records, "小测本 第3课"));
        assertNotNull(MathHost.find(records, "已录入12人，未录入3人"));
        RecordedRequest history = host.requests.stream()
                .filter(r -> r.getPath().contains("get_exercise_history")).findFirst().get();
        assertTrue(history.getPath(), history.getPath().contains("max_id=0&size=10"));
    }
}
