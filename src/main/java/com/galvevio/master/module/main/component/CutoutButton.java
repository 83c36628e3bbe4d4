/*
 * An outlined button: applyStyle gives it an unfilled rounded rectangle with a 2-pixel stroke and
 * text in the same primary color, a 44dp height, full width and a 15dp right margin. The
 * constructor routes styling through SafeAspectJ's around advice, and CutoutButtonClosure1 calls
 * applyStyle. The static initializer sets the join point descriptor before any instance is built,
 * because initComponent reads it.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CutoutButton extends Button {

    private static JoinPoint.StaticPart initComponentStaticPart = null;

    static {
        initStaticParts();
    }

    public CutoutButton(Context context) {
        super(context);
        initComponent();
    }

    // Join point descriptor for initComponent, routed through SafeAspectJ
    private static void initStaticParts() {
        Factory factory = new Factory("CutoutButton.java", CutoutButton.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.component.CutoutButton", "",
                "", "", "void"), 26);
    }

    /**
     * Throwables from the advice are passed on unchanged and undeclared, so this constructor need
     * not declare Throwable as CommonBottomButton's does.
     */
    private void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new CutoutButtonClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void applyStyle(CutoutButton button, JoinPoint joinPoint) {
        // These are LinearLayout params, so the vertical gravity and right margin take effect only
        // inside a LinearLayout parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ResourcesManager.instance().dipToPx(44.0F));
        params.gravity = Gravity.CENTER_VERTICAL;
        params.rightMargin = ResourcesManager.instance().dipToPx(15.0F);
        button.setLayoutParams(params);
        button.setGravity(Gravity.CENTER);
        // The dimension is applied as raw pixels through COMPLEX_UNIT_PX, so it is not scaled a
        // second time.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        // Zero padding keeps the default button padding from squeezing the centered text inside
        // the fixed 44dp height.
        button.setPadding(0, 0, 0, 0);
        button.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.setStateListAnimator(null);
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(4.0F));
        // The stroke width is 2 raw pixels, not dp, so its thickness on screen changes with
        // density.
        drawable.setStroke(2, ResourcesManager.instance().getColor(R.color.colorPrimary));
        button.setBackgroundDrawable(drawable);
        button.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
