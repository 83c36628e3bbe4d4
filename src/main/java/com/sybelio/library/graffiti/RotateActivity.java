/*
 * Lets the user turn a shared bitmap in animated 90-degree steps, or animate it back toward its
 * starting orientation, and reports the resulting angle on save. onCreate reads a base angle from
 * the launching intent and wraps the static bitmap held by CorrectActivity in a GraffitiView. It
 * then routes every button through one onClick. On save, the angle (view rotation plus base angle,
 * or 0 after a restore) goes into the result intent and to an optional static listener. onDestroy
 * drops both static references.
 */
package com.sybelio.library.graffiti;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.graffiti.core.IDoodle;

/**
 * 矫正翻转页面
 */
public class RotateActivity extends Activity implements View.OnClickListener {

    private FrameLayout doodleContainer;
    private View rotateLeftButton, rotateRightButton, outButton, saveButton, restoreButton;

    private GraffitiView graffitiView;
    private IDoodle doodle;

    private ValueAnimator rotateAnimator;
    /**
     * Degrees added or subtracted per rotate press; the view rotation is never wrapped, so two
     * left presses give -180 and four right presses give 360.
     */
    private int rotateStep = 90;

    /**
     * Base angle from the intent extra; -1 means none was passed, and then the view rotation is
     * reported alone.
     */
    private int rotateAngle;
    /**
     * Set by restore and cleared by either rotate button; while true, save reports 0 whatever the
     * view rotation is.
     */
    private boolean isRestored = false;

    private void initViews() {
        doodleContainer = (FrameLayout) findViewById(R.id.doodle_container);
        rotateLeftButton = findViewById(R.id.btn_rotate_left);
        rotateRightButton = findViewById(R.id.btn_rotate_right);
        outButton = findViewById(R.id.btn_out);
        saveButton = findViewById(R.id.btn_save);
        restoreButton = findViewById(R.id.btn_restore);
        if (null == CorrectActivity.doodleBitmap) {
            finish();
        }
        // Both callbacks are empty, so rotation is driven directly through the IDoodle reference
        // kept below rather than through onReady.
        graffitiView = new GraffitiView(this, CorrectActivity.doodleBitmap, false, new IGraffitListener() {
            @Override
            public void onReady(IDoodle doodle) {
            }

            @Override
            public void onSaved(IDoodle graffitiView, Bitmap bitmap, Runnable runnable) {

            }
        }, null);
        doodle = graffitiView;
        doodleContainer.addView(graffitiView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    private void setupEnterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Fade fade = new Fade();
            fade.setDuration(500);
            getWindow().setEnterTransition(fade);
        }
    }


