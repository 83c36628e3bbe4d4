package com.galvevio.master.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.manager.listener.ScannerScanListener;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherApplicationTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // BaseLibrary.init sets this before the app's modules start.
        ContextProvider.init(app);
        // Android gives every app a native library folder; Fresco's SoLoader reads it.
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /** initAppEnv gives the managers the application and applies the stored release site. */
    @Test
    public void initAppEnvSetsUpTheManagersAndTheStoredSite() {
        StorageService.getsInstance().init(app);
        StorageService.getsInstance().setApiUrl("https://api.site.example");
        StorageService.getsInstance().setWebsiteUrl("https://www.site.example");

        TeacherApplication.initAppEnv(app);

        assertSame(app, ScanPaperManager.getInstance().getContext());
        assertEquals("https://api.site.example", ConstDef.apiRootUrl);
        assertEquals("https://api.site.example/api/1/", ConstDef.apiV1BaseUrl);
    }

    /** A scanner session (the stand-in scanner feeds one blank sheet) starts, parses the sheet and finishes. */
    @Test
    public void scannerScanStartsParsesAndFinishes() throws InterruptedException {
        TeacherApplication.initAppEnv(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        List<String> calls = new ArrayList<>();

        ScanPaperManager.getInstance().scannerStartScan(new RecordingListener(calls));
        for (int i = 0; i < 50 && !calls.contains("allParsed"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("[start, eachParsed, allParsed]", calls.toString());
    }

    /** With unusable storage no scan starts and the listener is told. */
    @Test
    public void scannerScanNeedsStorage() {
        TeacherApplication.initAppEnv(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        List<String> calls = new ArrayList<>();

        ScanPaperManager.getInstance().scannerStartScan(new RecordingListener(calls));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[storageInvalid]", calls.toString());
    }

    private static class RecordingListener implements ScannerScanListener {
        private final List<String> calls;

        RecordingListener(List<String> calls) {
            this.calls = calls;
        }

        @Override public void onScanStart() { calls.add("start"); }
        @Override public void onScannerOccupiedError() { calls.add("occupied"); }
        @Override public void onPaperJamError() { calls.add("jam"); }
        @Override public void onPaperEmptyError() { calls.add("empty"); }
        @Override public void onElseError() { calls.add("else"); }
        @Override public void onEachParseFinished() { calls.add("eachParsed"); }
        @Override public void onAllParseFinished() { calls.add("allParsed"); }
        @Override public void onStorageInValidError() { calls.add("storageInvalid"); }
    }
}
