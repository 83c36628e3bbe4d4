/*
 * Builds a tip dialog 270dp wide: a white, rounded vertical layout holding a content area, the
 * view from ViewUtil.getHDivideSpace, and one full-width button. The constructor builds the views,
 * styles them, and then binds two listeners. The click listener dismisses the dialog and notifies
 * the optional IObserver, and the key listener dismisses it on back. Subclasses supply content by
 * overriding createContentView, which runs during construction. Each advised method builds a
 * JoinPoint from its static part and packs this, its arguments and the join point into a closure.
 * SafeAspectJ's around advice then reaches the matching static Body method.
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
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BaseTipDialog extends Dialog {//弹窗
    /**
     * One static part per advised method, shared by all instances and read each time a JoinPoint
     * is built.
     */
    private static JoinPoint.StaticPart initComponentPart = null;
    private static JoinPoint.StaticPart createContentViewPart = null;
    private static JoinPoint.StaticPart setButtonTextPart = null;
    private static JoinPoint.StaticPart onButtonClickPart = null;
    private static JoinPoint.StaticPart setButtonClickListenerPart = null;
    /**
     * Created in initComponentBody; applyStyle, bindListeners and the Body methods dereference
     * these, so they must run after it.
     */
    private LinearLayout    rootLayout;
    private TextView        buttonView;
    private FrameLayout contentContainer;
    /**
     * May be null, in which case onButtonClickBody skips the notification.
     */
    private IObserver observer;

    static {
        // Static initializers run in textual order, so this runs after the = null initializers
        // above. If the block were moved above those fields, the parts would be reset to null.
        initStaticParts();
    }

    /**
     * Declares Throwable because initComponent, and the advice it goes through, can throw any
     * throwable.
     */
    public BaseTipDialog(Context context) throws Throwable {
        this(context, null);
    }

    public BaseTipDialog(Context context, IObserver observer) throws Throwable {
        super(context);
        // Set before initComponent, so an overriding createContentView can already read the
        // observer.
        this.observer = observer;
        // Order matters: applyStyle and bindListeners use rootLayout and buttonView, which exist
        // only after initComponent.
        initComponent();
        applyStyle();
        bindListeners();
    }

    // Join point signatures handed to the SafeAspectJ around advice
    private static void initStaticParts() {
        // Modifier strings follow java.lang.reflect.Modifier: 1 for the public methods, 2 for the
        // private initComponent, 4 for the protected ones.
        Factory factory = new Factory("BaseTipDialog.java", BaseTipDialog.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.dialog.common.BaseTipDialog",
                "", "", "", "void"), 51);
        createContentViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentView",
                "com.galvevio.master.module.main.dialog.common.BaseTipDialog", "", "", "", "android.view.View"), 110);
        setButtonTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setButtonText", "com.galvevio.master.module.main.dialog.common.BaseTipDialog",
                "java.lang.String", "text", "", "void"), 114);
        onButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onButtonClick", "com.galvevio.master.module.main.dialog.common.BaseTipDialog",
                "", "", "", "void"), 121);
        setButtonClickListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setButtonClickListener",
                "com.galvevio.master.module.main.dialog.common.BaseTipDialog", "android.view.View$OnClickListener",
                "onClickListener", "", "void"), 127);
    }

    private void initComponent() throws Throwable {// 弹窗各种东西的构造
        JoinPoint point = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        // The body runs only when the advice proceeds through the closure; this and the join point
        // are its whole state.
        aspect.aroundJoinPoint(new BaseTipDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static, so it takes the dialog explicitly and writes its fields directly.
     */
    static final void initComponentBody(BaseTipDialog dialog, JoinPoint point) throws Throwable {
        // Must come before setContentView below, because Android rejects feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.rootLayout = new LinearLayout(dialog.getContext());
        dialog.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.rootLayout.setOrientation(LinearLayout.VERTICAL);

        dialog.contentContainer = new FrameLayout(dialog.getContext());
        dialog.contentContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.buttonView = new TextView(dialog.getContext());
        // Button height is 40dp converted to pixels. The text size is converted from 16sp and set
        // in COMPLEX_UNIT_PX, so it is not scaled a second time.
        dialog.buttonView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(40)));
        dialog.buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
        dialog.buttonView.setGravity(Gravity.CENTER);

        // Runs during the superclass constructor, so an override sees its own subclass fields
        // before their initializers have run. A null result leaves the container empty.
        View contentView = dialog.createContentView();
        if (contentView != null) {
            dialog.contentContainer.addView(contentView);
        }

        // Adding order fixes the vertical order: content, divider, button.
        dialog.rootLayout.addView(dialog.contentContainer);
        dialog.rootLayout.addView(ViewUtil.getHDivideSpace(dialog.getContext(), 1));
        dialog.rootLayout.addView(dialog.buttonView);
        dialog.setContentView(dialog.rootLayout);

        // Set after setContentView: the window is 270dp wide and its height wraps the layout.
        dialog.getWindow().setLayout(ResourcesManager.instance().dipToPx(270), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    protected View createContentView() throws Throwable {// 创建内容view
        JoinPoint point = Factory.makeJP(createContentViewPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        // The advice returns an Object, so the view from createContentViewBody is cast back here.
        return (View) aspect.aroundJoinPoint(new BaseTipDialog$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * The base dialog has no content view, so a plain BaseTipDialog shows only the divider and the
     * button.
     */
    static final View createContentViewBody(BaseTipDialog dialog, JoinPoint point) {
        return null;
    }

    private void applyStyle() {// 设置样式
        GradientDrawable rootViewBg = new GradientDrawable();
        rootViewBg.setColor(Color.WHITE);
        // White fill with 8dp corner radius on the root layout.
        rootViewBg.setCornerRadius(ResourcesManager.instance().dipToPx(8));
        rootLayout.setBackgroundDrawable(rootViewBg);

        // A transparent window background lets the rounded corners show; otherwise the default
        // window background would fill them.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        buttonView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));// 按钮字体颜色
    }

    private void bindListeners() {
        // The default click path dismisses the dialog and then calls onButtonClick.
        buttonView.setOnClickListener(new BaseTipDialog$1(this));

        // Back-key release dismisses the dialog; see BaseTipDialog$2.onKeyBody.
        setOnKeyListener(new BaseTipDialog$2(this));
    }

    /**
     * Replaces the listener installed by bindListeners, so the dismiss and the observer
     * notification stop unless the new listener does them itself.
     */
    public void setButtonClickListener(View.OnClickListener onClickListener) throws Throwable {
        JoinPoint point = Factory.makeJP(setButtonClickListenerPart, this, this, onClickListener);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, onClickListener, point};
        aspect.aroundJoinPoint(new BaseTipDialog$AjcClosure9(state).linkClosureAndJoinPoint(69648));
    }

    static final void setButtonClickListenerBody(BaseTipDialog dialog, View.OnClickListener onClickListener, JoinPoint point) {
        dialog.buttonView.setOnClickListener(onClickListener);
    }

    public void setButtonText(String text) {
        // Catches and rethrows unchanged through sneakyThrow, so the method needs no throws clause
        // while callers can still receive checked throwables.
        try {
            JoinPoint point = Factory.makeJP(setButtonTextPart, this, this, text);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, text, point};
            aspect.aroundJoinPoint(new BaseTipDialog$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void setButtonTextBody(BaseTipDialog dialog, String text, JoinPoint point) {
        dialog.buttonView.setText(text);
    }

    /**
     * Called by the button's default listener after dismiss; subclasses can override it to change
     * what a button press does.
     */
    protected void onButtonClick() throws Throwable {
        JoinPoint point = Factory.makeJP(onButtonClickPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        aspect.aroundJoinPoint(new BaseTipDialog$AjcClosure7(state).linkClosureAndJoinPoint(69648));
    }

    static final void onButtonClickBody(BaseTipDialog dialog, JoinPoint point) {
        IObserver observer = dialog.observer;
        if (observer!=null){
            // Both data arguments are null, so the observer gets only the message code.
            observer.handleMessage(456,null,null);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
