/*
 * Shows a white panel holding a centered block with a title line above a row of hint text and a
 * clickable invite text. The constructor builds this content once through createContainerView. The
 * invite text's listener, ClassStudentTooLessView$1, reads the package-visible observer field to
 * send a message when clicked. Container creation and measuring each pass through a SafeAspectJ
 * around advice into a static Impl method, using static parts prepared in the static initializer.
 * When measured with an UNSPECIFIED height inside a parent, the panel is forced to an exact 200 dp
 * height.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassStudentTooLessView extends FrameLayout {
    private static JoinPoint.StaticPart createContainerViewPart = null;
    private static JoinPoint.StaticPart onMeasurePart = null;
    /**
     * Package-visible so ClassStudentTooLessView$1 can read it. It is assigned before the content
     * is built and is read only when the invite text is clicked.
     */
    IObserver observer;

    static {
        initStaticParts();
    }

    /**
     * Can throw whatever the advice around createContainerView throws.
     */
    public ClassStudentTooLessView(Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setLayoutParams(layoutParams);
        setBackgroundColor(Color.WHITE);

        addView(createContainerView());
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ClassStudentTooLessView.java", ClassStudentTooLessView.class);
        createContainerViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createContainerView",
                "com.galvevio.master.module.main.screen.classmanagement.ClassStudentTooLessView", "", "", "",
                "android.view.View"), 38);
        // The modifiers string "4" marks onMeasure as protected, following
        // java.lang.reflect.Modifier, and both int parameter types and names are given as
        // colon-separated strings.
        onMeasurePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onMeasure",
                "com.galvevio.master.module.main.screen.classmanagement.ClassStudentTooLessView", "int:int",
                "widthMeasureSpec:heightMeasureSpec", "", "void"), 115);
    }

    // Runs createContainerViewImpl through the SafeAspectJ around advice.
    private View createContainerView() throws Throwable {
        JoinPoint point = Factory.makeJP(createContainerViewPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        return (View) aspect.aroundJoinPoint(new ClassStudentTooLessView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Because this method is static, it builds children through tooLessView. The LinearLayout gets
     * FrameLayout params centered both ways, so it sits in the middle whenever the frame is taller
     * than its content.
     */
    static final View createContainerViewImpl(ClassStudentTooLessView tooLessView, JoinPoint point) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        LinearLayout view = new LinearLayout(tooLessView.getContext());
        view.setLayoutParams(layoutParams);
        view.setOrientation(LinearLayout.VERTICAL);

        // The title is added first and the hint row below it, because the container is vertical.
        view.addView(tooLessView.createTitleText());
        view.addView(tooLessView.createHintRow());
        return view;
    }

    /**
     * Each call attaches a new ClassStudentTooLessView$1 bound to this instance, so a click
     * reaches this view's observer.
     */
    private View createInviteButton() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                .WRAP_CONTENT);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // The text sizes from dimension resources are in pixels, so they are applied with
        // COMPLEX_UNIT_PX, as in the other text builders.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        textView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_highlight));
        textView.setGravity(Gravity.CENTER);
        textView.setText("邀请学生加入");
        textView.setOnClickListener(new ClassStudentTooLessView$1(this));
        return textView;
    }

    private View createHintText() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                .WRAP_CONTENT);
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

    /**
     * Places the hint text and the invite text side by side, centered horizontally under the title
     * with a 13.6 dp gap above.
     */
    private View createHintRow() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                .WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(13.6f);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(createHintText());
        layout.addView(createInviteButton());
        return layout;
    }

    private View createTitleText() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                .WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
        textView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        textView.setGravity(Gravity.CENTER);
        textView.setText("该班级学生数量过少");
        return textView;
    }

    // Runs onMeasureImpl through the SafeAspectJ around advice.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width and height specs are boxed with Conversions.intObject for both the JoinPoint
        // and the closure state, and the closure unboxes them again at indexes 1 and 2.
        try {
            JoinPoint point = Factory.makeJP(onMeasurePart, this, this, Conversions.intObject(widthMeasureSpec),
                    Conversions.intObject(heightMeasureSpec));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), point};
            aspect.aroundJoinPoint(new ClassStudentTooLessView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // onMeasure cannot declare checked exceptions, so rethrow passes anything the advice
            // throws on unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Only the height spec can change, and the width spec passes through untouched. Example: a
     * parent that measures with an UNSPECIFIED height gets an EXACTLY spec of 200 dp in pixels, so
     * the frame is exactly that tall; an AT_MOST or EXACTLY spec from the parent is kept.
     */
    static final void onMeasureImpl(ClassStudentTooLessView view, int widthMeasureSpec, int heightMeasureSpec, JoinPoint point) {
        // Without a height constraint from the parent, use a fixed height of 200dp.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The instanceof check is false when getParent returns null, so a view with no parent is
        // measured with its spec unchanged.
        if (heightMode == MeasureSpec.UNSPECIFIED && view.getParent() instanceof ViewGroup) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(ResourcesManager.instance().dipToPx(200), MeasureSpec.EXACTLY);
        }
        view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static onMeasureImpl cannot call super.onMeasure for another instance, so this private
     * bridge calls FrameLayout.onMeasure, which also records the measured size.
     */
    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
