/*
 * Full-size FrameLayout that shows a centered vertical stack of a tip label and a clickable rule
 * label, and that configures a Slice on itself. Building the stack and measuring both pass through
 * SafeAspectJ around advice, and the real bodies are buildContainerView and applyMeasure. When the
 * view has a ViewGroup parent, measuring forces its height to the RecyclerView's measured height.
 * A click on the rule label reaches the observer through ClassRankingDataTooLessView$1.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.slice.Slice;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassRankingDataTooLessView extends FrameLayout {
    /**
     * Both are built once in the static initializer and reused for every call.
     */
    private static JoinPoint.StaticPart createContainerViewJoinPoint = null;
    private static JoinPoint.StaticPart onMeasureJoinPoint = null;
    /**
     * This and ruleView are set only as a side effect of buildContainerView, which runs from the
     * constructor.
     */
    private TextView emptyTipView;
    private TextView ruleView;
    /**
     * Typed as View, though the constructor takes a RecyclerView; applyMeasure reads only its
     * measured height.
     */
    private View recyclerView;
    /**
     * Package-private so ClassRankingDataTooLessView$1 can reach it on click.
     */
    IObserver observer;

    static {
        initJoinPoints();
    }

    /**
     * Declares Throwable because createContainerView goes through the around advice, which can
     * throw anything.
     */
    public ClassRankingDataTooLessView(RecyclerView recyclerView, Context context, IObserver observer) throws Throwable {
        super(context);
        this.recyclerView = recyclerView;
        this.observer = observer;
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The Slice receives this view; how these settings draw is decided inside Slice, with only
        // the two top corner rects turned on.
        Slice slice = new Slice(this);
        slice.setElevation(1.0f);
        slice.setRadius(8.0f);
        slice.showLeftTopRect(true);
        slice.showRightTopRect(true);
        slice.showRightBottomRect(false);
        slice.showLeftBottomRect(false);
        slice.showTopEdgeShadow(true);
        slice.showBottomEdgeShadow(true);

        // Built after the Slice setup; it also fills emptyTipView and ruleView.
        addView(createContainerView());
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassRankingDataTooLessView.java", ClassRankingDataTooLessView.class);
        createContainerViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createContainerView",
                "com.galvevio.master.module.main.screen.classmanagement.ClassRankingDataTooLessView", "", "", "",
                "android.view.View"), 51);
        onMeasureJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onMeasure",
                "com.galvevio.master.module.main.screen.classmanagement.ClassRankingDataTooLessView", "int:int",
                "widthMeasureSpec:heightMeasureSpec", "", "void"), 103);
    }

    // Runs through the SafeAspectJ around advice; the body is in buildContainerView.
    private View createContainerView() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(createContainerViewJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        // The result is whatever the advice returns, cast to View; when the advice proceeds, it is
        // the container from buildContainerView.
        return (View) aspect.aroundJoinPoint(new ClassRankingDataTooLessView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    private View createRuleView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // A 14 dp gap below the tip label, converted to pixels.
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(14.0f);

        ruleView = new TextView(getContext());
        ruleView.setLayoutParams(layoutParams);
        ruleView.setSingleLine(true);
        ruleView.setEllipsize(TextUtils.TruncateAt.END);
        // COMPLEX_UNIT_PX applies the dimension value as raw pixels with no further scaling.
        ruleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        ruleView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_highlight));
        ruleView.setGravity(Gravity.CENTER);
        ruleView.setText("查看榜单说明");
        // The listener holds this view so that its click can reach observer.
        ruleView.setOnClickListener(new ClassRankingDataTooLessView$1(this));
        return ruleView;
    }

    private View createEmptyTipView() {
        // Inside this FrameLayout subclass, LayoutParams resolves to FrameLayout.LayoutParams,
        // even though the label is added to a LinearLayout.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        emptyTipView = new TextView(getContext());
        emptyTipView.setLayoutParams(layoutParams);
        emptyTipView.setSingleLine(true);
        emptyTipView.setEllipsize(TextUtils.TruncateAt.END);
        emptyTipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        emptyTipView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        emptyTipView.setGravity(Gravity.CENTER);
        emptyTipView.setText("暂无新添加学生数据");
        return emptyTipView;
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
            // ClassRankingDataTooLessView$AjcClosure3 unpacks.
            Object[] state = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint};
            aspect.aroundJoinPoint(new ClassRankingDataTooLessView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets checked throwables from the advice leave unchanged, though onMeasure declares
            // none.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so that the closure can call it with the view passed in explicitly.
     */
    static final View buildContainerView(ClassRankingDataTooLessView view, JoinPoint joinPoint) {
        // MATCH_PARENT width, WRAP_CONTENT height and CENTER gravity place the stack in the middle
        // of this FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        LinearLayout containerView = new LinearLayout(view.getContext());
        containerView.setLayoutParams(layoutParams);
        containerView.setOrientation(LinearLayout.VERTICAL);
        // The tip goes first and the rule label below it; each creator also stores its label in a
        // field.
        containerView.addView(view.createEmptyTipView());
        containerView.addView(view.createRuleView());
        return containerView;
    }

    /**
     * Example: the parent is a ViewGroup and the RecyclerView measured 900 px, so the height spec
     * becomes EXACTLY 900 whatever heightMeasureSpec said. With no ViewGroup parent, the incoming
     * spec passes through. An unmeasured RecyclerView reports 0, which gives an exact height of 0.
     */
    static final void applyMeasure(ClassRankingDataTooLessView view, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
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
     * Gives the static applyMeasure access to FrameLayout.onMeasure.
     */
    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
