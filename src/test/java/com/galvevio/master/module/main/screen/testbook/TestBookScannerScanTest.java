package com.galvevio.master.module.main.screen.testbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.galvevio.master.module.main.dialog.ScannerConnectorStatusDialog;
import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.screen.main.MainScreen;
import com.galvevio.master.module.main.screen.testbook.phonescan.TestBookIntroductionScreen;
import com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen;
import com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan;
import com.galvevio.master.module.main.state.StateTestBookScannerScanFinish;
import com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanConditionScreen;
import com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanFinishScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Test books on the scanner: the scan screen a connected scanner opens (StateScannerConnect goes forward to it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestBookScannerScanTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    /**
     * Before any scan it asks for the answer sheets and explains test books ("什么是小测本？" opens the introduction);
     * "开始扫描" with the scanner's Wi-Fi gone reconnects first (the connecting dialog), and with no scanner
     * connected before the reconnection fails with a toast; back with nothing scanned
     * leaves the screen.
     */
    @Test
    public void aScanWithoutTheScannerConnectsItFirst() throws Exception {
        math = new MathScreens(true).start();
        math.open(StateTestBookCorrectScannerScan.getsInstance());
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookCorrectScannerScanScreen);
        assertNotNull(math.text("请将小测本答题卡放入扫描仪入纸口"));

        math.click("什么是小测本？");
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookIntroductionScreen);
        math.click("我知道了");
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookCorrectScannerScanScreen);

        math.click("开始扫描");
        Dialog connecting = ShadowDialog.getLatestDialog();
        assertTrue(connecting instanceof ScannerConnectorStatusDialog);
        assertNotNull(com.galvevio.master.module.main.MathScreens.find(connecting.getWindow().getDecorView(), TextView.class, "正在连接扫描仪..."));
        assertFalse(connecting.isShowing());
        assertEquals("连接扫描仪失败，请重试！", math.lastToast());

        math.host.send(-1, null);
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof MainScreen);
    }

    /**
     * The finish screen (the scan state goes forward to it when a scan ends): "录入数据" with the phone back on its
     * network uploads what was scanned (here nothing) and then offers the report; before that "查看扫描情况" opens the scan results.
     */
    @Test
    public void theFinishRecordsTheDataAndShowsTheResults() throws Exception {
        math = new MathScreens(true).start();
        math.open(StateTestBookScannerScanFinish.getsInstance());
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookScannerScanFinishScreen);
        assertNotNull(math.text("请长按关闭扫描仪，断开与手机的连接手机联网后即可录入数据"));
        assertNull(math.text("查看报告"));

        math.click("查看扫描情况");
        math.host.idle();
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookScannerScanConditionScreen);
        math.host.send(-1, null);
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookScannerScanFinishScreen);

        math.click("录入数据");
        math.host.idle();
        assertNotNull(math.text("查看报告"));
        assertNull(math.text("录入数据"));
    }
}
