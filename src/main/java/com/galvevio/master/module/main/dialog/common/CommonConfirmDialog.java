/*
 * Builds a confirm dialog of a fixed 270dp width: the upper area holds a view from the overridable
 * createContentView, and the lower row holds two equal text buttons split by a divider. The
 * constructor builds the views, then styles them, then wires the listeners, strictly in that
 * order, because styling and wiring use the views that the first step creates. A button click
 * dismisses the dialog and then, if an IObserver was given, sends it a message code with container
 * and extraContainer. Join point static parts are built once per class load and shared by every
 * instance.
 */
package com.galvevio.master.module.main.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Woven methods hand their work to SafeAspectJ through a closure; the static *Body methods hold that work.
 */
public class CommonConfirmDialog extends Dialog {

    /**
     * One static part per woven method, filled by initStaticParts from the static initializer
     * before any constructor runs; all instances share them.
     */
    private static JoinPoint.StaticPart initComponentPart = null;
    private static JoinPoint.StaticPart createContentViewPart = null;
    private static JoinPoint.StaticPart setRightButtonTextPart = null;
    private static JoinPoint.StaticPart setRightButtonTextColorPart = null;
    private static JoinPoint.StaticPart setLeftButtonTextColorPart = null;
    private static JoinPoint.StaticPart setLeftButtonTextPart = null;
    private static JoinPoint.StaticPart onRightButtonClickPart = null;
    private static JoinPoint.StaticPart onLeftButtonClickPart = null;
    /**
     * Vertical root holding the content container, then a horizontal divider space, then the
     * button row.
     */
    private LinearLayout rootLayout;
    private FrameLayout contentContainer; // 在dialog中供外部添加界面
    private LinearLayout buttonLayout;
    private TextView leftButton;
    private TextView rightButton;
    /**
     * Sent as the payload of both button messages; this class never assigns them, so they stay
     * null unless set elsewhere.
     */
    protected IContainer container;
    protected IContainer extraContainer;
    /**
     * Optional; when it is null the button click bodies skip notification.
     */
    protected IObserver proxy;

    static {
        initStaticParts();
    }

    public CommonConfirmDialog(Context context) {
        // With a null observer the buttons still dismiss the dialog but notify no one.
        this(context, null);
    }

    public CommonConfirmDialog(Context context, IObserver proxy) {
        super(context);
        this.proxy = proxy;
        // Order matters: applyStyle and bindListeners dereference rootLayout and the buttons that
        // initComponent creates, so calling either one first throws NullPointerException.
        initComponent();
        applyStyle();
        bindListeners();
    }

