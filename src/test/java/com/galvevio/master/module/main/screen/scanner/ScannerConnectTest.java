package com.galvevio.master.module.main.screen.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.PopupWindow;

import com.galvevio.master.manager.wifi.SszWifiManager;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.testing.MathHost;
import com.sybelio.utils.SharedPreferencesManager;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The test-book camera's "更多 → 使用扫描仪": the scanner connect screen lists the scanners' Wi-Fi networks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerConnectTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        if (host != null) {
            host.close();
        }
        forgetTeacher();
    }

    /** The scanner switch is kept per teacher: no person preferences kept from an earlier test. */
    private static void forgetTeacher() throws ReflectiveOperationException {
        Field preferences = StorageService.class.getDeclaredField("personSharedPreferences");
        preferences.setAccessible(true);
        preferences.set(StorageService.getsInstance(), null);
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private void tap(View root, String text) throws InterruptedException {
        clickable(MathHost.find(root, text)).performClick();
        host.idle();
    }

    /** The shown "连接扫描仪" button (the title bar says the same). */
    private void connect() throws InterruptedException {
        MathScreens.find(host.top(), CommonButton.class, "连接扫描仪").performClick();
        host.idle();
    }

    private static ScanResult network(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "02:00:00:00:00:0" + ssid.length() % 10;
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        return result;
    }

    /**
     * A teacher whose scanner use is on: the camera's menu offers "使用扫描仪", which opens the connect screen; of the
     * networks around only the scanners' (DIRECT-) are listed; connecting with none chosen asks to choose, a chosen one
     * without a stored password asks for it.
     */
    @Test
    public void theScannersAroundAreListedAndAChosenOneAsksItsPassword() throws Exception {
        forgetTeacher();
        host = MathHost.create(true).answer("teacherStudent/getGroupList", "{\"code\":0,\"data\":{\"groups\":[{\"id\":5,"
                + "\"grade\":2,\"name\":\"(1)班\",\"full_name\":\"八年级(1)班\",\"class_status\":0,\"student_count\":30}]}}");
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        StorageService.getsInstance().setScannerEnable(true);
        // SszWifiManager keeps the WifiManager of the first application of this JVM's sandbox: the networks go there.
        Field wifiManager = SszWifiManager.class.getDeclaredField("wifiManager");
        wifiManager.setAccessible(true);
        WifiManager wifi = (WifiManager) wifiManager.get(SszWifiManager.getsInstance());
        shadowOf(wifi).setScanResults(Arrays.asList(network("DIRECT-5A-Scanner"), network("家里的WiFi")));
        host.open();
        host.send(400, null);
        tap(host.top(), "开始扫描");
        assertTrue(String.valueOf(host.top()), host.top() instanceof TestBookCorrectPhoneScanScreen);

        tap(host.top(), "更多");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView(), "使用扫描仪");
        assertTrue(String.valueOf(host.top()), host.top() instanceof ScannerConnectScreen);
        assertNotNull(MathHost.find(host.top(), "请选择要连接的扫描仪"));
        assertNotNull(MathHost.find(host.top(), "DIRECT-5A-Scanner"));
        assertNull(MathHost.find(host.top(), "家里的WiFi"));

        connect();
        assertEquals("请先选择您要连接的扫描仪！", MathScreens.toast());
        tap(host.top(), "DIRECT-5A-Scanner");
        connect();
        assertNotNull(MathScreens.inDialog(android.widget.TextView.class, "DIRECT-5A-Scanner\n请输入扫描仪的密码"));
    }
}
