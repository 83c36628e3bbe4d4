package com.yq.library_teacher_pen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;
import com.sybelio.library.yqpensdk.service.YQPenBluetoothLEService;
import com.sybelio.yqpen.YQPenConnectActivity;
import com.sybelio.yqpen.delegate.YQPenCallBackListener;
import com.sybelio.yqpen.network.OkhttpClientUtil;
import com.sybelio.yqpen.ui.YQPenDeviceAdapter;
import com.sybelio.yqpen.ui.YQPenTipCloseBottomDialog;
import com.sybelio.yqpen.update.BBPenDataManager;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The smart-pen page: with no pen paired it says so and offers the scan; the connect page searches for pens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PenFragmentTest {

    /** The page binds the pen's Bluetooth service; with no pen paired it says so and offers the scan. */
    @Test
    public void withoutAPenThePageShowsNotConnectedAndTheScanButton() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PenFragment()).commitNow();
        ShadowLooper.idleMainLooper();

        TextView state = activity.findViewById(R.id.yqpen_link_state);
        assertEquals("智慧笔未连接", state.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yqpen_tv_normal_scan).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.yqpen_history_device_list).getVisibility());
        Intent bound = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(YQPenBluetoothLEService.class.getName(), bound.getComponent().getClassName());
    }

    /** The tip closed for good stays closed when the page is made again. */
    @Test
    public void aClosedTipStaysClosedOnTheNextPage() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PenFragment()).commitNow();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yqpen_rl_tip).getVisibility());
        activity.findViewById(R.id.iv_close).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        YQPenTipCloseBottomDialog sheet = (YQPenTipCloseBottomDialog) activity.getSupportFragmentManager().findFragmentByTag("cardBottom");
        sheet.requireView().findViewById(R.id.yqpen_tip_close_confirm).performClick();

        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        again.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PenFragment()).commitNow();
        assertEquals(View.GONE, again.findViewById(R.id.yqpen_rl_tip).getVisibility());
    }

    /** Once its activity is gone, the page no longer hears the pen. */
    @Test
    public void aClosedPageNoLongerHearsThePen() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        page.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PenFragment()).commitNow();
        RecyclerView pens = page.get().findViewById(R.id.yqpen_history_device_list);
        YQPenDeviceAdapter adapter = (YQPenDeviceAdapter) pens.getAdapter();
        page.destroy();

        YQPenCallBackListener.getInstance().notifyBattery(80);
        assertEquals(-1, adapter.getCurrentBattery());
    }

    @Test
    public void thePageLoadsTheStudentCardsAndTheConnectPageSearches() throws Exception {
        MockWebServer server = LocalServer.start(RuntimeEnvironment.getApplication());
        // the pen's client is built once per process: drop one an earlier test built on another trust store
        Field client = OkhttpClientUtil.class.getDeclaredField("clientInstance");
        client.setAccessible(true);
        client.set(null, null);
        try {
            server.enqueue(new MockResponse().setBody("{\"list\":[{\"page\":\"12\",\"name\":\"李雷\",\"studentId\":\"7\"}]}"));
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new PenFragment()).commitNow();
            LocalServer.idleUntil(() -> BBPenDataManager.getInstance().checkPenCanUse());
            assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getPath().endsWith("/v1/celebi/bPen/student/cards.vpage"));
            assertEquals("李雷", BBPenDataManager.getInstance().getPageList().get(0).getName());

            activity.findViewById(R.id.yqpen_tv_normal_scan).performClick();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(YQPenConnectActivity.class.getName(), next.getComponent().getClassName());
            YQPenConnectActivity connect = Robolectric.buildActivity(YQPenConnectActivity.class, next).setup().get();
            assertTrue(Shadows.shadowOf(connect.getWindow().getDecorView()).innerText().contains("正在搜索附近智慧笔设备"));
        } finally {
            BBPenDataManager.getInstance().setPageList(null);
            LocalServer.stop(server);
        }
    }
}
