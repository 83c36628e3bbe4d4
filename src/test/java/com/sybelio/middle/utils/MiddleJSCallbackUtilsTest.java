package com.sybelio.middle.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.sybelio.utils.ContextProvider;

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
import org.robolectric.shadows.ShadowPausedAsyncTask;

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
    public void theTimePickerAnswersThePageWithTheChosenMinute() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.clear();
        at.set(2024, java.util.Calendar.MAY, 6, 7, 8);
        java.util.Calendar min = (java.util.Calendar) at.clone();
        min.set(2024, java.util.Calendar.JANUARY, 1);
        java.util.Calendar max = (java.util.Calendar) at.clone();
        max.set(2024, java.util.Calendar.DECEMBER, 31);
        String[] answer = new String[1];

        MiddleJSCallbackUtils.showTimerPicker(page, "{\"timestamp\":\"" + at.getTimeInMillis() + "\",\"min_timestamp\":\""
                + min.getTimeInMillis() + "\",\"max_timestamp\":\"" + max.getTimeInMillis() + "\"}",
                (function, args, trigger) -> answer[0] = args[0]);
        ShadowLooper.idleMainLooper();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayList<View> buttons = new java.util.ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(buttons, "确定", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();

        assertEquals(String.valueOf(at.getTimeInMillis()), answer[0]);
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

    /**
     * A page's data image without a base64 payload (an SVG data url): saving fails and says so, to
     * the middle pages' bridge (result 400) and to the teacher web page's saver.
     */
    @Test
    public void aDataImageWithoutBase64PayloadFailsToSaveAndSaysSo() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the worker runs inside the call
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        String svg = "data:image/svg+xml,%3Csvg%3E%3C/svg%3E";
        String[] answer = new String[1];
        boolean[] saved = {true};

        MiddleJSCallbackUtils.setImageToAlbum(page, "{\"data\":\"" + svg + "\",\"context\":\"c1\"}",
                (function, args, trigger) -> answer[0] = args[0]);
        // As TeacherCommonWebViewFragment.saveImageToDisk hands over the page's imgStream.
        com.sybelio.teacher.utils.ImageUtils.setImageToAlbum(page, svg, (success, error) -> saved[0] = success);
        ShadowLooper.idleMainLooper();

        assertEquals("{\"context\":\"c1\",\"result\":\"400\",\"message\":\"保存失败\"}", answer[0]);
        assertFalse(saved[0]);
    }
}
