package com.galvevio.master.module.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Scanning answer sheets with the Wi-Fi scanner from the launcher against the server stand-in. The
 * scanner's Wi-Fi is played here (its network in reach, and joined when the phone asks with its
 * password); its scanning is myjni's stand-in, which feeds a blank sheet a scan.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScannerLauncherTest {
    private static final String SCANNER = "DIRECT-5A-Scanner";
    private static final String PASSWORD = "12345678";
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    /** 扫描提交 opens the camera on the paper; 更多, 使用扫描仪 connects to the scanner in reach. */
    static WifiManager connect(ServerApp app) throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",扫描提交,ALLOW");
        if (screen.contains("扫答题卡说明")) {
            app.steps("我知道了");
        }
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance(SCANNER, "02:00:00:00:5a:01", "[WPA2-PSK-CCMP][ESS]", -40, 2437)));
        app.steps("更多,使用扫描仪," + SCANNER + ",连接扫描仪,区分大小写=" + PASSWORD + ",OK");
        radio(wifi);
        assertTrue(waitFor(app, "开始扫描").contains("请将答题卡放入扫描仪入纸口"));
        return wifi;
    }

    /**
     * The scanner feeds a blank sheet, which the detection cannot read: 扫描失败 lists it, 查看答题卡 shows
     * it, and 我要报错 takes the phone off the scanner's Wi-Fi to send it to the server.
     */
    @Test
    public void anUnreadSheetIsReported() throws Exception {
        WifiManager wifi = connect(app);
        app.steps("开始扫描");
        List<String> screen = waitFor(app, "继续扫描");
        assertEquals("1", screen.get(screen.indexOf("扫描失败") - 1));
        screen = app.steps("扫描失败,查看答题卡");
        assertTrue(screen.toString(), screen.contains("核对答题卡：无法识别"));
        app.steps("我要报错");
        radio(wifi);
        for (int i = 0; i < 100 && !app.data().has("scan_reports"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        JsonObject report = app.data().getAsJsonArray("scan_reports").get(0).getAsJsonObject();
        assertEquals("error_file", report.get("kind").getAsString());
        // with the sheet's picture
        assertTrue(report.get("image_bytes").getAsInt() > 0);
    }

    /**
     * The Wi-Fi around the phone: on the scanner's network while the phone keeps it configured with
     * the scanner's password, else back on the school's network; each change is broadcast as Android does.
     */
    static void radio(WifiManager wifi) {
        String ssid = "校园网";
        int id = -1;
        for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
            if (("\"" + SCANNER + "\"").equals(c.SSID) && ("\"" + PASSWORD + "\"").equals(c.preSharedKey)) {
                ssid = SCANNER;
                id = c.networkId;
            }
        }
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setNetworkId(id);
        shadowOf(wifi).setConnectionInfo(info);
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_WIFI, network);
        context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, network));
    }

    /** The texts on screen once text shows (the scanner and the Wi-Fi answer in the background), at most 10 s on. */
    static List<String> waitFor(ServerApp app, String text) throws Exception {
        List<String> screen = app.steps("");
        for (int i = 0; i < 100 && !screen.contains(text); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            screen = app.steps("");
        }
        return screen;
    }
}
