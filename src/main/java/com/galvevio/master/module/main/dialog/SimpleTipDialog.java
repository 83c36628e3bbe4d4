/*
 * Shows a fixed-width tip dialog built entirely in code: a title, a content line hidden at first,
 * a divider and a full-width confirm button. Most setters and both listeners route their bodies
 * through SafeAspectJ around advice. Each entry point builds a JoinPoint from a static part made
 * at class load and packs the receiver, arguments and join point into a closure; the matching
 * static Impl method does the real work when the closure runs. Pressing confirm notifies the
 * observer and dismisses, and releasing Back also dismisses. receiveCommand fills the title and
 * button label for command 423.
 */
package com.galvevio.master.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SimpleTipDialog extends Dialog implements ICommandReceiver {
    /**
     * Root vertical container; it is set as the dialog content and gets the rounded white
     * background in applyStyle.
     */
    private LinearLayout layout;
    private TextView titleView;
    /**
     * Content line, GONE until setContentVisibility changes it.
     */
    private TextView contentView;
    private TextView confirmButton;
    /**
     * Notified with code 9 from onButtonClickImpl before the dialog dismisses.
     */
    private IObserver observer;

    static {
        // Runs at class load, so every static part exists before any constructor or setter passes
        // it to Factory.makeJP. The later field declarations have no initializer and so keep these
        // values.
        initJoinPoints();
    }

    // Registers the static join points used by the SafeAspectJ around advice.
    private static void initJoinPoints() {
        // Each signature describes an advised method by name, parameter types and names, and
        // return type, so a change to one of those methods needs a matching change here.
        Factory factory = new Factory("SimpleTipDialog.java", SimpleTipDialog.class);
        initComponentPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.dialog.SimpleTipDialog", "",
                "", "", "void"), 50);
        setContentPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("4", "setContent", "com.galvevio.master.module.main.dialog.SimpleTipDialog",
                "java.lang.String", "content", "", "void"), 109);
        setContentVisibilityPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("4", "setContentVisibility",
                "com.galvevio.master.module.main.dialog.SimpleTipDialog", "int", "visibility", "", "void"), 113);
        setConfirmTextPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("4", "setConfirmText", "com.galvevio.master.module.main.dialog.SimpleTipDialog",
                "java.lang.String", "text", "", "void"), 117);
        onButtonClickPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onButtonClick", "com.galvevio.master.module.main.dialog.SimpleTipDialog", "",
                "", "", "void"), 140);
    }

    public SimpleTipDialog(Context context, IObserver notifyCenter) {
        super(context);
        // With cancelling off, Back does not close the dialog through the default path;
        // BackKeyListener dismisses it explicitly on release instead.
        setCancelable(false);
        observer = notifyCenter;
        // Must run first: applyStyle and bindListeners dereference the views it creates and would
        // throw NullPointerException if reordered.
        initComponent();
        applyStyle();
        bindListeners();
    }

    private static JoinPoint.StaticPart initComponentPointcut;

    /**
     * The advice receives an InitComponentClosure holding this and the join point, and any
     * Throwable from it is rethrown unchecked through sneakyThrow.
     */
    private void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentPointcut, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new InitComponentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void
    initComponentImpl(SimpleTipDialog dialog, JoinPoint joinPoint) {
        // Has to come before setContentView below, because Android rejects window features
        // requested after content is set.
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE);

        dialog.layout = new LinearLayout(dialog.getContext());
        dialog.layout.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.layout.setOrientation( LinearLayout.VERTICAL);

        dialog.titleView = new TextView( dialog.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The title gets 29dp above and below and 15dp on each side, converted to pixels through
        // ResourcesManager, and is centred horizontally.
        layoutParams.topMargin = layoutParams.bottomMargin = ResourcesManager.instance().dipToPx( 29);
        layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx( 15);
        dialog.titleView.setLayoutParams( layoutParams);
        // The unit is PX, so the value from spToPx is applied as pixels and not scaled again.
        dialog.titleView.setTextSize( TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));

        dialog.contentView = new TextView( dialog.getContext());
        layoutParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Only a bottom margin is set, because the title's 29dp bottom margin already separates
        // the two.
        layoutParams.bottomMargin = ResourcesManager.instance().dipToPx( 29);
        layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx( 15);
        dialog.contentView.setLayoutParams( layoutParams);
        dialog.contentView.setTextSize( TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx( 14));
        // Starts hidden, so only the title and button show until setContentVisibility makes it
        // visible.
        dialog.contentView.setVisibility( View.GONE);

        dialog.confirmButton = new TextView( dialog.getContext());
        // The button spans the full width at a fixed 40dp height, with its text centred in that
        // box.
        layoutParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx( 40));
        dialog.confirmButton.setLayoutParams( layoutParams);
        dialog.confirmButton.setTextSize( TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx( 16));
        dialog.confirmButton.setGravity( Gravity.CENTER);

        // The order of the children sets the vertical order: title, content, divider, button.
        dialog.layout.addView( dialog.titleView);
        dialog.layout.addView( dialog.contentView);
        dialog.layout.addView( dialog.createDivider());
        dialog.layout.addView( dialog.confirmButton);

        dialog.setContentView( dialog.layout);
        // Fixes the window at 270dp wide while its height wraps the content.
        dialog.getWindow().setLayout( ResourcesManager.instance().dipToPx( 270), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View createDivider(){
        View divider = new View( getContext());
        // A height of 1 is raw pixels, not dp, so the line stays one pixel thick at every density.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, 1);
        divider.setLayoutParams( layoutParams);
        divider.setBackgroundColor( ResourcesManager.instance().getColor( R.color.divide_line_color));
        return divider;
    }

    private void bindListeners() {
        // Both listeners keep the dialog as owner so their static Impl methods can reach it.
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

        setOnKeyListener( new BackKeyListener(this));
    }

    /**
     * Click handler for confirmButton; its own static part is set in its static block before any
     * instance exists.
     */
    static class ConfirmClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickPointcut;
        final SimpleTipDialog owner;

        static {
            initJoinPoints();
        }

        ConfirmClickListener(SimpleTipDialog owner) {
            this.owner = owner;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SimpleTipDialog.java", ConfirmClickListener.class);
            onClickPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.SimpleTipDialog$1", "android.view.View", "v", "", "void"), 124);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            try {
                // The join point records the listener as this and target, and the clicked view as
                // its argument.
                JoinPoint joinPoint = Factory.makeJP(onClickPointcut, this, this, v);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, v, joinPoint};
                aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
                // The click is reported to SensorsData only after the advice returns; if the
                // advice throws, the catch rethrows and this call is skipped.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void onClickImpl(ConfirmClickListener listener, View v, JoinPoint joinPoint) throws Throwable {
            // Calls the public onButtonClick, which builds its own join point, so a confirm click
            // passes through the advice twice: once for onClick and once for onButtonClick.
            listener.owner.onButtonClick();
        }
    }

    static class BackKeyListener implements DialogInterface.OnKeyListener {
        private static JoinPoint.StaticPart onKeyPointcut;
        final SimpleTipDialog owner;

        static {
            initJoinPoints();
        }

        BackKeyListener(SimpleTipDialog owner) {
            this.owner = owner;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SimpleTipDialog.java", BackKeyListener.class);
            onKeyPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.main.dialog.SimpleTipDialog$2", "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 130);
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            try {
                // keyCode is boxed with Conversions.intObject because join point arguments and
                // closure state are Object arrays.
                JoinPoint joinPoint = Factory.makeJP(onKeyPointcut, this, this, new Object[] { dialog, Conversions.intObject( keyCode), event });
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, dialog, Conversions.intObject( keyCode), event, joinPoint};
                // The advice returns an Object; booleanValue unboxes it to tell Android whether
                // the key was consumed.
                return Conversions.booleanValue(aspect.aroundJoinPoint(new OnKeyClosure(state)
                        .linkClosureAndJoinPoint( 69648)));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final boolean onKeyImpl(BackKeyListener listener, DialogInterface dialog, int keyCode, KeyEvent event, JoinPoint joinPoint) {
            // Dismisses only when Back is released and returns true to consume it. The press and
            // all other keys return false, so the dialog's default handling still sees them.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                listener.owner.dismiss();
                return true;
            }
            return false;
        }
    }

    /**
     * Needs the views from initComponent. The window background is made transparent so that only
     * the layout's white drawable with 8dp corners shows, rounded.
     */
    private void applyStyle(){
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor( Color.WHITE);
        backgroundDrawable.setCornerRadius( ResourcesManager.instance().dipToPx( 8));
        layout.setBackgroundDrawable( backgroundDrawable);
        getWindow().setBackgroundDrawableResource( android.R.color.transparent);
        titleView.setTextColor( ResourcesManager.instance().getColor( R.color.textColorPrimaryDark));
        contentView.setTextColor( ResourcesManager.instance().getColor( R.color.textColorPrimaryDark));
        confirmButton.setTextColor( ResourcesManager.instance().getColor( R.color.colorPrimary));
    }

    private static JoinPoint.StaticPart onButtonClickPointcut;

    /**
     * Declares Throwable and has no catch, so an exception from the advice reaches the caller as
     * thrown; onClickImpl passes it on the same way.
     */
    public void onButtonClick() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(onButtonClickPointcut, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        aspect.aroundJoinPoint(new OnButtonClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final void
    onButtonClickImpl(SimpleTipDialog dialog, JoinPoint joinPoint) {
        // The observer is told first, with code 9 and no containers, and then the dialog closes.
        dialog.observer.handleMessage( 9, null, null);
        dialog.dismiss();
    }

    @Override
    public boolean receiveCommand(int i, IContainer iContainer, IContainer iContainer1) {
        switch ( i){
            case 423:
                setTitleText( (String) iContainer.get( 129));
                setConfirmText( "我知道了");
                return true;
        }
        return false;
    }

    /**
     * Sets the title directly, without a join point or advice, unlike the other setters.
     */
    protected void setTitleText( String title){
        titleView.setText( title);
    }

    private static JoinPoint.StaticPart setContentPointcut;

    static final void
    setContentImpl(SimpleTipDialog dialog, String content, JoinPoint joinPoint) {
        dialog.contentView.setText(content);
    }

    /**
     * Wraps the text in a SetContentClosure with its join point. Setting text does not make the
     * content line visible; that still needs setContentVisibility.
     */
    protected void setContent( String content){
        try {
            JoinPoint joinPoint = Factory.makeJP(setContentPointcut, this, this, content);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, content, joinPoint};
            aspect.aroundJoinPoint(new SetContentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart setContentVisibilityPointcut;

    static final void
    setContentVisibilityImpl(SimpleTipDialog dialog, int visibility, JoinPoint joinPoint) {
        dialog.contentView.setVisibility(visibility);
    }

    /**
     * Unlike setContent, lets any Throwable from the advice propagate as a declared checked
     * exception, so callers must catch or declare it.
     */
    protected void setContentVisibility(int visibility) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setContentVisibilityPointcut, this, this, Conversions.intObject(visibility));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Visibility is boxed for the state array, and SetContentVisibilityClosure unboxes it from
        // index 1.
        Object[] state = {this, Conversions.intObject(visibility), joinPoint};
        aspect.aroundJoinPoint(new SetContentVisibilityClosure(state).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart setConfirmTextPointcut;

    static final void
    setConfirmTextImpl(SimpleTipDialog dialog, String text, JoinPoint joinPoint) {
        dialog.confirmButton.setText( text);
    }

    /**
     * Routed through SetConfirmTextClosure; receiveCommand also calls it for command 423.
     */
    protected void setConfirmText( String text){
        try {
            JoinPoint joinPoint = Factory.makeJP(setConfirmTextPointcut, this, this, text);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, text, joinPoint};
            aspect.aroundJoinPoint(new SetConfirmTextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw before the call, so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