    private void bindClickListeners() {
        rotateLeftButton.setOnClickListener(this);
        rotateRightButton.setOnClickListener(this);
        outButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);

    }

    /**
     * Static so a caller can register before this activity exists; it stays set until onDestroy
     * clears it.
     */
    private static RotateSaveInterface rotateSaveListener;

    public interface RotateSaveInterface {
        void rotateSaveClick(int angle);
    }

    /**
     * Only the latest registration is kept, and it must be set before the save press to receive
     * the angle.
     */
    public static void setScratchListener(RotateSaveInterface listener) {
        rotateSaveListener = listener;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.btn_rotate_left) {
            isRestored = false;
            // The animator is created by whichever of left, right or restore fires first, then
            // shared by all three, so its single update listener drives every animation.
            if (rotateAnimator == null) {
                rotateAnimator = new ValueAnimator();
                rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int rotate = (int) animation.getAnimatedValue();
                        doodle.setDoodleRotation(rotate);
                    }
                });
                rotateAnimator.setDuration(250);
            }
            // Presses during a running animation are ignored, so each step starts from a settled
            // rotation.
            if (!rotateAnimator.isRunning()) {
                rotateAnimator.setIntValues(doodle.getDoodleRotation(), doodle.getDoodleRotation() - rotateStep);
                rotateAnimator.start();
            }
        } else if (v.getId() == R.id.btn_rotate_right) {
            isRestored = false;
            if (rotateAnimator == null) {
                rotateAnimator = new ValueAnimator();
                rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int rotate = (int) animation.getAnimatedValue();
                        doodle.setDoodleRotation(rotate);
                    }
                });
                rotateAnimator.setDuration(250);
            }
            if (!rotateAnimator.isRunning()) {
                rotateAnimator.setIntValues(doodle.getDoodleRotation(), doodle.getDoodleRotation() + rotateStep);
                rotateAnimator.start();
            }
        } else if (v.getId() == R.id.btn_out) { //还原原始状态
            // Resets the view and leaves without setting a result.
            doodle.setDoodleRotation(0);
            onBackPressed();
        } else if (v.getId() == R.id.btn_save) { //保存并回退到上一界面
            // Example: with base 90 and two right presses the rotation is 180, so 270 is reported;
            // with no base extra, 180 is reported.
            Intent intent = new Intent();
            if (isRestored) {
                intent.putExtra("ROTATE_ANGLE", 0);
            } else {
                //基础角度不为-1时，返回当前角度+基础角度
                intent.putExtra("ROTATE_ANGLE", rotateAngle != -1 ? doodle.getDoodleRotation() + rotateAngle : doodle.getDoodleRotation());
            }
            if (rotateSaveListener != null) {
                if (isRestored) {
                    rotateSaveListener.rotateSaveClick(0);
                } else {
                    rotateSaveListener.rotateSaveClick(rotateAngle != -1 ? doodle.getDoodleRotation() + rotateAngle : doodle.getDoodleRotation());
                }
            }
            setResult(CorrectActivity.RESULT_CODE, intent);
            onBackPressed();
        } else if (v.getId() == R.id.btn_restore) { //还原
            // Example: base 270 and rotation 90 total 360, already upright, so nothing animates.
            // The tracking call is repeated before each early return because the one at the end is
            // skipped.
            if (rotateAngle != -1 && doodle.getDoodleRotation() + rotateAngle == 360) { //基础角度不为-1，且最终角度等于360度，不需要任何操作
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else if (rotateAngle == -1 && doodle.getDoodleRotation() == 0) {    //基础角度为-1，且最终角度等于0，不需要任何操作
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            isRestored = true;
            if (rotateAnimator == null) {
                rotateAnimator = new ValueAnimator();
                rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int rotate = (int) animation.getAnimatedValue();
                        doodle.setDoodleRotation(rotate);
                    }
                });
                rotateAnimator.setDuration(250);
            }
            if (!rotateAnimator.isRunning()) {
                int start = doodle.getDoodleRotation();
                // Example: rotation 270 starts from -90 instead, so the animation covers 90
                // degrees rather than 270.
                if (doodle.getDoodleRotation() > 180) //以360度来看，当大于180度，用小减大，避免动态时间过长
                    start = doodle.getDoodleRotation() - 360;
                int end = 0;
                if (rotateAngle == -1) {  //基础角度为-1，当前不为0，返回0
                    end = 0;
                } else {
                    // Chooses the end rotation that cancels the base: base 270 gives end 90, so 90
                    // + 270 = 360; base 90 gives end -90, so the total is 0.
                    if (rotateAngle >= 180) { //这里以360度来看，当大于180度，用小减大，避免动态时间过长
                        end = 360 - rotateAngle;
                    } else {
                        end = -rotateAngle;
                    }
                }
                // When the base is -1, end is already 0, so both branches pass end.
                rotateAnimator.setIntValues(start, rotateAngle != -1 ? end : 0);
                rotateAnimator.start();
            }
        }
        // Click tracking for every path that reaches the end of the handler.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.tans);
        // The layout must be set before initViews looks up the buttons and container.
        setContentView(R.layout.rotate_activity_layout);
        setupEnterTransition();
        // Runs before the views are built so the base angle is known before any click.
        loadRotateAngle();
        initViews();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        // Clears the bitmap reference shared with CorrectActivity so a later launch needs a fresh
        // bitmap; a reference to an already recycled bitmap is left in place.
        if (CorrectActivity.doodleBitmap != null && !CorrectActivity.doodleBitmap.isRecycled())
            CorrectActivity.doodleBitmap = null;
        if (rotateSaveListener != null)
            rotateSaveListener = null;
        graffitiView = null;
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 加载当前显示角度
     */
    private void loadRotateAngle() {
        Bundle bundle = getIntent().getExtras();
        // getInt yields -1 when the key is missing.
        rotateAngle = bundle.getInt("ROTATE_ANGLE", -1);
        isRestored = false;
        if (null == CorrectActivity.doodleBitmap) {
            finish();
        }
    }
}
