package com.sybelio.middle.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sybelio.middle.R;
import com.sybelio.middle.activity.takeimage.ImageActivity;
import com.sybelio.middle.view.wheelview.WheelView;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The H5 photo browser and the wheel the middle-school pages pick from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiddleJSCallbackUtilsTest {

    @Test
    public void thePhotoBrowserOpensOnTheAskedImageWithTheSaveButton() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String image = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        MiddleJSCallbackUtils.showPhotoBrowser(page,
                "{\"index\":1,\"saveImg\":true,\"images\":[\"" + image + "\",\"" + image + "\"]}", null);
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), started.getComponent().getClassName());
        ImageActivity browser = Robolectric.buildActivity(ImageActivity.class, started).setup().get();
        assertEquals("2/2", ((TextView) browser.findViewById(R.id.middle_image_num)).getText().toString());
        assertEquals(View.VISIBLE, browser.findViewById(R.id.middle_image_save).getVisibility());
    }

    @Test
    public void aReleasedWheelSettlesOnTheNearestItemAndReportsIt() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.setItems(Arrays.asList("2024", "2025", "2026", "2027"));
        AtomicInteger selected = new AtomicInteger(-1);
        wheel.setOnItemSelectedListener(selected::set);
        wheel.layout(0, 0, 200, 500); // five rows of 100 px

        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 190, 0)); // 2.1 rows up
        wheel.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 190, 0));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(2, selected.get());
    }
}
