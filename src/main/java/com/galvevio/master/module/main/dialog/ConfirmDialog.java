/*
 * Builds a fixed-width confirmation dialog in code: a title, an optional image and a row of no and
 * yes buttons split by dividers, all on a white rounded card. The constructor creates the views,
 * styles them and binds listeners, in that order, because the later two steps read the view fields
 * the layout step assigns. initComponent, the two button-text setters and the two click handlers
 * each run their body through SafeAspectJ's around advice. They do this through a closure class
 * that calls back into a static body method here. Button clicks and a released back key reach the
 * optional IObserver as code 9 for yes and 10 for no.
 */
package com.galvevio.master.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConfirmDialog extends Dialog {
    /**
     * May be null when the dialog is built with the one-argument constructor; in that case clicks
     * still run but notify nobody.
     */
    protected IObserver observer;
    protected TextView yesButton;
    private LinearLayout buttonLayout;
    private TextView noButton;
    private LinearLayout rootLayout;
    private TextView titleView;
    /**
     * Starts GONE; setImage is the only method here that makes it visible.
     */
    private ImageView imageView;

    public ConfirmDialog(Context context) {
        this(context, null);
    }

    public ConfirmDialog(Context context, IObserver observer) {
        super(context);

        this.observer = observer;

        // Must run first: applyStyle and bindListeners dereference rootLayout, titleView and the
        // buttons, which only buildLayout, reached through initComponent, assigns.
        initComponent();
        applyStyle();
        bindListeners();
    }


    /**
     * Builds the separator between the no and yes buttons; its width is one raw pixel, not dp, so
     * it stays one pixel on any density, and its height fills the button row.
     */
    private View createVerticalDivider() {
        View view = new View(getContext());

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);

        view.setLayoutParams(params);
        view.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));

        return view;

    }

    /**
     * Builds the one-pixel full-width line between the title area and the button row.
     */
    private View createHorizontalDivider() {
        View view = new View(getContext());

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);

        view.setLayoutParams(params);
        view.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));

        return view;
    }

    private void initComponent() {
        // the body runs through the SafeAspectJ around advice
        try {
            // A new join point and closure are built on every call; initComponentPoint is already
            // set because the static initializer runs before any constructor.
            JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ConfirmDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * setYesOnClickListener or setNoOnClickListener, called later, replace these button listeners;
     * after that those buttons no longer reach onYesButtonClick or onNoButtonClick.
     */
    private void bindListeners() {
        yesButton.setOnClickListener(new ConfirmDialog$1(this));

        noButton.setOnClickListener(new ConfirmDialog$2(this));

        // Routes the back key through ConfirmDialog$3, so releasing it acts like pressing the no
        // button.
        this.setOnKeyListener(new ConfirmDialog$3(this));
    }

    private void applyStyle() {
        // set root layout's background

        GradientDrawable drawable = new GradientDrawable();

        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(8.0f));

        // The rounded corners show only because the next step clears the window's own background
        // to transparent.
        rootLayout.setBackgroundDrawable(drawable);

        // set dialog window's background transparent

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // set text color

        titleView.setTextColor(Color.parseColor("#333333"));

        noButton.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        yesButton.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    }

    /**
     * Runs notifyNoClicked through the around advice. It declares Throwable because the advice may
     * throw, and the listener classes rethrow whatever comes out. Both the no button and a
     * released back key call it.
     */
    public void onNoButtonClick() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(onNoButtonClickPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new ConfirmDialog$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Yes counterpart; the closure ends in notifyYesClicked, which sends code 9.
     */
    public void onYesButtonClick() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(onYesButtonClickPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new ConfirmDialog$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Makes the image view visible even when bitmap is null; nothing shown hides it again.
     */
    public void setImage(Bitmap bitmap) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Sets the label through applyNoButtonText inside the around advice; any Throwable from the
     * advice is rethrown undeclared.
     */
    public void setNoButtonText(String noButtonText) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setNoButtonTextPoint, this, this, noButtonText);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, noButtonText, joinPoint};
            aspect.aroundJoinPoint(new ConfirmDialog$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the ConfirmDialog$2 listener, so the no button stops sending code 10 unless the new
     * listener does so itself.
     */
    public void setNoOnClickListener(View.OnClickListener listener) {
        noButton.setOnClickListener(listener);
    }

    public void setTileLayout(int gravity) {
        titleView.setGravity(gravity);
    }

    /**
     * Overloads rather than overrides Dialog.setTitle, because the parameter is String. String
     * calls land here and change titleView. CharSequence or resource-id calls still go to Dialog's
     * window title, which buildLayout hides by requesting no title.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setYesButtonText(String yesButtonText) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setYesButtonTextPoint, this, this, yesButtonText);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, yesButtonText, joinPoint};
            aspect.aroundJoinPoint(new ConfirmDialog$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the ConfirmDialog$1 listener, so the yes button stops calling onYesButtonClick and
     * sending code 9 unless the new listener does.
     */
    public void setYesOnClickListener(View.OnClickListener listener) {
        yesButton.setOnClickListener(listener);
    }


    /**
     * Body of initComponent, run by ConfirmDialog$AjcClosure1. Builds the view tree from top to
     * bottom: title, hidden image, horizontal divider, then a button row of no button, vertical
     * divider and yes button. It assigns every view field the other methods use.
     */
    static final void buildLayout(ConfirmDialog confirmDialog, JoinPoint joinPoint){
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        confirmDialog.rootLayout = new LinearLayout(confirmDialog.getContext());

        ViewGroup.LayoutParams rootLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        confirmDialog.rootLayout.setLayoutParams(rootLayoutParams);
        confirmDialog.rootLayout.setOrientation(LinearLayout.VERTICAL);

        confirmDialog.titleView = new TextView(confirmDialog.getContext());

        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        titleLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Leaves 29dp above and below the title and 15dp at each side; the image repeats the 29dp
        // bottom gap.
        titleLayoutParams.topMargin = titleLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(29.0f);
        titleLayoutParams.leftMargin = titleLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15.0f);

        confirmDialog.titleView.setLayoutParams(titleLayoutParams);
        // 16sp is converted to pixels first, and COMPLEX_UNIT_PX keeps the converted value from
        // being scaled again.
        confirmDialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0f));

        confirmDialog.imageView = new ImageView(confirmDialog.getContext());

        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        imageViewParams.gravity = Gravity.CENTER_HORIZONTAL;

        imageViewParams.bottomMargin = ResourcesManager.instance().dipToPx(29.0f);

        confirmDialog.imageView.setLayoutParams(imageViewParams);

        confirmDialog.imageView.setVisibility(View.GONE);

        confirmDialog.buttonLayout = new LinearLayout(confirmDialog.getContext());

        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(40.0f));

        confirmDialog.buttonLayout.setLayoutParams(buttonLayoutParams);
        confirmDialog.buttonLayout.setOrientation(LinearLayout.HORIZONTAL);

        confirmDialog.noButton = new TextView(confirmDialog.getContext());

        LinearLayout.LayoutParams noButtonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both buttons have MATCH_PARENT width and weight 1. For a row of width W the excess is
        // W-(2W+1), shared equally, so each button gets (W-1)/2 around the one-pixel divider.
        noButtonParams.weight = 1.0f;

        confirmDialog.noButton.setLayoutParams(noButtonParams);
        confirmDialog.noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0f));
        confirmDialog.noButton.setGravity(Gravity.CENTER);

        confirmDialog.yesButton = new TextView(confirmDialog.getContext());

        LinearLayout.LayoutParams yesButtonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        yesButtonParams.weight = 1.0f;

        confirmDialog.yesButton.setLayoutParams(yesButtonParams);
        confirmDialog.yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0f));
        confirmDialog.yesButton.setGravity(Gravity.CENTER);

        // The order of adding sets the layout from left to right: no, divider, yes.
        confirmDialog.buttonLayout.addView(confirmDialog.noButton);
        confirmDialog.buttonLayout.addView(confirmDialog.createVerticalDivider());
        confirmDialog.buttonLayout.addView(confirmDialog.yesButton);

        confirmDialog.rootLayout.addView(confirmDialog.titleView);
        confirmDialog.rootLayout.addView(confirmDialog.imageView);
        confirmDialog.rootLayout.addView(confirmDialog.createHorizontalDivider());
        confirmDialog.rootLayout.addView(confirmDialog.buttonLayout);

        confirmDialog.setContentView(confirmDialog.rootLayout);

        // Applied after the content is set: the window is fixed at 270dp wide, and its height
        // follows the content.
        confirmDialog.getWindow().setLayout(ResourcesManager.instance().dipToPx(270.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Body of setNoButtonText, reached through ConfirmDialog$AjcClosure5.
     */
    static final void applyNoButtonText(ConfirmDialog confirmDialog, String noButtonText, JoinPoint joinPoint){
        confirmDialog.noButton.setText(noButtonText);
    }

    static final void applyYesButtonText(ConfirmDialog confirmDialog, String yesButtonText, JoinPoint joinPoint){
        confirmDialog.yesButton.setText(yesButtonText);
    }

    /**
     * Body of onNoButtonClick via ConfirmDialog$AjcClosure9; sends code 10 with null arguments,
     * and does nothing when no observer was given.
     */
    static final void notifyNoClicked(ConfirmDialog confirmDialog, JoinPoint joinPoint){
        if (confirmDialog.observer!=null){
            confirmDialog.observer.handleMessage(10, null, null);
        }
    }

    /**
     * Body of onYesButtonClick via ConfirmDialog$AjcClosure7; sends code 9 under the same null
     * check.
     */
    static final void notifyYesClicked(ConfirmDialog confirmDialog, JoinPoint joinPoint){
        if (confirmDialog.observer!=null){
            confirmDialog.observer.handleMessage(9, null, null);
        }
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(...), so each catch
        // block ends in a throw, as Java's flow rules require.
        throw (T) thrown;
    }

    /**
     * One static join point description per advised method, created once by initJoinPoints and
     * read on every call.
     */
    private static JoinPoint.StaticPart initComponentPoint;
    private static JoinPoint.StaticPart setNoButtonTextPoint;
    private static JoinPoint.StaticPart setYesButtonTextPoint;
    private static JoinPoint.StaticPart onYesButtonClickPoint;
    private static JoinPoint.StaticPart onNoButtonClickPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints(){
        Factory factory = new Factory("ConfirmDialog.java", ConfirmDialog.class);

        // Each description records the method name, declaring type, parameter types and names, and
        // return type; methods without parameters pass empty strings.
        initComponentPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.dialog.ConfirmDialog", "", "", "", "void"), 53);
        setYesButtonTextPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setYesButtonText", "com.galvevio.master.module.main.dialog.ConfirmDialog", "java.lang.String", "yesButtonText", "", "void"), 143);
        setNoButtonTextPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setNoButtonText", "com.galvevio.master.module.main.dialog.ConfirmDialog", "java.lang.String", "noButtonText", "", "void"), 147);
        onYesButtonClickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onYesButtonClick", "com.galvevio.master.module.main.dialog.ConfirmDialog", "", "", "", "void"), 179);
        onNoButtonClickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onNoButtonClick", "com.galvevio.master.module.main.dialog.ConfirmDialog", "", "", "", "void"), 185);
    }
}
