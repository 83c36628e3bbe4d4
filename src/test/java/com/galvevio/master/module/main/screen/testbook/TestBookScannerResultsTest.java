package com.galvevio.master.module.main.screen.testbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.widget.TextView;

import com.galvevio.jni.ScanBridge;
import com.galvevio.jni.ScannerListener;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.manager.model.TestBookScannerScanModel;
import com.galvevio.master.manager.wifi.SszWifiManager;
import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.screen.testbook.common.TestBookDetectFailedScreen;
import com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen;
import com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen;
import com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan;
import com.galvevio.master.module.scan.screen.ScannerElseErrorSolutionScreen;
import com.galvevio.master.module.scan.screen.ScannerPaperEmptySolutionScreen;
import com.galvevio.master.module.scan.screen.ScannerPaperJamSolutionScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import com.galvevio.base.component.PhotoView;

/**
 * Test books on a connected scanner: what the scanner hands the app (its pages and error codes, given to the
 * listener the app passes the scanner link, ScanBridge.scan) and the screens that follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestBookScannerResultsTest {
    /** The scanner's side of ScanBridge.scan: the pages it feeds, an error code if any, and the end of the feed. */
    static final class Scanner extends ScanBridge {
        String[] pages = {};
        Integer error;

        @Override
        public void scan(String address, String dir, String sessionId, ScannerListener callback) {
            callback.onBegin();
            for (int i = 0; i < pages.length; i++) {
                callback.onReceive(i + 1, "A", pages[i]);
            }
            if (error != null) {
                callback.onError(error);
            }
            callback.onFinish();
        }
    }

    private MathScreens math;
    private final Scanner scanner = new Scanner();
    private ScanBridge bridge;
    private WifiManager wifi;
    private ConnectivityManager connectivity;

    /** The scanner model's link becomes the test's scanner; the phone is on the scanner's Wi-Fi (DIRECT-). */
    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        math = new MathScreens(true).start();
        TestBookScannerScanModel model = model();
        bridge = model.scanBridge;
        model.scanBridge = scanner;
        // SszWifiManager keeps the first context of this sandbox: the connection is set on its services.
        Context context = (Context) field(SszWifiManager.class, "context").get(SszWifiManager.getsInstance());
        wifi = (WifiManager) field(SszWifiManager.class, "wifiManager").get(SszWifiManager.getsInstance());
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        onWifi(true, "DIRECT-5A-Scanner");
    }

    @After
    public void tearDown() throws Exception {
        onWifi(false, "");
        model().scanBridge = bridge;
        TestBookScanManager.getsInstance().clear();
        math.stop();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static TestBookScannerScanModel model() throws Exception {
        return (TestBookScannerScanModel) field(TestBookScanManager.class, "scannerScanModel").get(TestBookScanManager.getsInstance());
    }

    private void onWifi(boolean connected, String ssid) {
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** A scanned page as the scanner writes it: a picture file. */
    private static String page(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(1544, 954, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private void scan() throws Exception {
        math.open(StateTestBookCorrectScannerScan.getsInstance());
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookCorrectScannerScanScreen);
        math.click("开始扫描");
        math.host.idle();
    }

    /** A paper jam stops the scan with "卡纸了！"; "查看详情" shows how to clear it, and back returns to the scan. */
    @Test
    public void aPaperJamShowsHowToClearIt() throws Exception {
        scanner.error = -5002;
        scan();
        assertNotNull(MathScreens.dialogText("卡纸了！"));
        MathScreens.dialogText("查看详情").performClick();
        math.host.idle();
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof ScannerPaperJamSolutionScreen);
        assertNotNull(math.text("卡纸的解决方法"));
        assertNotNull(math.text("1、请打开扫描仪"));

        math.host.send(-1, null);
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookCorrectScannerScanScreen);
    }

    /**
     * The scanner's codes: an empty tray before any page (-5003) and any other code have their own help; an empty
     * tray after pages is the normal end of the feed.
     */
    @Test
    public void theScannerCodesLeadToTheirHelp() throws Exception {
        scanner.error = -5003;
        scan();
        assertNotNull(MathScreens.dialogText("纸槽未检测到纸张！"));
        MathScreens.dialogText("查看详情").performClick();
        math.host.idle();
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof ScannerPaperEmptySolutionScreen);
        assertNotNull(math.text("请确认答题卡已正确放置"));
        math.host.send(-1, null);

        scanner.error = -7;
        math.click("继续扫描");
        math.host.idle();
        MathScreens.dialogText("查看详情").performClick();
        math.host.idle();
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof ScannerElseErrorSolutionScreen);
        assertNotNull(math.text("故障排除指南"));
        math.host.send(-1, null);

        scanner.pages = new String[] {page("p1.png")};
        scanner.error = -5003;
        math.click("继续扫描");
        math.host.idle();
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookCorrectScannerScanScreen);
        assertEquals(1, TestBookScanManager.getsInstance().getUnRecognizedScannerScanResults().size());
    }

    /**
     * A page the app can't read counts as failed; tapping the failed count lists it ("扫描失败", "无法识别(…)"),
     * and "查看答题卡" shows the scanned sheet.
     */
    @Test
    public void anUnreadPageIsListedAndShown() throws Exception {
        scanner.pages = new String[] {page("p1.png")};
        scan();
        math.click("扫描失败");
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookScanResultHandleScreen);
        assertNotNull(math.text("扫描失败"));
        TextView unread = MathScreens.views(math.host.top()).stream().filter(v -> v instanceof TextView)
                .map(v -> (TextView) v).filter(v -> v.getText().toString().startsWith("无法识别(")).findFirst().orElse(null);
        assertNotNull(unread);

        math.click("查看答题卡");
        math.host.idle();
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof TestBookDetectFailedScreen);
        PhotoView sheet = com.galvevio.master.module.main.MathScreens.find(math.host.top(), PhotoView.class, null);
        assertNotNull(sheet.getDrawable());
    }
}
