/*
 * Full-size vertical LinearLayout made of an icon, a tip label and a clickable rule label, each
 * centered horizontally. Measuring passes through SafeAspectJ around advice into applyMeasure.
 * When the view has a ViewGroup parent, applyMeasure sets the height exactly to the RecyclerView's
 * measured height. A click on the rule label reaches the observer through ClassRankingEmptyView$1.
 * Unlike ClassRankingDataTooLessView, it adds its children directly, keeps no references to them
 * and configures no Slice.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassRankingEmptyView extends LinearLayout {
    /**
     * Built once in the static initializer and reused by every onMeasure call.
     */
    private static JoinPoint.StaticPart onMeasureJoinPoint = null;
    /**
     * Typed as View, though the constructor takes a RecyclerView; applyMeasure reads only its
     * measured height.
     */
    private View recyclerView;
    /**
     * Package-private so ClassRankingEmptyView$1 can reach it on click.
     */
    IObserver observer;

    static {
        initJoinPoints();
    }

    public ClassRankingEmptyView(RecyclerView recyclerView, Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        this.recyclerView = recyclerView;
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);

        // The add order sets the top-to-bottom order: icon, then tip, then rule label.
        addView(createIconView());
        addView(createEmptyTipView());
        addView(createRuleView());
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassRankingEmptyView.java", ClassRankingEmptyView.class);
        onMeasureJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onMeasure",
                "com.galvevio.master.module.main.screen.classmanagement.ClassRankingEmptyView", "int:int",
                "widthMeasureSpec:heightMeasureSpec", "", "void"), 97);
    }

    private View createIconView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 120 dp top margin puts the icon well below the top edge, and the labels follow it.
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(120.0f);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_no_student);

        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(drawable);
        return imageView;
    }

    private View createRuleView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(14.0f);

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // COMPLEX_UNIT_PX applies the dimension value as raw pixels with no further scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        textView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_highlight));
        textView.setGravity(Gravity.CENTER);
        textView.setText("查看榜单说明");
        // The listener holds this view so that its click can reach observer.
        textView.setOnClickListener(new ClassRankingEmptyView$1(this));
        return textView;
    }

    private View createEmptyTipView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // A 13.6 dp gap separates the tip from the icon above it.
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(13.6f);

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Uses the large text size, while the rule label uses the primary size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
        textView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        textView.setGravity(Gravity.CENTER);
        textView.setText("暂无学生上榜");
        return textView;
    }

    // Runs through the SafeAspectJ around advice; the body is in applyMeasure.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Width and height are boxed for the join point's argument list.
            JoinPoint joinPoint = Factory.makeJP(onMeasureJoinPoint, this, this,
                    Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Boxed again in the {view, width, height, joinPoint} order that
            // ClassRankingEmptyView$AjcClosure1 unpacks.
            Object[] state = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint};
            aspect.aroundJoinPoint(new ClassRankingEmptyView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets checked throwables from the advice leave unchanged, though onMeasure declares
            // none.
            throw rethrow(throwable);
        }
    }

    /**
     * Example: the parent is a ViewGroup and the RecyclerView measured 1200 px, so the height spec
     * becomes EXACTLY 1200 whatever heightMeasureSpec said. Without a ViewGroup parent, the
     * incoming spec passes through. An unmeasured RecyclerView reports 0, which gives an exact
     * height of 0.
     */
    static final void applyMeasure(ClassRankingEmptyView view, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
        int parentHeightMeasureSpec = heightMeasureSpec;
        if (view.getParent() instanceof ViewGroup) {
            parentHeightMeasureSpec = MeasureSpec.makeMeasureSpec(view.recyclerView.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        // Goes through superOnMeasure because a static method cannot call super.onMeasure itself.
        view.superOnMeasure(widthMeasureSpec, parentHeightMeasureSpec);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static applyMeasure access to LinearLayout.onMeasure.
     */
    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