    /**
     * Each signature lists the modifiers, name, declaring type, parameter types, parameter names,
     * exceptions and return type, and so describes the woven method to the advice through its join
     * point.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("CommonConfirmDialog.java", CommonConfirmDialog.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.dialog.common.CommonConfirmDialog", "", "", "", "void"), 54);
        createContentViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentView",
                "com.galvevio.master.module.main.dialog.common.CommonConfirmDialog", "", "", "", "android.view.View"),
                112);
        setRightButtonTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRightButtonText",
                "com.galvevio.master.module.main.dialog.common.CommonConfirmDialog", "java.lang.String", "yesButtonText",
                "", "void"), 116);
        setRightButtonTextColorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRightButtonTextColor",
                "com.galvevio.master.module.main.dialog.common.CommonConfirmDialog", "int", "color", "", "void"), 120);
        setLeftButtonTextColorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLeftButtonTextColor",
                "com.galvevio.master.module.main.dialog.common.CommonConfirmDialog", "int", "color", "", "void"), 124);
        setLeftButtonTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLeftButtonText",
                "com.galvevio.master.module.main.dialog.common.CommonConfirmDialog", "java.lang.String", "noButtonText",
                "", "void"), 128);
        onRightButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRightButtonClick",
                "com.galvevio.master.module.main.dialog.common.CommonConfirmDialog", "", "", "", "void"), 160);
        onLeftButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLeftButtonClick",
                "com.galvevio.master.module.main.dialog.common.CommonConfirmDialog", "", "", "", "void"), 166);
    }

    private void initComponent() {
        try {
            // The join point has no arguments and uses this as both this and target; the state
            // order, dialog then join point, must match InitComponentClosure.run.
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new InitComponentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice escape unwrapped, so the constructor can throw
            // them without declaring them.
            throw rethrowUnchecked(throwable);
        }
    }

    static final void initComponentBody(CommonConfirmDialog dialog, JoinPoint point) throws Throwable {
        // Must come before setContentView below, since Android rejects window feature requests
        // once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so Dialog's own back-key and outside-touch handling leaves it open.
        dialog.setCancelable(false);

        dialog.rootLayout = new LinearLayout(dialog.getContext());
        dialog.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.rootLayout.setOrientation(LinearLayout.VERTICAL);

        dialog.contentContainer = new FrameLayout(dialog.getContext());
        dialog.contentContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.buttonLayout = new LinearLayout(dialog.getContext());
        // The row height is a fixed 40dp, converted to pixels.
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourcesManager.instance().dipToPx(40f));
        dialog.buttonLayout.setLayoutParams(buttonLayoutParams);
        dialog.buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A weight sum of 2 with weight 1 on each button gives the two buttons equal shares of the
        // row.
        dialog.buttonLayout.setWeightSum(2f);

        dialog.leftButton = new TextView(dialog.getContext());
        LinearLayout.LayoutParams leftButtonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        leftButtonParams.weight = 1;
        dialog.leftButton.setLayoutParams(leftButtonParams);
        // spToPx has already turned 16sp into pixels, so the unit must be COMPLEX_UNIT_PX; passing
        // sp here would scale the size twice.
        dialog.leftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
        dialog.leftButton.setGravity(Gravity.CENTER);

        dialog.rightButton = new TextView(dialog.getContext());
        LinearLayout.LayoutParams rightButtonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rightButtonParams.weight = 1;
        dialog.rightButton.setLayoutParams(rightButtonParams);
        dialog.rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
        dialog.rightButton.setGravity(Gravity.CENTER);

        // The add order is the on-screen order: left button, vertical divider, right button.
        dialog.buttonLayout.addView(dialog.leftButton);
        dialog.buttonLayout.addView(ViewUtil.getVDivideLine(dialog.getContext(), 1));
        dialog.buttonLayout.addView(dialog.rightButton);

        // An override of createContentView runs here, inside the superclass constructor, before
        // the subclass's own field initializers have run. A null result leaves the content area
        // empty.
        View contentView = dialog.createContentView();
        if (contentView != null) {
            dialog.contentContainer.addView(contentView);
        }

        // Stacked top to bottom: content, divider space, buttons.
        dialog.rootLayout.addView(dialog.contentContainer);
        dialog.rootLayout.addView(ViewUtil.getHDivideSpace(dialog.getContext(), 1));
        dialog.rootLayout.addView(dialog.buttonLayout);

        dialog.setContentView(dialog.rootLayout);
        // Fixes the window at 270dp wide, in pixels, and lets its height follow the content.
        dialog.getWindow().setLayout(ResourcesManager.instance().dipToPx(270f), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Declares throws Throwable and returns the advice's result cast to View. initComponentBody
     * declares the same, so a failure here rises to initComponent's unchecked rethrow.
     */
    protected View createContentView() throws Throwable {
        JoinPoint point = Factory.makeJP(createContentViewPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        return (View) aspect.aroundJoinPoint(new CreateContentViewClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * This default supplies no content. Because it is static it cannot be overridden, so
     * subclasses override createContentView instead.
     */
    static final View createContentViewBody(CommonConfirmDialog dialog, JoinPoint point) {
        return null;
    }

    /**
     * Both click listeners hold this dialog; on click each one dismisses it before calling
     * onLeftButtonClick or onRightButtonClick.
     */
    private void bindListeners() {
        this.rightButton.setOnClickListener(new RightButtonClickListener(this));

        this.leftButton.setOnClickListener(new LeftButtonClickListener(this));

        this.setOnKeyListener(new BackKeyListener(this));
    }

    /**
     * The rounded white background lives on rootLayout, and the window background is made
     * transparent so that only this rounded shape shows.
     */
    private void applyStyle() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(8f));
        rootLayout.setBackgroundDrawable(gradientDrawable);

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // Both buttons start in colorPrimary; the colour setters can replace it later.
        leftButton.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));

