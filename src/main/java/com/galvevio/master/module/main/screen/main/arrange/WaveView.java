/*
 * Custom view that fills two phase-shifted wave shapes from its top edge down to a wavy line at
 * the bottom, driven by a linear ValueAnimator from 0 to 1 that repeats forever. Each animator
 * frame writes currentAnimWavesNum and invalidates; onDraw then recomputes omega and baseY from
 * the canvas size and draws the front wave, then the back wave over it. onDraw, drawBackWave and
 * the back paint setup run through SafeAspectJ around advice, using static join-point descriptors
 * built at class load. stopAnim only clears a flag, and the animator is cancelled later in
 * drawBackWaveBody or on detach.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WaveView extends View {

    public interface AnimListener {
        void finish();
    }

    final private static String TAG = WaveView.class.getSimpleName();

    /**
     * Default number of wave periods across the view width: 0.5 means half a period spans the
     * width.
     */
    private final float MIDDLEWAVESNUM = 0.5f;
    /**
     * Default animator duration in milliseconds, the time for one phase sweep from 0 to 1.
     */
    private final long DEFAULTPERIOD = 1500;

    // 波形参数
    private float originalWaveAmplitude;
    /**
     * Amplitude actually drawn. setChangeWaveAmplitude offsets it from originalWaveAmplitude,
     * which stays the baseline.
     */
    private float waveAmplitude;
    private float wavesNum = MIDDLEWAVESNUM;
    private long wavePeriod = DEFAULTPERIOD;
    /**
     * Requested running state. stopAnim clears it without stopping the animator; drawBackWaveBody
     * does the cancelling.
     */
    private boolean animRunning = false;

    // 波型动画中几个重要变量的中间变量
    private double omega;
    private float viewWidth;
    /**
     * Vertical centre of both waves, set to height minus amplitude so the lowest point of the wave
     * touches the bottom edge.
     */
    private float baseY;
    /**
     * Phase fraction written by WaveView$1 on each frame, normally in [0,1]; each whole unit adds
     * a full 2π shift to both waves.
     */
    float currentAnimWavesNum;

    // 动画和画笔
    private ValueAnimator waveAnimator;
    private Paint frontPaint, backPaint;
    private Path frontPath, backPath;

    private void setupWave(Context context) throws Throwable {

        // A linear 0 to 1 repeat gives constant-speed motion that wraps without a jump, because a
        // phase of 1 times 2π matches a phase of 0.
        waveAnimator = ValueAnimator.ofFloat(0, 1);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Uses the current wavePeriod, which is DEFAULTPERIOD at construction; setWavePeriod
        // changes it later.
        waveAnimator.setDuration(wavePeriod);
        waveAnimator.setInterpolator(new LinearInterpolator());

        // The animator is not started here; only startAnim or onAttachedToWindow start it.
        waveAnimator.addUpdateListener(new WaveView$1(this));

        this.frontPath = new Path();
        this.backPath = new Path();

        initFrontWavePaint();
        // This call goes through the aspect and can throw Throwable, which is why every
        // constructor declares throws Throwable.
        initBackWavePaint();

    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        setupWave(context);
    }

    public WaveView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        setupWave(context);
    }

    public WaveView(Context context) throws Throwable {
        super(context);
        setupWave(context);
    }

    private void initFrontWavePaint() {
        Paint wavePaint = new Paint();
        wavePaint.setStrokeWidth(2);
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(Color.parseColor("#1F88F6"));
        this.frontPaint = wavePaint;
    }

    // 经 SafeAspectJ 的 around 通知执行 applyBackPaint
    private void initBackWavePaint() throws Throwable {
        // Join point for the no-argument initBackWavePaint execution, with this view as both this
        // and target.
        JoinPoint point = Factory.makeJP(initPaintPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new WaveView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of initBackWavePaint, run under the advice. It is static so the closure can call it,
     * and it takes the view explicitly. Setup matches the front paint except for the colour.
     */
    static final void applyBackPaint(WaveView view, JoinPoint point) {
        Paint wavePaint = new Paint();
        wavePaint.setStrokeWidth(2);
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(Color.parseColor("#803BB8FF"));
        view.backPaint = wavePaint;
    }

    public float getOriginalWaveAmplitude() {
        return originalWaveAmplitude;
    }


    //每次重绘都调用
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Built on every draw. Because onDraw cannot declare Throwable, anything thrown by the
            // advice chain is rethrown unchecked below.
            JoinPoint point = Factory.makeJP(onDrawPoint, this, this, canvas);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, canvas, point};
            aspect.aroundJoinPoint(new WaveView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs under the onDraw advice. It calls View.onDraw through superOnDraw, then refreshes the
     * shared geometry that both wave drawers read, so they must run after these assignments.
     * Example: wavesNum 0.5 and width 1000 give omega = 0.5*2π/1000 ≈ 0.00314 rad per pixel.
     */
    static final void drawAll(WaveView view, Canvas canvas, JoinPoint point) throws Throwable {
        view.superOnDraw(canvas);
        view.omega = view.wavesNum * 2 * Math.PI / canvas.getWidth();     // ω
        view.viewWidth = canvas.getWidth();
        // Example: height 300 and amplitude 40 give baseY 260, so the wave line moves between y
        // 220 and 300.
        view.baseY = canvas.getHeight() - view.waveAmplitude;

        view.drawFrontWave(canvas);
        // The back wave is drawn second, so it is painted over the front wave where the two
        // overlap.
        view.drawBackWave(canvas);
    }

    private void drawBackWave(Canvas canvas) throws Throwable {
        // Join point for drawBackWave, carrying the canvas as its argument.
        JoinPoint point = Factory.makeJP(drawWavePoint, this, this, canvas);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, canvas, point};
        aspect.aroundJoinPoint(new WaveView$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Uses cos where the front wave uses sin, so at the same phase the back wave is offset by a
     * quarter period.
     */
    static final void drawBackWaveBody(WaveView view, Canvas canvas, JoinPoint point) {

        // Plots x from 0 to the width inclusive, one vertex per pixel, so the line reaches the
        // right edge.
        final int endX = canvas.getWidth() + 1;
        view.backPath.reset();

        // Starting at the top-left and finishing at the top-right makes the closed path fill
        // everything above the wave line.
        view.backPath.moveTo(0, 0);

        for (int i = 0; i < endX; i++) {
            float y = (float) (view.baseY + view.waveAmplitude * Math.cos(view.omega * i + (Math.PI / 2) + 2 * Math.PI * view.currentAnimWavesNum));
            view.backPath.lineTo(i, y);
        }

        view.backPath.lineTo(canvas.getWidth(), 0);
        view.backPath.close();

        canvas.drawPath(view.backPath, view.backPaint);

        // The stop check runs on every frame. After stopAnim the animator keeps going until the
        // phase wraps to 0.01 or below, so the wave halts near its zero-phase shape instead of
        // mid-sweep.
        if (!view.animRunning && view.currentAnimWavesNum <= 0.01) {
            view.waveAnimator.cancel();
        }
    }

    private void drawFrontWave(Canvas canvas) {
        // The same path object is cleared and reused on every frame.
        frontPath.reset();

        final int endX = canvas.getWidth() + 1;

        frontPath.moveTo(0, 0);

        for (int i = 0; i < endX; i++) {
            // Example: at i 0 and phase 0, sin(π/2) is 1, so y equals baseY plus amplitude, the
            // bottom edge.
            float y = (float) (baseY + waveAmplitude * Math.sin(omega * i + (Math.PI / 2) + 2 * Math.PI * currentAnimWavesNum));
            frontPath.lineTo(i, y);
        }

        frontPath.lineTo(canvas.getWidth(), 0);
        frontPath.close(); //将当前点和第一个点连线，这样hold点就闭合了

        canvas.drawPath(frontPath, frontPaint);
    }

    /**
     * The offset is always from the stored baseline, so calls don't add up: original 40 and val 10
     * give 50, and a later val of -5 gives 35.
     */
    public void setChangeWaveAmplitude(float val){
        this.setWaveAmplitude(this.originalWaveAmplitude + val);
    }

    public void setCurrentAnimWavesNum(float startFrequency) {
        // A running animator overwrites this value on its next frame.
        this.currentAnimWavesNum = startFrequency;
        invalidate();
    }

    /**
     * Sets both the baseline and the drawn amplitude but does not invalidate, so the change
     * appears on the next draw.
     */
    public void setOriginalWaveAmplitude(float waveAmplitude) {
        this.originalWaveAmplitude = waveAmplitude;
        this.waveAmplitude = waveAmplitude;
    }

    public void setWaveAmplitude(float waveAmplitude) {
        this.waveAmplitude = waveAmplitude;
        invalidate();
    }

    public void setWavePeriod(long wavePeriod) {
        this.wavePeriod = wavePeriod;
        // Changes how long one phase sweep takes; a longer period moves the wave more slowly.
        waveAnimator.setDuration(wavePeriod);
    }

    public void setWavesNum(float wavesNum) {
        // Does not invalidate; the new omega is used from the next draw.
        this.wavesNum = wavesNum;
    }

    public void startAnim() {
        animRunning = true;
        // The isRunning guard keeps start from restarting an animator that is already running.
        if (!waveAnimator.isRunning())
            waveAnimator.start();
    }

    public void stopAnim() {
        // Only the flag changes here; drawBackWaveBody cancels the animator once the phase comes
        // back near zero.
        animRunning = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes an animation that was cancelled on detach, as long as it is still requested.
        if (animRunning && !waveAnimator.isRunning())
            waveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels without clearing animRunning, so reattaching the view restarts the animation.
        waveAnimator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Throws the given Throwable unchanged. The generic cast lets checked exceptions leave methods
     * that don't declare them, and the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // 静态方法中无法直接调用 super，故由此转发
    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Static descriptors for the three advised methods, filled once by the static initializer
     * below and shared by all instances.
     */
    private static JoinPoint.StaticPart initPaintPoint = null;
    private static JoinPoint.StaticPart onDrawPoint = null;
    private static JoinPoint.StaticPart drawWavePoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {

        Factory factory = new Factory("WaveView.java", WaveView.class);

        initPaintPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initBackWavePaint", "com.galvevio.master.module.main.screen.main.arrange.WaveView", "", "", "", "void"), 80);
        onDrawPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.screen.main.arrange.WaveView", "android.graphics.Canvas", "canvas", "", "void"), 90);
        drawWavePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "drawBackWave", "com.galvevio.master.module.main.screen.main.arrange.WaveView", "android.graphics.Canvas", "canvas", "", "void"), 115);
    }

}
