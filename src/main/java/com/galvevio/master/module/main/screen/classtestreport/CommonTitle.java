/*
 * Builds a 56dp-high white title bar that holds one single-line title, ellipsized at the end, with
 * an optional icon to its left. The constructor first runs initComponent, which sends the layout
 * build through SafeAspectJ's around advice to buildLayout via CommonTitle$AjcClosure1. Only after
 * that does it run applyDefaultStyle, which needs titleName to exist. setIcon takes the same route
 * to applyIcon through CommonTitle$AjcClosure3. The static initializer creates both join point
 * static parts once, at class load.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonTitle extends LinearLayout {
    protected TextView titleName;
    private static JoinPoint.StaticPart setIconJoinPoint;
    private static JoinPoint.StaticPart initComponentJoinPoint;

    public CommonTitle(Context context) throws Throwable {
        super(context);
        // This call must stay ahead of applyDefaultStyle, because titleName is null until
        // buildLayout has run.
        initComponent();
        applyDefaultStyle();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommonTitle.java", CommonTitle.class);
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classtestreport.CommonTitle", "", "", "", "void"), 31);
        setIconJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIcon", "com.galvevio.master.module.main.screen.classtestreport.CommonTitle", "android.graphics.drawable.Drawable", "drawable", "", "void"), 57);
    }

    private void initComponent() throws Throwable {
        // There is no catch here, unlike in setIcon; any Throwable from the advice leaves through
        // the throws clause and out of the constructor.
        JoinPoint joinpoint = Factory.makeJP(initComponentJoinPoint, this, this);

        {
            SafeAspectJ safeaspectj = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, joinpoint};
            CommonTitle$AjcClosure1 closure = new CommonTitle$AjcClosure1(args);
            int flags = 69648;
            safeaspectj.aroundJoinPoint(closure.linkClosureAndJoinPoint(flags));
        }
    }

    private void applyDefaultStyle() {
        setBackgroundColor(Color.WHITE);
        // Dereferences titleName, so this step depends on buildLayout having already created it.
        titleName.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
    }

    public TextView getTitleName() {
        return titleName;
    }

    public void setIcon(Drawable drawable) {
        try {
            JoinPoint joinpoint = Factory.makeJP(setIconJoinPoint, this, this, drawable);
            SafeAspectJ safeaspectj = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, drawable, joinpoint};
            CommonTitle$AjcClosure3 closure = new CommonTitle$AjcClosure3(args);
            int flags = 69648;
            safeaspectj.aroundJoinPoint(closure.linkClosureAndJoinPoint(flags));
        } catch (Throwable throwable) {
            // T is inferred as RuntimeException, so a checked Throwable from the advice leaves
            // setIcon unchanged.
            throw rethrow(throwable);
        }
    }

    static {
        // Runs at class initialisation, before any constructor, even though it comes after the
        // methods that read the static parts.
        initJoinPoints();
    }

    static final void buildLayout(CommonTitle commontitle, JoinPoint joinPoint) {
        commontitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56)));
        commontitle.titleName = new TextView(commontitle.getContext());
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the title take the remaining horizontal space of the bar; the end ellipsis
        // keeps a long title on one line.
        layoutparams.weight = 1.0F;
        layoutparams.gravity = Gravity.CENTER_VERTICAL;
        layoutparams.leftMargin = layoutparams.rightMargin = ResourcesManager.instance().dipToPx(15);
        commontitle.titleName.setLayoutParams(layoutparams);
        commontitle.titleName.setSingleLine();
        commontitle.titleName.setEllipsize(TextUtils.TruncateAt.END);
        // The pixel unit is used because spToPx has already converted 16sp.
        commontitle.titleName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)ResourcesManager.instance().spToPx(16));
        commontitle.titleName.setGravity(Gravity.CENTER_VERTICAL);
        commontitle.addView(commontitle.titleName);
    }

    static final void applyIcon(CommonTitle commontitle, Drawable drawable, JoinPoint joinPoint) {
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are first
        // set from its minimum size. A null drawable fails here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        commontitle.titleName.setCompoundDrawables(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
        commontitle.titleName.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(8));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
