package com.sybelio.yqpen;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.sybelio.library.yqpensdk.YQPenSDKProxy;
import com.sybelio.library.yqpensdk.common.YQPenTools;
import com.sybelio.library.yqpensdk.delegate.TQLCallbackDelegate;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.yqpen.delegate.YQPenCallBackListener;
import com.sybelio.yqpen.delegate.YQPenInterfaceImpl;
import com.tqltech.tqlpencomm.bean.Dot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pen SDK's callbacks as they reach the host app through YQPenProxy. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PenCallbacksTest {
    private final List<String> host = new ArrayList<>();

    @Before
    public void setUp() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        // installed as the pen page installs TeacherYQPenImpl; it records what the host is handed
        YQPenProxy.getInstance().setYqPenInterface(new YQPenInterfaceImpl() {
            @Override
            public void onStatisticsEvent(String id, String event, boolean realTime, String... params) {
                host.add(event + " " + realTime);
            }

            @Override
            public void launchFlutterPageWitParam(Context context, String route, Map param) {
                host.add(route);
            }
        });
    }

    @After
    public void tearDown() {
        YQPenProxy.getInstance().setYqPenInterface(null);
        YQPenTools.connectedAddress = "";
        YQPenTools.connectedDevice = "";
    }

    @Test
    public void statisticsKeepTheirRealTimeFlag() {
        YQPenSDKProxy.getInstance().onStatisticsEvent("m_XIw7xod77W", "plain");
        YQPenSDKProxy.getInstance().onStatisticsEventRealTime("m_XIw7xod77W", "live");
        assertEquals(Arrays.asList("plain false", "live true"), host);
    }

    /** The first live dot after connecting ends the offline phase, with no delegate set too. */
    @Test
    public void theFirstLiveDotWithNoDelegateReportsTheCut() {
        TQLCallbackDelegate pen = new TQLCallbackDelegate(RuntimeEnvironment.getApplication());
        pen.setConnect(false, "SmartPen", "AA:BB:CC:DD:EE:FF");
        pen.onConnected();
        Dot dot = new Dot();
        dot.type = Dot.DotType.PEN_DOWN;
        pen.onReceiveDot(dot);
        assertEquals(Arrays.asList("dotnote_pen_offlinedata_result false"), host);
    }

    /** The offline download's end and a battery report, both before any delegate is set, are taken quietly. */
    @Test
    public void theDownloadEndAndBatteryWithNoDelegateAreTakenQuietly() {
        TQLCallbackDelegate pen = new TQLCallbackDelegate(RuntimeEnvironment.getApplication());
        pen.setConnect(false, "SmartPen", "AA:BB:CC:DD:EE:FF");
        pen.onConnected();
        pen.onReceivePenBattery(80, false);
        pen.onFinishedOfflineDownload(true);
        assertEquals(Arrays.asList("dotnote_pen_offlinedata_result false"), host);
    }

    /** With no offline data the drawing page opens, unless the Flutter page stored its guide flag as false. */
    @Test
    public void noOfflineDataOpensTheDrawingPageUntilFlutterTurnsItOff() {
        YQPenCallBackListener listener = YQPenCallBackListener.getInstance();
        listener.setContext(RuntimeEnvironment.getApplication());
        listener.onOfflineDataList(0);
        assertEquals(Arrays.asList(YQPenProxy.ROUTE_NATIVE_TEACHER_BBPEN_DRAW), host);

        SharedPreferencesManager.putBoolean("FlutterSharedPreferences", "flutter.YQPenShowGuidView", false);
        listener.onOfflineDataList(0);
        assertEquals(1, host.size());
    }
}
