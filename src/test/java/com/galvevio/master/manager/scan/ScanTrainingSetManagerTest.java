package com.galvevio.master.manager.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.testing.MathHost;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.TimeUnit;

/** The detect-training upload: a kept sheet image goes to the server over Wi-Fi, once, and is dropped after. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanTrainingSetManagerTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        MathHost.clearLogin(StorageService.getsInstance());
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "42");
        TeacherApplication.initAppEnv(app);
        server = LocalServer.start(app);
        ConstDef.update(server.url("/").toString().replaceAll("/$", ""), null);
        NetService.getsInstance().clearState();
        StorageService.getsInstance().setUploadDetectResult(true);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private void keepSheet() {
        ScanResultBean sheet = new ScanResultBean();
        sheet.setPaperId("p9");
        sheet.setPhone("13800000001");
        ScanTrainingSetManager.getsInstance().saveAnswerSheetTrainingResultWithBitmap(sheet,
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    }

    /** The image and the sheet's paper and phone are sent; the record is gone afterwards. */
    @Test
    public void aKeptSheetIsUploadedAndDropped() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        keepSheet();
        LocalServer.idleUntil(() -> server.getRequestCount() > 0);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertTrue(request.getPath(), request.getPath().endsWith("studentPapers/upload_scan_detect_result"));
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("p9"));
        assertTrue(body.contains("13800000001"));
        assertTrue(body.contains("name=\"image\""));
        LocalServer.idleUntil(() -> StorageService.getsInstance().getEarliestScanTrainingResult() == null);
        assertNull(StorageService.getsInstance().getEarliestScanTrainingResult());
    }

    /** A failed upload is not retried: the record is dropped all the same. */
    @Test
    public void aFailedUploadIsNotRetried() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        keepSheet();
        LocalServer.idleUntil(() -> server.getRequestCount() > 0);

        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        LocalServer.idleUntil(() -> StorageService.getsInstance().getEarliestScanTrainingResult() == null);
        assertNull(StorageService.getsInstance().getEarliestScanTrainingResult());
        assertEquals(1, server.getRequestCount());
    }
}
