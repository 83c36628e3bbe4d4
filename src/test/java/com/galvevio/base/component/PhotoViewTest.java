package com.galvevio.base.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The result image of the scan check screens: a tap on it tells the screen which part of the
 * scanned sheet was touched (as ratios of the image), so that the answer there can be corrected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoViewTest {

    private PhotoView view;
    private float[] tapped;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        view = new PhotoView(activity);
        root.addView(view, new FrameLayout.LayoutParams(300, 300));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        // A 150x75 sheet fitted into 300x300: drawn at (0,75)-(300,225).
        view.setImageBitmapAndInitBase(Bitmap.createBitmap(150, 75, Bitmap.Config.ARGB_8888));
        view.enable();
        view.setOnSingleTapListener(new PhotoView.OnSingleTapListener() {
            @Override
            public void onSingleTap(float x, float y) {
                tapped = new float[]{x, y};
            }
        });
    }

    private void tap(long downTime, float x, float y) {
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    private void runAnimations() {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void aSingleTapIsReportedAsItsPlaceWithinTheImage() {
        tap(SystemClock.uptimeMillis(), 225, 112.5f);
        assertNull(tapped);

        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 10, TimeUnit.MILLISECONDS);

        assertNotNull(tapped);
        assertEquals(0.75f, tapped[0], 0.001f);
        assertEquals(0.25f, tapped[1], 0.001f);
    }

    @Test
    public void aDoubleTapZoomsInAndBackWithoutReportingATap() {
        long now = SystemClock.uptimeMillis();
        tap(now, 150, 150);
        tap(now + 150, 150, 150);
        runAnimations();

        assertNull(tapped);
        assertEquals(2.5f, view.getInfo().scale, 0.001f);

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        now = SystemClock.uptimeMillis();
        tap(now, 150, 150);
        tap(now + 150, 150, 150);
        runAnimations();

        assertNull(tapped);
        assertEquals(1f, view.getInfo().scale, 0.001f);
        // Back at its fitted place in the middle.
        assertEquals(75f, view.getInfo().imgRect.top, 0.5f);
        assertEquals(0f, view.getInfo().imgRect.left, 0.5f);
    }
}
