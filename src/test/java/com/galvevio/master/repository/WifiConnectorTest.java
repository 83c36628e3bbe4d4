package com.galvevio.master.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** The scanner's Wi-Fi: only DIRECT- networks are listed, a join is watched until the phone is on it, a refused password ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiConnectorTest {
    private final List<String> events = new ArrayList<>();
    private final TestScheduler clock = new TestScheduler();
    private WifiManager wifi;
    private WifiConnector connector;
    private final ScanResult scanner = ShadowScanResult.newInstance("DIRECT-ab-Scanner", "02:00:00:00:00:01", "[WPA2-PSK-CCMP]", -40, 2412);

    @Before
    public void setUp() {
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        Context context = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        connector = new WifiConnector();
        connector.init(context);
        connector.setListener(new WifiCallback() {
            public void onWrongNetwork() { events.add("wrong"); }
            public void onNetworkAvailable(String ssid) { events.add("available " + ssid); }
            public void onScanResults(List<ScanResult> result) { events.add("list " + result.size() + " " + result.get(0).SSID); }
            public void onConnected() { events.add("connected"); }
            public void onConnectFinished(boolean result) { events.add("finished " + result); }
            public void onDisconnected(String ssid) { events.add("disconnected " + ssid); }
            public void onGpsDisabled() { events.add("gps"); }
        });
    }

    @After
    public void tearDown() {
        connector.destroy();
        RxJavaHooks.reset();
    }

    @Test
    public void aScanListsOnlyTheScannersNetworks() {
        ScanResult home = ShadowScanResult.newInstance("HomeNet", "02:00:00:00:00:02", "[WPA2-PSK-CCMP]", -50, 2437);
        shadowOf(wifi).setScanResults(Arrays.asList(home, scanner));
        connector.startScan();
        assertEquals(Arrays.asList("list 1 DIRECT-ab-Scanner"), events);
    }

    @Test
    public void aJoinIsReportedOnceThePhoneIsOnTheScannerNetwork() {
        connector.connectTo(scanner, "12345678");
        WifiConfiguration added = wifi.getConfiguredNetworks().get(0);
        assertEquals("\"DIRECT-ab-Scanner\"", added.SSID);
        assertEquals("\"12345678\"", added.preSharedKey);

        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        WifiInfo onScanner = ShadowWifiInfo.newInstance();
        shadowOf(onScanner).setSSID("DIRECT-ab-Scanner");
        shadowOf(wifi).setConnectionInfo(onScanner);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        shadowOf(Looper.getMainLooper()).idle();

        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("connected"), events);
        assertTrue(!connector.connecting);
    }

    @Test
    public void aRefusedPasswordEndsTheJoinAndForgetsTheScannerNetworks() {
        connector.connectTo(scanner, "wrong");
        assertEquals(1, wifi.getConfiguredNetworks().size());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("finished true"), events);
        assertEquals(0, wifi.getConfiguredNetworks().size());
    }
}
