package com.galvevio.master.module.scan.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import com.galvevio.master.module.scan.screen.ScannerScanFinishScreen;
import com.galvevio.master.testing.MathHost;
import com.galvevio.master.module.scan.screen.ScannerScanningScreen;
import org.robolectric.shadows.ShadowEnvironment;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;
import com.galvevio.master.module.scan.screen.ScannerSelectScannerScreen;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import static org.junit.Assert.assertNull;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.module.scan.activity.ScanActivity;
import com.syrovo.jni.DetectResult;
import com.galvevio.master.module.scan.screen.ScanConfirmScreen;
import com.galvevio.master.module.scan.screen.ScanExplainScreen;
import com.galvevio.master.module.scan.screen.ScanMainScreen;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Scanning answer sheets: ScanActivity opened as MainController.startScan opens it. (In the scan states'
 * package: a read sheet is handed to StateScanMain as its detection subscriber hands it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanActivityTest {
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private MockWebServer server;
    private String classes;
    private int answerCode;
    private int uploadCode;
    private final List<String> uploads = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        // A signed-in teacher (the login keeps the id here): the first-scan flag is kept per teacher.
        MathHost.clearLogin(StorageService.getsInstance());
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "42");
        TeacherApplication.initAppEnv(app);
        server = LocalServer.start(app);
        ConstDef.update(server.url("/").toString().replaceAll("/$", ""), null);
        NetService.getsInstance().clearState();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().contains("getPaperAnswers")) {
                    return answerCode < 0 ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"code\":" + answerCode + ",\"msg\":\"no\",\"data\":{\"paper_id\":\"p9\","
                            + "\"title\":\"期中测试\",\"paper_details\":[]}}");
                }
                if (request.getPath().contains("client/upload/p9")) {
                    uploads.add(request.getBody().readUtf8());
                    return uploadCode == 0 ? new MockResponse().setBody("{\"code\":0,\"data\":" + classes + "}")
                            : new MockResponse().setResponseCode(uploadCode);
                }
                if (request.getPath().contains("getPaperAllGroupScanCondition")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":" + classes + "}");
                }
                return new MockResponse().setBody("{\"code\":0,\"data\":{}}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        RxJavaHooks.reset();
        LocalServer.stop(server);
    }

    private static final String ONE_STUDENT = "[{\"id\":5,\"full_name\":\"八年级(1)班\",\"teacher_students\":[{\"student_id\":11,"
            + "\"student_no\":\"01\",\"student\":{\"id\":21,\"username\":\"王小明\",\"phone\":\"13800000001\"}}]}]";

    private static ScanResult network(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        return result;
    }

    private Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
        intent.putExtra("paper_id", "p9");
        intent.putExtra("paper_title", "期中测试");
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A first scan explains first; "got it" opens the camera screen, which loads the paper's answers and classes. */
    @Test
    public void firstScanExplainsThenLoadsThePaper() throws Exception {
        classes = ONE_STUDENT;
        Activity activity = open();
        View root = activity.getWindow().getDecorView();
        ScanExplainScreen explain = find(root, ScanExplainScreen.class);
        assertNotNull(explain);

        withText(explain, "我知道了").performClick();
        LocalServer.idleUntil(() -> paths.stream().filter(p -> p.contains("paper_id=p9")).count() >= 2);

        assertNotNull(find(root, ScanMainScreen.class));
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("getPaperAnswers?paper_id=p9")));
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("getPaperAllGroupScanCondition?paper_id=p9")));
        assertFalse(StorageService.getsInstance().isFirstScan());
    }

    /** Classes without students: the teacher is told to invite students first. */
    @Test
    public void classesWithoutStudentsShowATip() throws Exception {
        StorageService.getsInstance().setHasScan();
        classes = "[{\"id\":5,\"full_name\":\"八年级(1)班\",\"teacher_students\":[]}]";
        open();
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "您的班级尚无学生，请前往班级首页邀请学生加入"));
    }

    /** A refused answer load tells the teacher to check the network and closes the scan. */
    @Test
    public void aFailedLoadClosesTheScan() throws Exception {
        StorageService.getsInstance().setHasScan();
        answerCode = 1;
        classes = "[]";
        Activity activity = open();
        LocalServer.idleUntil(activity::isFinishing);

        assertTrue(paths.toString(), activity.isFinishing());
        assertEquals("初始化数据失败，请检查网络后重试！", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** An answer request that fails outright (a server error) also closes the scan with the network tip. */
    @Test
    public void aFailedAnswerRequestClosesTheScan() throws Exception {
        StorageService.getsInstance().setHasScan();
        answerCode = -1;
        classes = "[]";
        Activity activity = open();
        LocalServer.idleUntil(activity::isFinishing);

        assertTrue(paths.toString(), activity.isFinishing());
        assertEquals("初始化数据失败，请检查网络后重试！", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /**
     * The Wi-Fi scanner: "使用扫描仪" lists the scanners' DIRECT- networks; connecting asks for the password,
     * keeps it, and a connection that never comes up is reported after 30 s so the teacher can try again.
     */
    @Test
    public void aScannerIsFoundAndAFailedConnectIsReported() throws Exception {
        StorageService.getsInstance().setHasScan();
        classes = ONE_STUDENT;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(
                Arrays.asList(network("HomeWiFi"), network("DIRECT-7f-Scanner")));
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        Activity activity = open();
        LocalServer.idleUntil(() -> paths.size() >= 2);
        View root = activity.getWindow().getDecorView();

        find(root, ScanMainScreen.class).observer.handleMessage(233, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        ScannerSelectScannerScreen select = find(root, ScannerSelectScannerScreen.class);
        assertNotNull(withText(select, "DIRECT-7f-Scanner"));
        assertNull(withText(select, "HomeWiFi"));

        withText(select, "连接扫描仪").performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        find(ask.getWindow().getDecorView(), EditText.class).setText("pw123");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pw123", StorageService.getsInstance().getScannerPassword("DIRECT-7f-Scanner"));

        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("连接扫描仪失败", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNotNull(find(root, ScannerSelectScannerScreen.class));
    }

    /**
     * A read sheet: its student (by student number) is shown, "录入" uploads it with the student's phone;
     * a failed upload says so and stays for another try, which then goes through and returns to the camera.
     */
    @Test
    public void aReadSheetIsMatchedAndUploadedAfterARetry() throws Throwable {
        StorageService.getsInstance().setHasScan();
        classes = ONE_STUDENT;
        uploadCode = 500;
        Activity activity = open();
        LocalServer.idleUntil(() -> ScanPaperManager.getInstance().hasStudents());
        View root = activity.getWindow().getDecorView();

        DetectResult sheet = new DetectResult();
        sheet.setId("01");
        sheet.choices = new byte[] {1, 4};
        sheet.fillings = new byte[] {1};
        StateScanMain main = (StateScanMain) StateScanMain.getInstance();
        main.handleDetectSuccess(sheet);
        main.reportDetectResult(sheet);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(withText(root, "学生：王小明"));

        withText(root, "录入").performClick();
        LocalServer.idleUntil(() -> tip() != null);
        assertNotNull(uploads.toString(), tip());
        ShadowDialog.getLatestDialog().dismiss();

        uploadCode = 0;
        withText(root, "录入").performClick();
        LocalServer.idleUntil(() -> uploads.size() == 2 && find(root, ScanConfirmScreen.class) == null);
        assertTrue(uploads.get(1), uploads.get(1).contains("13800000001"));
        assertEquals("数据上传成功！", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(find(root, ScanConfirmScreen.class));
    }

    /**
     * A connected scanner (the stand-in device feeds one blank sheet, which stays unread): its scan starts and
     * ends, and "完成", past the question whether to drop the unread sheet, reaches the finish screen.
     */
    @Test
    public void aConnectedScannerScansAndFinishes() throws Exception {
        StorageService.getsInstance().setHasScan();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Arrays.asList(network("DIRECT-7f-Scanner")));
        classes = ONE_STUDENT;
        Activity activity = open();
        LocalServer.idleUntil(() -> ScanPaperManager.getInstance().hasStudents());
        View root = activity.getWindow().getDecorView();
        find(root, ScanMainScreen.class).observer.handleMessage(233, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        // What the Wi-Fi listener (ScanController$15.onConnectedScanner) sends once the scanner's network is up.
        find(root, ScannerSelectScannerScreen.class).observer.handleMessage(251, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        ScannerScanningScreen scanning = find(root, ScannerScanningScreen.class);
        assertNotNull(scanning);

        scanning.observer.handleMessage(238, null, null);
        LocalServer.idleUntil(() -> ScanPaperManager.getInstance().isHaveNoHandleScannerScanResult());
        scanning.observer.handleMessage(234, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // 尚有未处理的数据，确认丢弃吗？: its 确定 sends 295
        scanning.observer.handleMessage(295, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(root, ScannerScanFinishScreen.class));
    }

    private static View tip() {
        return withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "录入失败，请确保网络已连接");
    }
}
