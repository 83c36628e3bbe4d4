/*
 * A full-size label on the primary color that blinks its text between opaque white and transparent
 * for a few seconds and then removes itself from its parent. The constructor runs initComponent to
 * set text, colors, size and layout, then initAnimation to build and start the blink; both bodies
 * run through SafeAspectJ's around advice via closures. show attaches the view to the given action
 * bar and restarts the blink. The end listener calls dismiss, which cancels the blink and detaches
 * the view.
 */
package com.galvevio.master.module.main.component;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressLint({"AppCompatCustomView"})
public class ReturnTopShowcaseView extends TextView {
    private static final int blinkDuration = 500;
    private static final int cycleDuration = 3000;
    private static final float textSizeSp = 18.0f;
    private static JoinPoint.StaticPart initAnimationJoinPoint = null;
    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    private ValueAnimator blinkAnimator;

    public ReturnTopShowcaseView(Context context) throws Throwable {
        super(context);
        initComponent();
        initAnimation();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ReturnTopShowcaseView.java", ReturnTopShowcaseView.class);
        initAnimationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initAnimation", "com.galvevio.master.module.main.component.ReturnTopShowcaseView", "", "", "", "void"), 45);
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.component.ReturnTopShowcaseView", "", "", "", "void"), 61);
    }

    static {
        initJoinPoints();
    }

    private void initAnimation() throws Throwable {
        Object[] objArr = new Object[]{this, Factory.makeJP(initAnimationJoinPoint, this, this)};
        SafeAspectJ.aspectOf().aroundJoinPoint(new ReturnTopShowcaseView$InitAnimationClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    static final void initAnimationBody(ReturnTopShowcaseView returnTopShowcaseView, JoinPoint joinPoint) {
        // -1 is opaque white and 0x00ffffff is the same white at zero alpha; ArgbEvaluator blends
        // each channel, so the text fades instead of stepping through raw int values.
        returnTopShowcaseView.blinkAnimator = ObjectAnimator.ofInt(returnTopShowcaseView, "textColor", new int[]{-1, 0x00ffffff});
        returnTopShowcaseView.blinkAnimator.setEvaluator(new ArgbEvaluator());
        // Mode 2 is reverse, so each repeat runs back toward the other color. Math.round(3000 /
        // 500) gives 6 repeats after the first run, which makes 7 runs of 500 ms, 3.5 s in all,
        // ending on transparent.
        returnTopShowcaseView.blinkAnimator.setRepeatMode(ValueAnimator.REVERSE);
        returnTopShowcaseView.blinkAnimator.setInterpolator(new FastOutSlowInInterpolator());
        returnTopShowcaseView.blinkAnimator.setRepeatCount(Math.round(3000.0f / ((float) blinkDuration)));
        returnTopShowcaseView.blinkAnimator.setDuration((long) blinkDuration);
        returnTopShowcaseView.blinkAnimator.addListener(new ReturnTopShowcaseView$1(returnTopShowcaseView));
        // Starts inside the constructor, before the view has a parent; if it ends before show is
        // called, dismiss finds no ViewGroup parent and only cancels.
        returnTopShowcaseView.blinkAnimator.start();
    }

    private void initComponent() throws Throwable {
        Object[] objArr = new Object[]{this, Factory.makeJP(initComponentJoinPoint, this, this)};
        SafeAspectJ.aspectOf().aroundJoinPoint(new ReturnTopShowcaseView$InitComponentClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    static final void initComponentBody(ReturnTopShowcaseView returnTopShowcaseView, JoinPoint joinPoint) {
        returnTopShowcaseView.setText("\u70b9\u51fb\u53ef\u8fd4\u56de\u9876\u90e8");
        returnTopShowcaseView.setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        // Unit 0 is pixels, so the 18 sp size is converted to pixels first.
        returnTopShowcaseView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ResourcesManager.instance().spToPx(textSizeSp));
        returnTopShowcaseView.setTextColor(-1);
        // 17 is centre gravity, and -1 for both layout params makes the view fill its parent.
        returnTopShowcaseView.setGravity(Gravity.CENTER);
        returnTopShowcaseView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        clearAnimation();
        // Relies on initAnimation having set blinkAnimator, which the constructor always does
        // before returning.
        this.blinkAnimator.cancel();
        ViewParent viewParent = getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(this);
        }
    }

    public void show(MainActionBar mainActionBar) {
        // Adds the view to the action bar when it is unattached and moves it when it sits in
        // another ViewGroup. When it is already in the action bar, it is left in place.
        if (getParent() != null) {
            if (!(getParent() == mainActionBar || !(getParent() instanceof ViewGroup))) {
                ((ViewGroup) getParent()).removeView(this);
                mainActionBar.addView(this);
            }
        } else {
            mainActionBar.addView(this);
        }
        // Restarts the blink from the beginning, so the 3.5 s countdown to dismiss starts over on
        // every show.
        this.blinkAnimator.start();
    }
}
