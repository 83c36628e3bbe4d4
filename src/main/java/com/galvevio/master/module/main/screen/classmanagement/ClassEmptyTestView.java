/*
 * Builds a full-size white vertical column that stacks a logo, a one-line title and a multi-line
 * description, in that order. The description stays empty until setShensuanCode fills it with two
 * lines that contain colored spans, one of which is the given code. onMeasure wraps its arguments
 * in a closure for the SafeAspectJ aspect, which calls onMeasureAroundBody. When the height is
 * unconstrained, that body gives the column at least its parent's height. The join point
 * description is built once, in the static block.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassEmptyTestView extends LinearLayout
{
    /**
     * Set by initStaticParts when the class loads, and shared by all instances.
     */
    private static JoinPoint.StaticPart onMeasureStaticPart = null;

    /**
     * Assigned in createDescriptionView during construction, so it is non-null whenever
     * setShensuanCode is called later.
     */
    private TextView descriptionView;

    static
    {
        initStaticParts();
    }

    public ClassEmptyTestView(Context context)
    {
        super(context);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setLayoutParams(layoutParams);
        setBackgroundColor(0xFFFFFFFF);
        setOrientation(LinearLayout.VERTICAL);
        // The addView order fixes the vertical order: logo, then title, then description.
        addView(createLogoView());
        addView(createTitleView());
        addView(createDescriptionView());
    }

    // Join point description used by the woven aspect call
    private static void initStaticParts()
    {
        Factory factory = new Factory("ClassEmptyTestView.java", ClassEmptyTestView.class);
        // If onMeasure is renamed or its parameters change, these signature strings must be
        // updated to match.
        onMeasureStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onMeasure", "com.galvevio.master.module.main.screen.classmanagement.ClassEmptyTestView", "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 97);
    }

    private View createLogoView()
    {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 100 dp of space above the logo, and center gravity centers it horizontally.
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(100);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        Drawable imageDraw = ResourcesManager.instance().getDrawable(R.drawable.student_website_logo);

        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(imageDraw);

        return imageView;
    }

    private View createDescriptionView()
    {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // dipToPx takes fractional dp, so the description sits 16.5 dp below the title.
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(16.5f);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        descriptionView = new TextView(getContext());
        descriptionView.setLayoutParams(layoutParams);
        // Text wraps onto several lines, and the 1.5 line spacing multiplier set below spreads
        // those lines apart.
        descriptionView.setSingleLine(false);
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        descriptionView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_gray));
        descriptionView.setGravity(Gravity.CENTER);
        descriptionView.setLineSpacing(0.0f, 1.5f);

        return descriptionView;
    }

    private View createTitleView()
    {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        // The title sits 26.5 dp below the logo.
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(26.5f);

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Like the description, the size is taken in raw pixels so it is not scaled again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
        textView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        textView.setGravity(Gravity.CENTER);
        textView.setText("暂无学生交卷");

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
            // The order (this, width, height, join point) must match what
            // ClassEmptyTestView$AjcClosure1 unpacks.
            Object[] state = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint};
            aspect.aroundJoinPoint(new ClassEmptyTestView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared)
        {
            // Rethrows failures from the aspect or the body, checked ones included, without
            // wrapping them.
            throw rethrow(undeclared);
        }
    }

    public void setShensuanCode(String shensuanCode)
    {
        // The builder keeps the spans that Html.fromHtml produces, so only the font-tagged parts
        // change color. Plain appended text keeps the view's gray.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        spannableStringBuilder.append("学生访问");
        spannableStringBuilder.append(Html.fromHtml("<font color=\"#3A9AFF\">https://www.student-site.example</font>"));
        // The newline splits the description into two lines inside the multi-line view.
        spannableStringBuilder.append("或下载APP答题\n");
        spannableStringBuilder.append("不在班级中的学生填写老师号");
        // The code goes inside the font tag as given. String concatenation turns a null code into
        // the text null.
        spannableStringBuilder.append(Html.fromHtml("<font color=\"#3A9AFF\">" + shensuanCode + "</font>"));
        spannableStringBuilder.append("即可答题");

        // Each call replaces any earlier text, so a new code simply overwrites the old one.
        descriptionView.setText(spannableStringBuilder);
    }

    // Without a height constraint, take the parent's measured height, at least the content height
    static final void onMeasureAroundBody(ClassEmptyTestView classEmptyTestView, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint)
    {
        // This is the same height pinning as ClassEmptyStudentView. It uses whatever height the
        // parent recorded in its last measure pass, or the content height if larger.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
        {
            ViewParent parent = classEmptyTestView.getParent();
            if (parent instanceof ViewGroup)
            {
                int parentHeight = ((ViewGroup) parent).getMeasuredHeight();
                // The first pass finds the content height. For example, a parent measured at 1200
                // px with content of 500 px gives EXACTLY 1200. With the parent still at 0, it
                // gives EXACTLY 500.
                classEmptyTestView.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(parentHeight, classEmptyTestView.getMeasuredHeight()), MeasureSpec.EXACTLY);
            }
        }
        // Always the last measure, so its result is the size the view keeps.
        classEmptyTestView.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The cast to T lets checked Throwables escape undeclared. The RuntimeException return type
     * lets the catch block be written as throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Lets the static body reach LinearLayout's onMeasure, since a static method cannot use super.
     */
    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
