package com.sybelio.library.graffiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The correction screen: a stroke drawn on the homework picture is saved into a copy of it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CorrectActivityTest {

    private Application app;
    private File dir;

    /** Params as the correction list opens the screen: a white 200 x 100 picture, results saved beside it. */
    private GraffitiParams params() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dir = new File(app.getCacheDir(), "correct");
        dir.mkdirs();
        File picture = new File(dir, "question.png");
        Bitmap white = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GraffitiParams params = new GraffitiParams();
        params.setImagePath(picture.getPath());
        params.setCachePath(dir.getPath());
        params.setSaveToFile(true);
        params.setStrokeWidth(6);
        params.setPaintColor(Color.parseColor("#FF493E"));
        return params;
    }

    private GraffitiView open(GraffitiParams params) {
        Activity activity = Robolectric.buildActivity(CorrectActivity.class,
                new Intent(app, CorrectActivity.class).putExtra(CorrectActivity.KEY_PARAMS, params)).setup().get();
        ShadowLooper.idleMainLooper();
        return (GraffitiView) ((ViewGroup) activity.findViewById(R.id.doodle_container)).getChildAt(0);
    }

    @Test
    public void aStrokeIsSavedIntoThePicture() throws Exception {
        GraffitiParams params = params();
        final String[] saved = new String[1];
        CorrectActivity.setScratchListener(new ScratchListener() {
            @Override
            public void succeed(String path) {
                saved[0] = path;
            }

            @Override
            public void error(int code, String msg) {
            }

            @Override
            public void brushClick(int isDrawable) {
            }

            @Override
            public void rotateClick() {
            }

            @Override
            public void strokeCount(int count) {
            }
        });

        GraffitiView doodle = open(params);
        Activity activity = (Activity) doodle.getContext();
        assertTrue(doodle.getWidth() > 0);

        // A horizontal stroke across the middle of the picture.
        float y = doodle.toTouchY(50);
        drag(doodle, doodle.toTouchX(20), doodle.toTouchX(180), y);
        assertEquals(1, doodle.getItemCount());
        activity.findViewById(R.id.btn_complete).performClick();

        assertNotNull(saved[0]);
        assertTrue(activity.isFinishing());
        Bitmap result = BitmapFactory.decodeFile(saved[0]);
        assertEquals(200, result.getWidth());
        int marked = result.getPixel(100, 50);
        assertTrue(Color.red(marked) > 200 && Color.green(marked) < 120);
        int untouched = result.getPixel(100, 10);
        assertTrue(Color.green(untouched) > 200);
    }

    /**
     * Smart-correction marks: only answers with four corners and a judgement below 2 become marks,
     * the judgement 1 marks right; undo takes back the teacher's strokes but never the marks.
     */
    @Test
    public void smartMarksAreShownAndUndoLeavesThem() throws Exception {
        GraffitiParams params = params();
        params.u = "[{\"answers\":["
                + "{\"judge\":1,\"coordinate\":[{\"x\":10,\"y\":10},{\"x\":60,\"y\":10},{\"x\":60,\"y\":40},{\"x\":10,\"y\":40}]},"
                + "{\"judge\":2,\"coordinate\":[{\"x\":70,\"y\":10},{\"x\":90,\"y\":10},{\"x\":90,\"y\":40},{\"x\":70,\"y\":40}]},"
                + "{\"judge\":0,\"coordinate\":[{\"x\":70,\"y\":50},{\"x\":90,\"y\":50}]}]}]";
        GraffitiView doodle = open(params);
        Activity activity = (Activity) doodle.getContext();

        assertEquals(1, doodle.getItemCount());
        GraffitiSmart mark = (GraffitiSmart) doodle.getAllItem().get(0);
        assertTrue(mark.getCorrect());

        // Editing the marks by hand asks first; confirming turns the brush back on.
        activity.findViewById(R.id.btn_graffiti).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        hint.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        drag(doodle, doodle.toTouchX(20), doodle.toTouchX(180), doodle.toTouchY(80));
        assertEquals(2, doodle.getItemCount());

        activity.findViewById(R.id.btn_revocation).performClick();
        activity.findViewById(R.id.btn_revocation).performClick();
        assertEquals(1, doodle.getItemCount());
        assertTrue(doodle.getAllItem().get(0) instanceof GraffitiSmart);
    }

    private static void drag(View view, float fromX, float toX, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++) {
            float x = fromX + (toX - fromX) * i / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, toX, y, 0));
    }
}
