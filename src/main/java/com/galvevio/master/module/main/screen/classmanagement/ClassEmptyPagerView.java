/*
 * A vertical, white LinearLayout made of an icon, a one-line message and a one-line button whose
 * clicks go to the observer through ClassEmptyPagerView$1. Measuring passes through SafeAspectJ's
 * around advice: onMeasure boxes the specs into a closure and the advice resumes
 * measureWithDefaultHeight. That method may replace an unbounded height with a fixed one and then
 * calls the real LinearLayout measurement through superOnMeasure.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassEmptyPagerView extends LinearLayout {
    private static JoinPoint.StaticPart onMeasurePart = null;

    /**
     * Package-visible so the click listener ClassEmptyPagerView$1 can forward button clicks to it.
     */
    IObserver observer;

    static {
        initStaticParts();
    }

    public ClassEmptyPagerView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        // Plain ViewGroup.LayoutParams filling the parent; a parent may replace them when the view
        // is added.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.WHITE);
        setOrientation(LinearLayout.VERTICAL);
        // The order of addView calls is the top-to-bottom order in the vertical layout: icon,
        // message, then button.
        addView(createIconView());
        addView(createEmptyMessage());
        addView(createExploreButton());
    }

    // Join point descriptor used by the traced onMeasure
    private static void initStaticParts() {
        Factory factory = new Factory("ClassEmptyPagerView.java", ClassEmptyPagerView.class);
        onMeasurePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onMeasure",
                "com.galvevio.master.module.main.screen.classmanagement.ClassEmptyPagerView", "int:int",
                "widthMeasureSpec:heightMeasureSpec", "", "void"), 95);
    }

    private View createIconView() {
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Margins go through ResourcesManager.dipToPx, so they are given in dp and scaled to
        // pixels for the device.
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(50);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_class_nopaper);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(drawable);
        return imageView;
    }

    private View createExploreButton() {
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(16);
        // The large bottom margin reserves space under the button inside the layout's measured
        // height.
        layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(175);

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // COMPLEX_UNIT_PX is used because getDimension returns a value already in pixels; passing
        // it as sp would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        textView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_highlight));
        textView.setGravity(Gravity.CENTER);
        textView.setText(ResourcesManager.instance().getString(R.string.class_no_data_explore_btn));

        // Each button gets its own listener holding this view, which gives it access to the
        // observer.
        textView.setOnClickListener(new ClassEmptyPagerView$1(this));

        return textView;
    }

    private View createEmptyMessage() {
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(32);

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourcesManager.instance().getDimension(R.dimen.text_size_large));
        textView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        textView.setGravity(Gravity.CENTER);
        textView.setText("\u5b66\u751f\u6d4b\u8bc4\u6570\u636e\u4e0d\u8db3");

        return textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Both ints are boxed with Conversions.intObject, because the join point and the
            // closure state take only Objects.
            JoinPoint joinPoint = Factory.makeJP(onMeasurePart, this, this,
                    Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order {this, width, height, joinPoint} must match the indexes
            // ClassEmptyPagerView$AjcClosure1.run reads.
            Object[] state = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint};
            aspect.aroundJoinPoint(new ClassEmptyPagerView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Gives an unbounded height a fixed 400dp when the view sits inside a ViewGroup
    static final void measureWithDefaultHeight(ClassEmptyPagerView view, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
        // Only the UNSPECIFIED height mode is changed: an AT_MOST or EXACTLY spec, say AT_MOST
        // 1200, is passed on as given.
        if(View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            // With a ViewGroup parent, an UNSPECIFIED height spec of 0 becomes EXACTLY
            // dipToPx(400), so the layout gets a fixed height instead of shrinking to its content.
            if(view.getParent() instanceof ViewGroup) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(ResourcesManager.instance().dipToPx(400), View.MeasureSpec.EXACTLY);
            }
        }
        // Goes through superOnMeasure rather than view.onMeasure, which would pass through the
        // advice again and recurse.
        view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static measure body a way to reach LinearLayout.onMeasure, since a static method
     * cannot call super.
     */
    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
