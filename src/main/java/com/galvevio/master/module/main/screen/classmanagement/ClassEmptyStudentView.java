/*
 * Builds a full-size white vertical column that stacks an image, a one-line hint and an invite
 * button, in that order. Clicking the button goes through the listener class, which sends a
 * message to the IObserver passed to the constructor. onMeasure and setInviteButtonVisible pack
 * their arguments into closures for the SafeAspectJ aspect, which calls the static AroundBody
 * methods that hold the real logic. The join point descriptions are created in the static block,
 * before any instance exists.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassEmptyStudentView extends LinearLayout
{
    private static JoinPoint.StaticPart onMeasureStaticPart = null;
    private static JoinPoint.StaticPart setInviteButtonVisibleStaticPart = null;

    /**
     * Package-private so the click listener class can read it. It is set only in the constructor.
     */
    IObserver observer = null;

    /**
     * Kept so setInviteButtonVisible can reach the button after it has been added to the layout.
     */
    private View inviteButton;

    static
    {
        initStaticParts();
    }

    public ClassEmptyStudentView(Context context, IObserver observer)
    {
        super(context);

        this.observer = observer;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The button is created first and stored, but it is added last, so it sits at the bottom
        // of the column.
        inviteButton = createInviteButton();

        setLayoutParams(layoutParams);
        // Opaque white as ARGB, so nothing behind this full-size view shows through.
        setBackgroundColor(0xFFFFFFFF);
        setOrientation(LinearLayout.VERTICAL);
        addView(createInviteImage());
        addView(createEmptyHintView());
        addView(inviteButton);
    }

    // Join point descriptions used by the woven aspect calls
    private static void initStaticParts()
    {
        Factory factory = new Factory("ClassEmptyStudentView.java", ClassEmptyStudentView.class);
        // If those methods are changed, the name, declaring type, parameter types and names, and
        // return type here must stay in step with onMeasure and setInviteButtonVisible.
        onMeasureStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4",
                "onMeasure", "com.galvevio.master.module.main.screen.classmanagement.ClassEmptyStudentView", "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"),
                92);
        setInviteButtonVisibleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "setInviteButtonVisible", "com.galvevio.master.module.main.screen.classmanagement.ClassEmptyStudentView", "boolean", "visible", "", "void"),
                103);
    }

    private View createInviteImage()
    {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 100 dp top margin pushes the image down, and center gravity centers it across the
        // width.
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(100);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        Drawable imageDraw = ResourcesManager.instance().getDrawable(R.drawable.ic_invite_student);

        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(imageDraw);

        return imageView;
    }

    private View createInviteButton()
    {
        Button inviteButton = new CommonButton(getContext());
        // The button is full width minus 62 dp on each side, 44 dp tall, and sits 30 dp below the
        // hint. In a 360 dp wide column it is 360 - 124 = 236 dp wide.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ResourcesManager.instance().dipToPx(44));
        int horizontalMargin = ResourcesManager.instance().dipToPx(62);
        layoutParams.setMargins(horizontalMargin, ResourcesManager.instance().dipToPx(30), horizontalMargin, 0);
        inviteButton.setLayoutParams(layoutParams);
        inviteButton.setText("邀请学生");
        // The listener keeps this view so it can reach the observer when clicked.
        inviteButton.setOnClickListener(new ClassEmptyStudentView$1(this));

        return inviteButton;
    }

    private View createEmptyHintView()
    {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        layoutParams.topMargin = ResourcesManager.instance().dipToPx(40);

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        // One line only; any overflow is cut with an ellipsis at the end.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // COMPLEX_UNIT_PX treats the dimension value as pixels, so it is not scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
        textView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        textView.setGravity(Gravity.CENTER);
        textView.setText("班级暂时没有学生");

        return textView;
    }

    // The real work runs in onMeasureAroundBody, wrapped by the SafeAspectJ aspect
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(onMeasureStaticPart, this, this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order (this, width, height, join point) must match what the closure unpacks. The
            // ints are boxed because the state is an Object array.
            Object[] state = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint};
            // The aspect decides when the closure runs the body; onMeasure itself measures
            // nothing.
            aspect.aroundJoinPoint(new ClassEmptyStudentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    // The real work runs in setInviteButtonVisibleAroundBody, wrapped by the SafeAspectJ aspect
    public void setInviteButtonVisible(boolean visible)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(setInviteButtonVisibleStaticPart, this, this, Conversions.booleanObject(visible));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Same order contract as in onMeasure: this, boxed flag, join point.
            // ClassEmptyStudentView$AjcClosure3 unpacks it in that order.
            Object[] state = {this, Conversions.booleanObject(visible), joinPoint};
            aspect.aroundJoinPoint(new ClassEmptyStudentView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    // Without a height constraint, take the parent's measured height, at least the content height
    static final void onMeasureAroundBody(ClassEmptyStudentView classEmptyStudentView, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint)
    {
        // A parent such as a ScrollView measures with UNSPECIFIED height, which would shrink this
        // view to its content. Pinning it to the parent's last measured height (the content height
        // if larger, as that can be 0 before the parent's first measure) keeps the column full
        // height. Any other mode, or a parent that is not a ViewGroup, leaves the spec as given.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
        {
            ViewParent parent = classEmptyStudentView.getParent();
            if (parent instanceof ViewGroup)
            {
                int parentHeight = ((ViewGroup) parent).getMeasuredHeight();
                // This first pass, with the UNSPECIFIED spec, only finds the content height. For
                // example, a parent measured at 1600 px with content of 900 px gives EXACTLY 1600.
                // A parent still at 0 with content of 900 px gives EXACTLY 900.
                classEmptyStudentView.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(parentHeight, classEmptyStudentView.getMeasuredHeight()), MeasureSpec.EXACTLY);
            }
        }
        // Runs on every path. In the pinned case this is the second measure, and its result is the
        // one kept.
        classEmptyStudentView.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    static final void setInviteButtonVisibleAroundBody(ClassEmptyStudentView classEmptyStudentView, boolean visible, JoinPoint joinPoint)
    {
        View inviteButton = classEmptyStudentView.inviteButton;
        if (inviteButton != null)
        {
            // GONE frees the button's space in the column, unlike INVISIBLE. Showing it again
            // brings back its 44 dp height and 30 dp top margin.
            inviteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rethrows any Throwable unchecked, checked ones included and without wrapping. The return
     * type lets the catch block end in throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Gives the static body access to LinearLayout's onMeasure, which a static method cannot call
     * through super.
     */
    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