        rightButton.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    }

    /**
     * Declares throws Throwable, so LeftButtonClickListener.handleClick, which calls it,
     * propagates anything the advice throws.
     */
    public void onLeftButtonClick() throws Throwable {
        JoinPoint point = Factory.makeJP(onLeftButtonClickPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        aspect.aroundJoinPoint(new OnLeftButtonClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Sends code 415 with container and extraContainer to the observer, if there is one. The right
     * button sends 416, which is how a receiver tells the two buttons apart.
     */
    static final void onLeftButtonClickBody(CommonConfirmDialog dialog, JoinPoint point) {
        IObserver observer = dialog.proxy;
        if (observer != null) {
            observer.handleMessage(415, dialog.container, dialog.extraContainer);
        }
    }

    public void onRightButtonClick() throws Throwable {
        JoinPoint point = Factory.makeJP(onRightButtonClickPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        aspect.aroundJoinPoint(new OnRightButtonClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final void onRightButtonClickBody(CommonConfirmDialog dialog, JoinPoint point) {
        IObserver observer = dialog.proxy;
        if (observer != null) {
            observer.handleMessage(416, dialog.container, dialog.extraContainer);
        }
    }

    /**
     * Unlike the colour setters, this declares no throws: throwables from the advice leave through
     * rethrowUnchecked, so callers need no try block.
     */
    public void setLeftButtonText(String text) {
        try {
            JoinPoint point = Factory.makeJP(setLeftButtonTextPart, this, this, text);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order dialog, text, join point must match the casts in
            // SetLeftButtonTextClosure.run.
            Object[] state = {this, text, point};
            aspect.aroundJoinPoint(new SetLeftButtonTextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final void setLeftButtonTextBody(CommonConfirmDialog dialog, String text, JoinPoint point) {
        dialog.leftButton.setText(text);
    }

    /**
     * Declares throws Throwable, so callers must handle it. The colour travels boxed through the
     * state array and is unboxed in SetLeftButtonTextColorClosure.
     */
    public void setLeftButtonTextColor(int color) throws Throwable {
        JoinPoint point = Factory.makeJP(setLeftButtonTextColorPart, this, this, Conversions.intObject(color));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, Conversions.intObject(color), point};
        aspect.aroundJoinPoint(new SetLeftButtonTextColorClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final void setLeftButtonTextColorBody(CommonConfirmDialog dialog, int color, JoinPoint point) {
        dialog.leftButton.setTextColor(color);
    }

    /**
     * Replaces the LeftButtonClickListener set by bindListeners, so clicks no longer dismiss the
     * dialog or reach onLeftButtonClick unless the new listener does so itself.
     */
    public void setLeftOnClickListener(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    /**
     * The right-button twin of setLeftButtonText; its state order must match
     * SetRightButtonTextClosure.run.
     */
    public void setRightButtonText(String text) {
        try {
            JoinPoint point = Factory.makeJP(setRightButtonTextPart, this, this, text);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, text, point};
            aspect.aroundJoinPoint(new SetRightButtonTextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final void setRightButtonTextBody(CommonConfirmDialog dialog, String text, JoinPoint point) {
        dialog.rightButton.setText(text);
    }

    /**
     * The right-button twin of setLeftButtonTextColor; the colour is unboxed in
     * SetRightButtonTextColorClosure.
     */
    public void setRightButtonTextColor(int color) throws Throwable {
        JoinPoint point = Factory.makeJP(setRightButtonTextColorPart, this, this, Conversions.intObject(color));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, Conversions.intObject(color), point};
        aspect.aroundJoinPoint(new SetRightButtonTextColorClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final void setRightButtonTextColorBody(CommonConfirmDialog dialog, int color, JoinPoint point) {
        dialog.rightButton.setTextColor(color);
    }

    /**
     * Replaces RightButtonClickListener, and with it that listener's dismiss and its
     * onRightButtonClick call.
     */
    public void setRightOnClickListener(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the original throwable passes
        // through as it is. The RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }

}
