/*
 * Full-size frame that shows a centred title above a row of hint text followed by a clickable
 * invite text. The constructor configures a Slice on the frame, then adds the content built by
 * createContainerView, whose real body buildLayout runs inside SafeAspectJ's around advice.
 * onMeasure goes through the same advice to measureWithRecyclerHeight, which, once the view has a
 * ViewGroup parent, forces its height to the given recycler's measured height. Clicking the invite
 * text sends a message to the observer passed to the constructor.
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

public class ClassRankingStudentTooLessView extends FrameLayout {

    private static JoinPoint.StaticPart createContainerViewPart = null;
    private static JoinPoint.StaticPart onMeasurePart = null;

    /**
     * Package-visible so ClassRankingStudentTooLessView$1 can send the invite message through it.
     */
    IObserver observer;
    /**
     * Only its measured height is read, in measureWithRecyclerHeight.
     */
    private View recyclerView;

    static {
        initJoinPoints();
    }

    /**
     * Declares Throwable because createContainerView does.
     */
    public ClassRankingStudentTooLessView(RecyclerView recyclerView, Context context, IObserver observer) throws Throwable {
        super(context);
        this.recyclerView = recyclerView;
        this.observer = observer;
        // Fills the parent in both directions; once attached, onMeasure replaces the height with
        // the recycler's.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Elevation 1 and radius 8, with the top two corner flags set and the bottom two cleared,
        // plus shadows on the top and bottom edges.
        Slice layoutSlice = new Slice(this);
        layoutSlice.setElevation(1.0f);
        layoutSlice.setRadius(8.0f);
        layoutSlice.showLeftTopRect(true);
        layoutSlice.showRightTopRect(true);
        layoutSlice.showRightBottomRect(false);
        layoutSlice.showLeftBottomRect(false);
        layoutSlice.showTopEdgeShadow(true);
        layoutSlice.showBottomEdgeShadow(true);

        addView(createContainerView());
    }

    // AspectJ join point descriptors for the woven methods
    private static void initJoinPoints() {
        Factory factory = new Factory("ClassRankingStudentTooLessView.java", ClassRankingStudentTooLessView.class);
        createContainerViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createContainerView",
                "com.galvevio.master.module.main.screen.classmanagement.ClassRankingStudentTooLessView", "", "", "",
                "android.view.View"), 49);
        onMeasurePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onMeasure",
                "com.galvevio.master.module.main.screen.classmanagement.ClassRankingStudentTooLessView", "int:int",
                "widthMeasureSpec:heightMeasureSpec", "", "void"), 126);
    }

    private View createContainerView() throws Throwable {
        // Unlike onMeasure, this call has no rethrow wrapper; a throwable from the advice
        // propagates to the constructor.
        JoinPoint joinPoint = Factory.makeJP(createContainerViewPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        return (View) aspect.aroundJoinPoint(new ClassRankingStudentTooLessView$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    static final View buildLayout(ClassRankingStudentTooLessView view, JoinPoint joinPoint) {
        // Full width with wrapped height and CENTER gravity places the column in the middle of the
        // full-height frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        LinearLayout container = new LinearLayout(view.getContext());
        container.setLayoutParams(layoutParams);
        container.setOrientation(LinearLayout.VERTICAL);
        // Title first, the hint row beneath it.
        container.addView(view.createTitleText());
        container.addView(view.createHintRow());
        return container;
    }

    private View createHintRow() {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // A 13.6dp gap, converted to pixels, separates the hint row from the title.
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(13.6f);

        LinearLayout container = new LinearLayout(getContext());
        container.setLayoutParams(layoutParams);
        container.setOrientation(LinearLayout.HORIZONTAL);

        container.addView(createHintText());
        // The invite text follows the hint text on the same line.
        container.addView(createInviteButton());

        return container;
    }

    private View createTitleText() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // The size is passed as raw pixels, so the dimension value is used unscaled.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
        textView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        textView.setGravity(Gravity.CENTER);
        textView.setText("该班级学生数量过少");
        return textView;
    }

    private View createHintText() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        textView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_gray));
        textView.setGravity(Gravity.CENTER);
        textView.setText("请添加学生加入班级，");
        return textView;
    }

    private View createInviteButton() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        // Highlight colour and a click listener set it apart from the plain hint text beside it.
        textView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_highlight));
        textView.setGravity(Gravity.CENTER);
        textView.setText("邀请学生加入");
        // The listener holds this view so its click can reach observer.
        textView.setOnClickListener(new ClassRankingStudentTooLessView$1(this));

        return textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Width and height specs are boxed for the join point and again for the closure, which
            // unboxes them.
            JoinPoint joinPoint = Factory.makeJP(onMeasurePart, this, this,
                    Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint};
            aspect.aroundJoinPoint(new ClassRankingStudentTooLessView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Once attached, the view takes exactly the recycler's measured height
    static final void measureWithRecyclerHeight(ClassRankingStudentTooLessView view, int widthMeasureSpec,
                                                int heightMeasureSpec, JoinPoint joinPoint) {
        // With no ViewGroup parent the incoming height spec is used; with one, the height is
        // EXACTLY the recycler's current measured height, e.g. 1200 px gives makeMeasureSpec(1200,
        // EXACTLY), and 0 if the recycler has not been measured yet. The width spec always passes
        // through.
        view.callSuperOnMeasure(widthMeasureSpec, view.getParent() instanceof ViewGroup ?
                MeasureSpec.makeMeasureSpec(view.recyclerView.getMeasuredHeight(), MeasureSpec.EXACTLY) :
                heightMeasureSpec);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown unchanged from the unchecked onMeasure
        // override.
        throw (T) thrown;
    }

    private void callSuperOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lets the static helper reach FrameLayout.onMeasure, which measures the children and sets
        // this view's size from the adjusted specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
