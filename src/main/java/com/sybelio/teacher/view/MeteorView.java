/*
 * Animates meteors over a wave background inside a RelativeLayout. A single AnimatorSet runs three
 * endless animators together. The movement animator idles for the interval part of each cycle,
 * then moves the current meteor along a straight path while shrinking it; two linear animators
 * feed shift ratios to the wave drawable. Paths are rebuilt from the view size on every restart
 * and every repeat, when a random meteor is also picked. Attaching, becoming visible, resizing and
 * changing the interval or ratio restart the set; detaching or hiding ends it.
 */
package com.sybelio.teacher.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.sybelio.teacher.R;

import java.util.Random;

public class MeteorView extends RelativeLayout {

    public static final long DEFAULT_INTERVAL = 3000;
    public static final long DEFAULT_RATIO_DURATION = 1000;
    private WaveViewDrawable waveDrawable;
    /**
     * Loaded in the order small, medium, large; currentMeteor indexes both this array and
     * meteorPaths.
     */
    Drawable meteors[];

    //流星运动时间和其他状态下的时间比例，默认1s，需要大于0，制定星星动画持续时间
    private long meteorRatioDuration = DEFAULT_RATIO_DURATION;

    //两个流星之间的间隔时间
    private long interval = DEFAULT_INTERVAL;

    Random random = new Random();
    private AnimatorSet meteorAnimator;

    private float scaleFrom = 1.0f;
    private float scaleTo = 0.5f;

    private float currentScale;
    private int currentMeteor;
    private int viewWidth;
    private int viewHeight;
    private PathCompat[] meteorPaths;
    private float waveMargin;


