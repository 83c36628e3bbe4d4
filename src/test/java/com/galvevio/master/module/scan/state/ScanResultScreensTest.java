package com.galvevio.master.module.scan.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.jni.ScanBridge;
import com.galvevio.jni.ScannerListener;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.module.scan.activity.ScanActivity;
import com.galvevio.master.module.scan.screen.AnswerSheetPhoneScanReportErrorScreen;
import com.galvevio.master.module.scan.screen.AnswerSheetRecordConditionScreen;
import com.galvevio.master.module.scan.screen.ScanMainScreen;
import com.galvevio.master.module.scan.screen.ScanResultScreen;
import com.galvevio.master.module.scan.screen.ScannerConnectIntroScreen;
import com.galvevio.master.module.scan.screen.ScannerResultCheckScreen;
import com.galvevio.master.module.scan.screen.ScannerScanFinishScreen;
import com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreen;
import com.galvevio.master.module.scan.screen.ScannerScanningScreen;
import com.galvevio.master.module.scan.screen.ScannerSelectScannerScreen;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.testing.MathHost;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.syrovo.jni.DetectResult;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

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
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The answer-sheet scan's result screens, in ScanActivity opened as MainController.startScan opens it: the
 * classes' entry records and, on the Wi-Fi scanner (its pages handed to the listener the app gives the scanner
 * link, ScanBridge.scan), the failed sheets and the records after a scan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanResultScreensTest {
    /** Two classes: 王小明's sheet of paper p9 is entered (status 3), 李华's is not. */
    private static final String CLASSES = "[{\"id\":5,\"full_name\":\"八年级(1)班\",\"teacher_students\":[{\"student_id\":11,"
            + "\"student_no\":\"01\",\"student\":{\"id\":11,\"username\":\"王小明\",\"phone\":\"13800000001\"}}],"
            + "\"student_papers\":[{\"uid\":11,\"status\":3,\"score\":95}]},"
            + "{\"id\":6,\"full_name\":\"八年级(2)班\",\"teacher_students\":[{\"student_id\":12,\"student_no\":\"02\","
            + "\"student\":{\"id\":12,\"username\":\"李华\",\"phone\":\"13800000002\"}}],"
            + "\"student_papers\":[{\"uid\":12,\"status\":2,\"score\":0}]}]";

    /** The scanner's side of ScanBridge.scan: it feeds the pages, then ends the feed. */
    static final class Scanner extends ScanBridge {
        String[] pages = {};

        @Override
        public void scan(String address, String dir, String sessionId, ScannerListener callback) {
            callback.onBegin();
            for (int i = 0; i < pages.length; i++) {
                callback.onReceive(i + 1, "A", pages[i]);
            }
            callback.onFinish();
        }
    }

    private MockWebServer server;
    private final Scanner scanner = new Scanner();
    private ScanBridge bridge;
    private View root;
    private List<ClassBean> storedClasses;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        MathHost.clearLogin(StorageService.getsInstance());
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "42");
        TeacherApplication.initAppEnv(app);
        StorageService.getsInstance().setHasScan();
        storedClasses = StorageService.getsInstance().getClassBeanList();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = LocalServer.start(app);
        ConstDef.update(server.url("/").toString().replaceAll("/$", ""), null);
        NetService.getsInstance().clearState();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("getPaperAnswers")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"paper_id\":\"p9\",\"title\":\"期中测试\","
                            + "\"paper_details\":[]}}");
                }
                if (request.getPath().contains("getGroupList")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"groups\":[{\"id\":5,\"grade\":8,"
                            + "\"name\":\"(1)班\",\"full_name\":\"八年级(1)班\"},{\"id\":6,\"grade\":8,\"name\":\"(2)班\","
                            + "\"full_name\":\"八年级(2)班\"}]}}");
                }
                if (request.getPath().contains("getPaperAllGroupScanCondition")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":" + CLASSES + "}");
                }
                return new MockResponse().setBody("{\"code\":0,\"data\":{}}");
            }
        });
        Field link = ScanPaperManager.class.getDeclaredField("scanBridge");
        link.setAccessible(true);
        bridge = (ScanBridge) link.get(ScanPaperManager.getInstance());
        link.set(ScanPaperManager.getInstance(), scanner);

        Intent intent = new Intent(app, ScanActivity.class);
        intent.putExtra("paper_id", "p9");
        intent.putExtra("paper_title", "期中测试");
        Activity activity = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        LocalServer.idleUntil(() -> ScanPaperManager.getInstance().hasStudents());
        root = activity.getWindow().getDecorView();
    }

    @After
    public void tearDown() throws Exception {
        Field link = ScanPaperManager.class.getDeclaredField("scanBridge");
        link.setAccessible(true);
        link.set(ScanPaperManager.getInstance(), bridge);
        // The classes a test loaded are the teacher's no more: kept neither in memory nor in storage.
        Field classes = PersonManager.class.getDeclaredField("classBeanList");
        classes.setAccessible(true);
        classes.set(PersonManager.getInstance(), null);
        StorageService.getsInstance().saveClassBeanList(storedClasses);
        ScanPaperManager.getInstance().clearNoHandleScannerScanResults();
        ScanPaperManager.getInstance().clearScannerScanData();
        LocalServer.stop(server);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view with these words under view, or null. */
    private static View text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the words where a tap lands: on them or the nearest parent that listens for clicks. */
    private static void tap(View view, String words) {
        View v = text(view, words);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String page(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(1240, 1580, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The scanning screen, as the Wi-Fi listener opens it once the scanner's network is up (251). */
    private ScannerScanningScreen scanning() {
        ScanResult scanner = new ScanResult();
        scanner.SSID = "DIRECT-7f-Scanner";
        scanner.capabilities = "[WPA2-PSK-CCMP][ESS]";
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Collections.singletonList(scanner));
        find(root, ScanMainScreen.class).observer.handleMessage(233, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        find(root, ScannerSelectScannerScreen.class).observer.handleMessage(251, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return find(root, ScannerScanningScreen.class);
    }

    /** The camera's "查看整体录入情况" lists each class with who is entered ("已录入1人") and who is not. */
    @Test
    public void theCameraShowsTheClassesEntries() throws Exception {
        tap(root, "查看整体录入情况");
        LocalServer.idleUntil(() -> text(root, "八年级(2)班") != null);
        AnswerSheetRecordConditionScreen records = find(root, AnswerSheetRecordConditionScreen.class);
        assertNotNull(records);
        assertNotNull(text(records, "扫描历史"));
        assertNotNull(text(records, "八年级(1)班"));
        assertNotNull(text(records, "已录入1人"));
        assertNotNull(text(records, "未录入1人"));
    }

    /**
     * A scanned sheet the app can't read counts as failed: tapping "扫描失败" lists it ("无法识别(…)") and
     * "查看答题卡" opens its check ("核对答题卡：无法识别").
     */
    @Test
    public void aFailedScannerSheetIsListedAndChecked() throws Exception {
        scanner.pages = new String[] {page("s1.png")};
        ScannerScanningScreen scanning = scanning();
        scanning.observer.handleMessage(238, null, null);
        LocalServer.idleUntil(() -> ScanPaperManager.getInstance().getScannerScanNoRecognizedResultsNum() == 1);
        shadowOf(Looper.getMainLooper()).idle();

        tap(scanning, "扫描失败");
        ScannerScanResultHandleScreen failed = find(root, ScannerScanResultHandleScreen.class);
        assertNotNull(failed);
        assertNotNull(text(failed, "扫描失败"));
        tap(failed, "查看答题卡");
        ScannerResultCheckScreen check = find(root, ScannerResultCheckScreen.class);
        assertNotNull(check);
        assertNotNull(text(check, "核对答题卡：无法识别"));
    }

    /**
     * After a scan, the finish screen's "查看整体录入情况" opens the records of the teacher's classes (as the home
     * page loaded them): who is entered and who is not.
     */
    @Test
    public void theFinishedScanShowsTheRecords() throws Exception {
        boolean[] loaded = {false};
        PersonManager.getInstance().updateClassBeanList(() -> loaded[0] = true, error -> { });
        LocalServer.idleUntil(() -> loaded[0]);
        ScannerScanningScreen scanning = scanning();
        scanning.observer.handleMessage(238, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        scanning.observer.handleMessage(234, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        ScannerScanFinishScreen finish = find(root, ScannerScanFinishScreen.class);
        assertNotNull(finish);

        tap(finish, "查看整体录入情况");
        LocalServer.idleUntil(() -> find(root, ScanResultScreen.class) != null);
        ScanResultScreen records = find(root, ScanResultScreen.class);
        assertNotNull(records);
        assertNotNull(text(records, "扫描历史"));
        assertNotNull(text(records, "八年级(1)班"));
        assertNotNull(text(records, "已录入1人"));
        assertNotNull(text(records, "未录入1人"));
    }

    /** With no scanner around, the scanner list's "如何打开扫描仪WIFI" shows how to turn its Wi-Fi on; back returns. */
    @Test
    public void theScannerListExplainsTheScannersWifi() throws Exception {
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Collections.emptyList());
        find(root, ScanMainScreen.class).observer.handleMessage(233, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        ScannerSelectScannerScreen select = find(root, ScannerSelectScannerScreen.class);
        tap(select, "如何打开扫描仪WIFI");
        ScannerConnectIntroScreen intro = find(root, ScannerConnectIntroScreen.class);
        assertNotNull(intro);
        assertNotNull(text(intro, "1、长按打开电源"));

        intro.observer.handleMessage(-1, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(root, ScannerConnectIntroScreen.class));
        assertNotNull(find(root, ScannerSelectScannerScreen.class));
    }

    /**
     * A camera that reads nothing for ten seconds offers the report mode ("我要报错"); after its countdown the next
     * unread frame opens the report screen ("报错模式", "提交报错").
     */
    @Test
    public void anUnreadCameraOffersTheReportMode() throws Exception {
        ScanMainScreen camera = find(root, ScanMainScreen.class);
        frame(camera);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNotNull(MathScreens.inDialog(TextView.class, "长时间扫描不出，是否进入报错模式，帮助我们改进扫描功能？"));
        MathScreens.inDialog(TextView.class, "我要报错").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        frame(camera);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        frame(camera);
        AnswerSheetPhoneScanReportErrorScreen report = find(root, AnswerSheetPhoneScanReportErrorScreen.class);
        assertNotNull(report);
        assertNotNull(text(report, "报错模式"));
        assertNotNull(text(report, "提交报错"));
    }

    /**
     * Scanned sheets are kept by the phone the records show and look them up by: a read sheet's edit, saved as
     * the check screen saves it (class and phone), reaches the student's record, and two sheets that match no
     * student both wait to be matched.
     */
    @Test
    public void readSheetsAreKeptAndTheirEditsSaved() throws Exception {
        ScanPaperManager manager = ScanPaperManager.getInstance();
        Method read = ScanPaperManager.class.getDeclaredMethod("fillResultFromDetect", ScanResultBean.class, DetectResult.class);
        read.setAccessible(true);
        read.invoke(manager, new ScanResultBean(), sheet("01", 1));
        read.invoke(manager, new ScanResultBean(), sheet("77", 1));
        read.invoke(manager, new ScanResultBean(), sheet("78", 1));
        assertEquals(2, manager.getNeedHandleScannerScanResults().size());

        manager.saveScannerScanResultModify(5, "13800000001", sheet("01", 3));
        ScanResultBean record = manager.getScannerScanSuccessResults().getScanResultBeanList().get(0);
        assertEquals(Collections.singletonList(3), record.getChoiceAnswers());
        manager.deleteAllScannerScanResults();
    }

    /** A sheet as the detector reads it: its id (the student number written on it) and one choice. */
    private static DetectResult sheet(String id, int choice) {
        DetectResult sheet = new DetectResult(false);
        sheet.setId(id);
        sheet.setChoice(Collections.singletonList(choice));
        sheet.setFillings(Collections.emptyList());
        return sheet;
    }

    /** A camera frame as the preview hands it to the camera state (210), of a picture nothing can be read in. */
    private static void frame(ScanMainScreen camera) throws InterruptedException {
        Cargo cargo = Cargo.obtain();
        cargo.put(74, new byte[64 * 48 * 4]);
        cargo.put(75, 64);
        cargo.put(76, 48);
        cargo.put(77, 1.0d);
        cargo.put(78, 1.0d);
        cargo.put(117, 90);
        camera.observer.handleMessage(210, cargo, null);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
