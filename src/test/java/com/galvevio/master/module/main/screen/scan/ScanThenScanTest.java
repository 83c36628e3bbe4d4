package com.galvevio.master.module.main.screen.scan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.main.MainScreen;
import com.galvevio.master.module.main.screen.testbook.phonescan.TestBookIntroductionScreen;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.testing.MathHost;
import com.sybelio.utils.SharedPreferencesManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home page's "scan then scan" (message 426 with a scanned code's JSON): explanation, camera, test-book introduction. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanThenScanTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        if (host != null) {
            host.close();
        }
        forgetTeacher();
    }

    /** The explanation is recorded per teacher: a teacher id, and no person preferences kept from an earlier test. */
    private static void forgetTeacher() throws ReflectiveOperationException {
        Field preferences = StorageService.class.getDeclaredField("personSharedPreferences");
        preferences.setAccessible(true);
        preferences.set(StorageService.getsInstance(), null);
    }

    private void open() throws Exception {
        forgetTeacher();
        host = MathHost.create(true);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        host.open();
    }

    private void scan(String json) throws InterruptedException {
        Cargo cargo = Cargo.obtain();
        cargo.put(68, json);
        host.send(426, cargo);
    }

    private void tap(String text) throws InterruptedException {
        View view = MathHost.find(host.top(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.idle();
    }

    /**
     * The first exercise scan explains; "扫二维码" opens the camera screen and records the explanation as seen;
     * "什么是小测本" there opens the test-book introduction, whose "我知道了" goes back to the camera.
     */
    @Test
    public void aFirstScanExplainsThenOpensTheCameraAndTheIntroduction() throws Exception {
        open();
        scan("{\"type\":\"exercise\"}");
        assertTrue(String.valueOf(host.top()), host.top() instanceof ScanThenScanExplainScreen);
        assertNotNull(MathHost.find(host.top(), "扫描小测本二维码，可发布线上测评"));

        tap("扫二维码");
        assertTrue(String.valueOf(host.top()), host.top() instanceof ScanThenScanScreen);
        assertTrue(StorageService.getsInstance().isScanThenScanExplainShowed());

        tap("什么是小测本");
        assertTrue(String.valueOf(host.top()), host.top() instanceof TestBookIntroductionScreen);
        assertNotNull(MathHost.find(host.top(), "小测本是由示例书院制作的带有二维码的小册子"));
        tap("我知道了");
        assertTrue(String.valueOf(host.top()), host.top() instanceof ScanThenScanScreen);
    }

    /** Once explained, an exercise code opens the camera at once; a code of another type leaves the home page. */
    @Test
    public void anExplainedScanGoesStraightToTheCameraAndOtherCodesAreIgnored() throws Exception {
        open();
        StorageService.getsInstance().setScanThenScanExplainShowed();
        scan("{\"type\":\"paper\"}");
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainScreen);
        scan("{\"type\":\"exercise\"}");
        assertTrue(String.valueOf(host.top()), host.top() instanceof ScanThenScanScreen);
    }
}
