/*
 * Shows a full-size text banner with a primary-color background that blinks its white text by
 * animating textColor between opaque and fully transparent white. The constructor sets up the look
 * and starts the blink at once. showIn attaches the view to a TitleBar, moving it out of any other
 * parent, and restarts the blink. dismiss cancels the animator and removes the view from its
 * parent. An AnimationEndForwarder built with this view is registered on the animator.
 */
package com.galvevio.master.module.main.component;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.teacher.R;

public class BackToTopTipView extends TextView {

    /**
     * Created once, by the constructor; showIn restarts it and dismiss cancels it.
     */
    private ValueAnimator colorAnimator;

    public BackToTopTipView(Context context) {
        super(context);
        initViews();
        startBlink();
    }

    private void startBlink() {
        colorAnimator = ObjectAnimator.ofInt(this, "textColor", 0xffffffff, 0x00ffffff);
        // ofInt alone would interpolate the packed color as one number; ArgbEvaluator blends each
        // channel separately, so here only alpha changes.
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimator.setInterpolator(new FastOutSlowInInterpolator());
        // Six repeats after the first pass, with REVERSE, give 7 half-second passes (3.5 s in all)
        // that end on the transparent value.
        colorAnimator.setRepeatCount(Math.round(6));
        colorAnimator.setDuration(500);
        colorAnimator.addListener(new AnimationEndForwarder(this));
        colorAnimator.start();
    }

    private void initViews() {
        setText("点击可返回顶部");
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        // The sp size is converted to px here and passed as COMPLEX_UNIT_PX, so it is not scaled a
        // second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(18));
        setTextColor(0xffffffff);
        setGravity(Gravity.CENTER);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void showIn(TitleBar titleBar) {
        // If the view is already in titleBar it is not added again and only the blink restarts. If
        // it is in another ViewGroup it is detached first, because a view can have only one
        // parent.
        if (getParent() == null) {
            titleBar.addView(this);
        } else if (getParent() != titleBar && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            titleBar.addView(this);
        }
        colorAnimator.start();
    }

    public void dismiss() {
        // Cancelling the animator stops text-color updates before the view leaves its parent.
        clearAnimation();
        colorAnimator.cancel();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }
}
