/*
 * Lays out a vertical form with, from top to bottom, a description text, an InputView, a hidden
 * error text and a confirm button. The constructor calls initComponent, which builds a join point
 * and lets SafeAspectJ's around advice run the static buildLayout through a closure.
 * getDescriptionText and getConfirmButton also go through the advice, while getInput and
 * getErrorText return their fields directly. The four view fields stay null until buildLayout has
 * run.
 */
package com.galvevio.master.module.main.screen.person;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.component.InputView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EditView extends LinearLayout {

    /**
     * These null initializers run before the static block further down, because static
     * initializers run in textual order. Moving that block above these fields would leave them
     * null.
     */
    private static JoinPoint.StaticPart initComponentPoint = null;
    private static JoinPoint.StaticPart descriptionTextPoint = null;
    private static JoinPoint.StaticPart confirmButtonPoint = null;

    private TextView descriptionText;

    /**
     * Each call builds a new join point and runs the advice before descriptionText is returned.
     */
    public TextView getDescriptionText() throws Throwable {
        JoinPoint point = Factory.makeJP(descriptionTextPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] os = {this, point};
        return (TextView) aspect.aroundJoinPoint(new EditView$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the field directly, without the advice, and gives null before buildLayout has run.
     */
    public TextView getErrorText() {
        return errorText;
    }

    public CommonButton getConfirmButton() throws Throwable {
        JoinPoint point = Factory.makeJP(confirmButtonPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] os = {this, point};
        return (CommonButton) aspect.aroundJoinPoint(new EditView$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the field directly, without the advice, and gives null before buildLayout has run.
     */
    public InputView getInput() {
        return input;
    }

    private InputView input;
    private TextView errorText;

    private CommonButton confirmButton;

    static {
        initJoinPoints();
    }

    static private void initJoinPoints() {
        Factory factory = new Factory("EditView.java", EditView.class);

        // The signature strings give the modifiers, name, declaring type, parameter types,
        // parameter names, exceptions and return type. The trailing number is a source line.
        initComponentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.person.EditView", "", "", "", "void"), 29);

        descriptionTextPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDescriptionText", "com.galvevio.master.module.main.screen.person.EditView", "", "", "", "android.widget.TextView"), 61);

        confirmButtonPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConfirmButton", "com.galvevio.master.module.main.screen.person.EditView", "", "", "", "com.galvevio.master.module.main.component.CommonButton"), 73);
    }


    public EditView(Context context) throws Throwable {
        super(context);
        // Builds the child views during construction, so the getters return them as soon as the
        // constructor returns.
        initComponent();
    }

    // Runs buildLayout through the SafeAspectJ around advice.
    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] os = {this, point};
        aspect.aroundJoinPoint(new EditView$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void buildLayout(EditView editView, JoinPoint joinPoint) throws Throwable {
        // Vertical orientation stacks the four children in the order they are added at the end of
        // this method.
        editView.setOrientation(LinearLayout.VERTICAL);

        editView.descriptionText = new TextView(editView.getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The description gets 10 above and below and 15 on each side, and each value is passed
        // through dipToPx before it is set.
        params.topMargin = ResourcesManager.instance().dipToPx(10.0F);
        params.bottomMargin = ResourcesManager.instance().dipToPx(10.0F);
        params.leftMargin = ResourcesManager.instance().dipToPx(15.0F);
        params.rightMargin = ResourcesManager.instance().dipToPx(15.0F);
        editView.descriptionText.setLayoutParams(params);
        editView.descriptionText.setIncludeFontPadding(false);
        // COMPLEX_UNIT_PX applies the value from spToPx as raw pixels, so it is not scaled again
        // as sp.
        editView.descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0F));

        // No layout params are set on the input, so adding it relies on its own params or
        // LinearLayout's defaults.
        editView.input = new InputView(editView.getContext());

        editView.errorText = new TextView(editView.getContext());
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = ResourcesManager.instance().dipToPx(8.0F);
        params.bottomMargin = ResourcesManager.instance().dipToPx(8.0F);
        // Only a left margin of 15 is set, the same as the description's, so the two texts line up
        // on the left.
        params.leftMargin = ResourcesManager.instance().dipToPx(15.0F);
        editView.errorText.setLayoutParams(params);
        // Starts hidden but still takes up space, and EditPhoneScreenContentView.bindTexts sets it
        // invisible again.
        editView.errorText.setVisibility(INVISIBLE);

        editView.confirmButton = new CommonButton(editView.getContext());
        // Starts from the button's existing layout params, so it keeps whatever width and height
        // CommonButton gave it, and only adds 50 of margin on each side.
        params = new LayoutParams(editView.confirmButton.getLayoutParams());
        params.leftMargin = ResourcesManager.instance().dipToPx(50.0F);
        params.rightMargin = ResourcesManager.instance().dipToPx(50.0F);
        editView.confirmButton.setLayoutParams(params);
        // A default label, which EditPhoneScreenContentView.bindTexts replaces.
        editView.confirmButton.setText("确定");

        // The order of these addView calls sets the order on screen: description, input, error
        // text, button.
        editView.addView(editView.descriptionText);
        editView.addView(editView.input);
        editView.addView(editView.errorText);
        editView.addView(editView.confirmButton);
    }

    static final CommonButton confirmButtonOf(EditView editView, JoinPoint joinPoint) {
        // Runs inside the advice for getConfirmButton and returns null if buildLayout has not run.
        return editView.confirmButton;
    }

    static final TextView descriptionTextOf(EditView editView, JoinPoint joinPoint) {
        // Runs inside the advice for getDescriptionText and returns null if buildLayout has not
        // run.
        return editView.descriptionText;
    }

}
