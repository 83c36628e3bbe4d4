package com.galvevio.master.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syrovo.jni.DetectResult;
import com.galvevio.master.service.analytics.AnalyticsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.observers.TestSubscriber;

/** Live-frame detection: a frame the recogniser can't read fails with the engine's shared result, its code and message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetectEngineTest {

    @Test
    public void anUnreadableFrameFailsWithTheSharedResult() {
        System.loadLibrary("myjni");
        // The scanning app (teacher/visible TeacherApplication) starts analytics before any scan.
        AnalyticsManager.getInstance().init(RuntimeEnvironment.getApplication());
        DetectEngine engine = DetectEngine.getInstance();
        engine.setContext(RuntimeEnvironment.getApplication());
        TestSubscriber<DetectResult> subscriber = new TestSubscriber<>();
        engine.detectAsync(new byte[640 * 480 * 3 / 2], 640, 480, 1.0, 1.0, new int[8]).subscribe(subscriber);

        subscriber.assertNoValues();
        Throwable error = subscriber.getOnErrorEvents().get(0);
        assertTrue(String.valueOf(error), error instanceof DetectException);
        DetectResult result = ((DetectException) error).result;
        assertSame(engine.getReusableResult(), result);
        assertEquals(-1, result.resultCode);
        assertNotNull(engine.getErrorBitmap());
        assertNotNull(engine.getCorrectBitmap());
        assertEquals(null, engine.getLastResult());
    }

    @Test
    public void aStoredScanThatIsMissingReachesTheErrorCallbackAsNull() {
        rx.plugins.RxJavaHooks.setOnIOScheduler(s -> rx.schedulers.Schedulers.immediate());
        com.galvevio.master.service.storage.StorageManager.getInstance().setContext(RuntimeEnvironment.getApplication());
        java.util.List<Object> errors = new java.util.ArrayList<>();
        Detector.getInstance().scanAndDetect("/nowhere/page1.jpg", 1240, 1580, new int[0], r -> errors.add("ok"), errors::add);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        rx.plugins.RxJavaHooks.reset();
        assertEquals(java.util.Collections.singletonList(null), errors);
    }
}