    /**
     * Linear interpolation: fraction 0.5 from 1.0 to 0.5 gives 0.75.
     */
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        float startFloat = startValue.floatValue();
        return startFloat + fraction * (endValue.floatValue() - startFloat);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAnimator();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimator();
    }

    public MeteorView(Context context) {
        this(context, null);
    }

    public MeteorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWave(canvas);
        drawMeteor(canvas, meteorPaths[currentMeteor]);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is subtracted so that paths and wave bounds use the content area; the restart
        // rebuilds the paths for the new size.
        viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        viewHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The wave is inset 6dp at the left and right and ends 12dp above the bottom, the 6dp
        // margin plus the 6dp offset.
        waveMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        float offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        waveDrawable.setBounds((int) waveMargin, 0, (int) (viewWidth - waveMargin), (int) (viewHeight - waveMargin - offset));
        restartAnimator();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            restartAnimator();
        } else {
            stopAnimator();
        }
    }

    public void setInterval(long interval) {
        this.interval = interval;
        restartAnimator();
    }

    public void setMeteorRatio(float ratio) {
        // The flight time in ms is 1000 divided by the ratio, so 2.0 gives 500ms.
        meteorRatioDuration = (long) (1000 / ratio);
        restartAnimator();
    }

    public void setMeteors(Drawable meteors[]) {
        this.meteors = meteors;
        requestLayout();
    }

    public MeteorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; this turns it on so the wave and the meteor get
        // drawn.
        setWillNotDraw(false);
        meteors = new Drawable[3];
        meteors[0] = getResources().getDrawable(R.drawable.meteor_s);
        meteors[1] = getResources().getDrawable(R.drawable.meteor_m);
        meteors[2] = getResources().getDrawable(R.drawable.meteor_l);
        waveDrawable = new WaveViewDrawable();
        // These calls already start the animator before layout, with zero sizes; onSizeChanged
        // restarts it once the real size is known.
        setInterval(DEFAULT_INTERVAL);
        setMeteorRatio(1.0f);
        setWaveDynamic(true);
    }

    public PathCompat setPath(Path path, Drawable drawable) {
        PathMeasure measure = new PathMeasure();
        measure.setPath(path, false);
        return new PathCompat(measure, drawable);
    }

    public void setWaveDynamic(boolean dynamic) {
        this.waveDrawable.setDynamic(dynamic);
    }

    private void stopAnimator() {
        if (null != meteorAnimator) {
            // end() moves the animators to their final values instead of leaving them paused.
            meteorAnimator.end();
        }
    }

    private void restartAnimator() {
        stopAnimator();
        meteorPaths = createPaths(true);
        meteorAnimator = createAnimatorSet();
        meteorAnimator.start();
    }

    private AnimatorSet createAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator moveAnimator = ValueAnimator.ofFloat(1f);
        // With the defaults the cycle is 1000 + 3000 = 4000ms and the delay fraction is 0.75, so
        // the meteor stays still for 3s and flies during the last second.
        long cycleDuration = meteorRatioDuration + interval;
        moveAnimator.setDuration(cycleDuration);
        moveAnimator.setInterpolator(new MeteorAccelerateInterpolator(interval * 1.0f / cycleDuration));
        moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // The scale follows the interpolated fraction, so it stays at 1.0 during the delay
                // and shrinks only while the meteor moves.
                currentScale = evaluate(fraction, scaleFrom, scaleTo);
                float value = (Float) animation.getAnimatedValue();
                float[] pos = meteorPaths[currentMeteor].position;
                float[] te = meteorPaths[currentMeteor].tangent;
                // Writes the point at value × path length into the reused position and tangent
                // arrays, which onDraw then reads.
                meteorPaths[currentMeteor].pathMeasure.getPosTan(meteorPaths[currentMeteor].pathMeasure.getLength() * value, pos, te);
                invalidate();
            }
        });
        moveAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Every repeat picks a random meteor and new random start points, so no two
                // flights need match.
                currentMeteor = random.nextInt(meteors.length);
                meteorPaths = createPaths(true);
            }
        });
        moveAnimator.setRepeatCount(ValueAnimator.INFINITE);

        ValueAnimator waveShiftAnimator = ValueAnimator.ofFloat(1f);
        waveShiftAnimator.setInterpolator(new LinearInterpolator());
        waveShiftAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                waveDrawable.setWaveShiftRatio(animation.getAnimatedFraction());

            }
        });
        waveShiftAnimator.setDuration(5000);
        waveShiftAnimator.setRepeatCount(ValueAnimator.INFINITE);

        ValueAnimator waveShiftAnimator2 = ValueAnimator.ofFloat(1f);
        waveShiftAnimator2.setInterpolator(new LinearInterpolator());
        waveShiftAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                waveDrawable.setWaveShiftRatio2(animation.getAnimatedFraction());

            }
        });
        waveShiftAnimator2.setDuration(8000);
        waveShiftAnimator2.setRepeatCount(ValueAnimator.INFINITE);

        // All three start together, and their different durations keep the two wave shifts out of
        // phase with each other and with the meteor.
        animatorSet.play(moveAnimator).with(waveShiftAnimator).with(waveShiftAnimator2);
        return animatorSet;
    }

    private PathCompat[] createPaths(boolean isRandom) {
        int length = meteors.length;
        PathCompat[] pathCompats = new PathCompat[length];
        for (int i = 0; i < length; i++) {
            PathCompat pathCompat = createMeteorPath(meteors[i], isRandom);
            pathCompats[i] = pathCompat;
        }
        return pathCompats;
    }

    private void drawWave(Canvas canvas) {
        canvas.save();
        canvas.translate(waveMargin, 0);
        waveDrawable.draw(canvas);
        canvas.restore();
    }

    private PathCompat createMeteorPath(Drawable meteor, boolean isRandom) {
        Path path = new Path();
        int meteorWidth = meteor.getIntrinsicWidth();
        int meteorHeight = meteor.getIntrinsicHeight();
        // The start lies at the right edge, or with random between half the meteor width and that
        // plus viewWidth; it sits one meteor height above the top.
        float startPointX = viewWidth - meteorWidth * 0.5f;
        float startPointY = -meteorHeight;
        if (isRandom) {
            float ratio = new Random().nextFloat();
            startPointX = meteorWidth * 0.5f + viewWidth * ratio;
        }
        path.moveTo(startPointX, startPointY);
        // The slope is computed in float, so 60×40 gives 1.5.
        float endPointY = (float) meteorWidth / meteorHeight * startPointX;
        float endPointX = -meteorWidth;
        // For a 60×40 meteor with startX 300 and viewHeight 200, endY is 450 > 200. The path then
        // ends at 200 - waveMargin - 20, with endX = 300 - 60*200/40 = 0 using integer division.
        // Otherwise it ends one meteor width left of the view.
        if (endPointY > viewHeight) {
            endPointY = viewHeight - waveMargin - meteorHeight * 0.5f;
            endPointX = startPointX - meteorWidth * viewHeight / meteorHeight;
        }
        path.lineTo(endPointX, endPointY);
        return setPath(path, meteor);

    }

    private void drawMeteor(Canvas canvas, PathCompat pathCompat) {
        float scale = this.currentScale;
        Drawable meteor = pathCompat.drawable;
        float[] pos = pathCompat.position;
        canvas.save();
        int meteorWidth = meteor.getIntrinsicWidth();
        int meteorHeight = meteor.getIntrinsicHeight();
        // Scaling after the translation shrinks the drawable toward its top-left corner, which
        // stays on the path point.
        canvas.translate(pos[0], pos[1]);
        canvas.scale(scale, scale);
        meteor.setBounds(0, 0, meteorWidth, meteorHeight);
        meteor.draw(canvas);
        canvas.restore();
    }


    /**
     * Returns 0 for inputs up to delayFraction, then remaps the rest to 0..1 with the default
     * squared acceleration: with 0.75, input 0.875 maps to 0.5 and returns 0.25.
     */
    public static class MeteorAccelerateInterpolator extends AccelerateInterpolator {

        private float delayFraction;

        public MeteorAccelerateInterpolator(float delayFraction) {
            this.delayFraction = delayFraction;
        }

        @Override
        public float getInterpolation(float input) {
            if (input <= delayFraction) {
                return 0;
            }
            return super.getInterpolation((input - delayFraction) / (1 - delayFraction));
        }
    }

    /**
     * One record per meteor: its drawable, a PathMeasure over its path, and the position and
     * tangent arrays that getPosTan fills each frame.
     */
    private static class PathCompat {

        public Drawable drawable;
        public PathMeasure pathMeasure;
        public float position[];
        public float tangent[];

        public PathCompat(PathMeasure pathMeasure, Drawable meteor) {
            this.pathMeasure = pathMeasure;
            this.position = new float[2];
            this.tangent = new float[2];
            this.drawable = meteor;
        }

    }

}
