/*
 * Builds a white bar that holds a full-width button under a horizontal divider line, and passes
 * text, color, enabled, clickable, alpha and click-listener calls on to that inner button. Several
 * methods do no work themselves. Each packs its arguments and a JoinPoint, built from a static
 * descriptor, into a closure and hands it to SafeAspectJ's around advice. When the closure runs,
 * it calls the matching static method here, which holds the real body. The static initializer
 * fills the descriptors before any instance exists, and the inner button exists only once the
 * constructor's layout step has run.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.FloatRange;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.utils.ViewUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CommonBottomButton extends FrameLayout {

    /**
     * Signatures of the routed methods, set once by initStaticParts when the class loads; makeJP
     * reads them, so they must be filled before any routed method runs.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;
    private static JoinPoint.StaticPart setButtonAlphaStaticPart = null;
    private static JoinPoint.StaticPart setPressedButtonColorStaticPart = null;
    private static JoinPoint.StaticPart setNormalButtonColorStaticPart = null;
    private static JoinPoint.StaticPart setDisableButtonColorStaticPart = null;

    /**
     * Vertical holder for the divider line and the button, created in createLayout.
     */
    private LinearLayout container;
    /**
     * Target of every forwarding method; it stays null until createLayout has run inside the
     * constructor.
     */
    private CommonButton button;

    static {
        initStaticParts();
    }

    /**
     * Order matters: initComponent creates the inner views before the background is set. The
     * constructor declares Throwable because the advice call can throw anything.
     */
    public CommonBottomButton(Context context) throws Throwable {
        super(context);
        initComponent();
        initBackground();
    }

    // Join point descriptors for the methods routed through SafeAspectJ
    private static void initStaticParts() {
        // Each makeMethodSig call records the modifiers, name, declaring type, parameter types and
        // names, exceptions and return type. makeSJP then binds that signature as a
        // method-execution join point.
        Factory factory = new Factory("CommonBottomButton.java", CommonBottomButton.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.component.CommonBottomButton", "", "", "", "void"), 31);
        setButtonAlphaStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setButtonAlpha",
                "com.galvevio.master.module.main.component.CommonBottomButton", "float:boolean", "alpha:isContainerAlpha",
                "", "void"), 67);
        setPressedButtonColorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPressedButtonColor",
                "com.galvevio.master.module.main.component.CommonBottomButton", "int", "color", "",
                "com.galvevio.master.module.main.component.CommonBottomButton"), 98);
        setNormalButtonColorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNormalButtonColor",
                "com.galvevio.master.module.main.component.CommonBottomButton", "int", "color", "",
                "com.galvevio.master.module.main.component.CommonBottomButton"), 103);
        setDisableButtonColorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisableButtonColor",
                "com.galvevio.master.module.main.component.CommonBottomButton", "int", "color", "",
                "com.galvevio.master.module.main.component.CommonBottomButton"), 108);
    }

    private void initComponent() throws Throwable {
        // The args array holds this instance and then the join point, in the order
        // CommonBottomButtonClosure1 reads them back.
        JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new CommonBottomButtonClosure1(args).linkClosureAndJoinPoint(69648));
    }

    private void initBackground(){
        // The bar is 60dp tall and the button has margins, so white shows in strips around the
        // button's rounded background.
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public void setClickable(boolean clickable) {
        // Sets both the bar and the inner button so their click state agrees.
        super.setClickable(clickable);
        button.setClickable(clickable);
    }

    @Override
    public void setAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        // Unlike View.setAlpha, this fades only the inner button and leaves the bar opaque,
        // because it passes isContainerAlpha as false.
        setButtonAlpha(alpha, false);
    }

    /**
     * With isContainerAlpha true, the bar fades as well. The two alphas then multiply, so
     * setButtonAlpha(0.5f, true) shows the button at about 0.25 on screen.
     */
    public void setButtonAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha, boolean isContainerAlpha) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setButtonAlphaStaticPart, this, this,
                    Conversions.floatObject(alpha), Conversions.booleanObject(isContainerAlpha));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Primitives are boxed with Conversions: alpha at index 1 and the flag at index 2,
            // with the join point last at index 3, to match CommonBottomButtonClosure3's unboxing.
            Object[] args = {this, Conversions.floatObject(alpha), Conversions.booleanObject(isContainerAlpha), joinPoint};
            aspect.aroundJoinPoint(new CommonBottomButtonClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice is passed on unchanged, so this method need not
            // declare Throwable.
            throw rethrow(throwable);
        }
    }


    public void setText(String text){
        button.setText(text);
    }

    /**
     * Returns whatever the advice returns; when the advice proceeds, applyPressedColor supplies
     * this same bar, which allows chained calls.
     */
    public CommonBottomButton setPressedButtonColor(int color) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setPressedButtonColorStaticPart, this, this, Conversions.intObject(color));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, Conversions.intObject(color), joinPoint};
        return (CommonBottomButton) aspect.aroundJoinPoint(new CommonBottomButtonClosure5(args)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Same routing as setPressedButtonColor, except that CommonBottomButtonClosure7 runs
     * applyNormalColor.
     */
    public CommonBottomButton setNormalButtonColor(int color) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setNormalButtonColorStaticPart, this, this, Conversions.intObject(color));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, Conversions.intObject(color), joinPoint};
        return (CommonBottomButton) aspect.aroundJoinPoint(new CommonBottomButtonClosure7(args)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Same routing again, with CommonBottomButtonClosure9 running applyDisableColor.
     */
    public CommonBottomButton setDisableButtonColor(int color) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setDisableButtonColorStaticPart, this, this, Conversions.intObject(color));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, Conversions.intObject(color), joinPoint};
        return (CommonBottomButton) aspect.aroundJoinPoint(new CommonBottomButtonClosure9(args)
                .linkClosureAndJoinPoint(69648));
    }

    public void setTextColor(int color){
        button.setTextColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The inner button's text color and background both switch on its enabled state, so the
        // flag has to reach it too.
        super.setEnabled(enabled);
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The listener goes only on the inner button, so taps on the white margins around it fire
        // nothing.
        button.setOnClickListener(onClickListener);
    }

    /**
     * Body of initComponent. The 40dp button plus its 10dp top and bottom margins gives 10 + 40 +
     * 10 = 60dp, which is the container's full height, with the divider line stacked above the
     * button.
     */
    static final void createLayout(CommonBottomButton bottomButton, JoinPoint joinPoint) {
        bottomButton.container = new LinearLayout(bottomButton.getContext());
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                ResourcesManager.instance().dipToPx(60.0F));
        bottomButton.container.setLayoutParams(containerParams);
        bottomButton.container.setOrientation(LinearLayout.VERTICAL);
        // These params replace the MarginLayoutParams that CommonButton sets on itself in its own
        // constructor.
        bottomButton.button = new CommonButton(bottomButton.getContext());
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ResourcesManager.instance().dipToPx(40.0F));
        buttonParams.topMargin = buttonParams.bottomMargin = ResourcesManager.instance().dipToPx(10.0F);
        buttonParams.leftMargin = buttonParams.rightMargin = ResourcesManager.instance().dipToPx(15.0F);
        bottomButton.button.setLayoutParams(buttonParams);
        bottomButton.button.setGravity(Gravity.CENTER);
        // Adding the divider first puts it above the button in the vertical order.
        bottomButton.container.addView(ViewUtil.getHDivideLine(bottomButton.getContext(), 0));
        bottomButton.container.addView(bottomButton.button);
        bottomButton.addView(bottomButton.container);
    }

    static final CommonBottomButton applyNormalColor(CommonBottomButton bottomButton, int color, JoinPoint joinPoint) {
        bottomButton.button.setNormalGDColor(color);
        return bottomButton;
    }

    static final CommonBottomButton applyPressedColor(CommonBottomButton bottomButton, int color, JoinPoint joinPoint) {
        bottomButton.button.setPressedGDColor(color);
        return bottomButton;
    }

    /**
     * Always fades the inner button. It goes through superSetAlpha for the bar because calling
     * setAlpha here would loop back into setButtonAlpha.
     */
    static final void applyButtonAlpha(CommonBottomButton bottomButton, float alpha, boolean isContainerAlpha,
            JoinPoint joinPoint) {
        bottomButton.button.setAlpha(alpha);
        if (isContainerAlpha) {
            bottomButton.superSetAlpha(alpha);
        }
    }

    static final CommonBottomButton applyDisableColor(CommonBottomButton bottomButton, int color, JoinPoint joinPoint) {
        bottomButton.button.setDisableGDColor(color);
        return bottomButton;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is,
        // whether checked or not.
        throw (T) thrown;
    }

    /**
     * Reaches View.setAlpha directly, bypassing this class's override.
     */
    private void superSetAlpha(float alpha) {
        super.setAlpha(alpha);
    }
}
