/*
 * Small, fixed-size, non-cancelable dialog that shows a title and a larger message, driven by
 * commands. receiveCommand fills both texts and shows the dialog for cargo id 1200, and hides it
 * for 1201. The constructor builds the views through the aspect-wrapped initComponent, which ends
 * in buildLayout. It then styles the container and attaches the key listener. buildLayout must run
 * before setupBackground, because setupBackground uses the container that buildLayout creates.
 */
package com.galvevio.master.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CountDialog extends Dialog implements ICommandReceiver {

    /**
     * Static join point for initComponent, built once in the static block.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    private IObserver observer;
    /**
     * Root vertical layout that holds titleView above messageView; assigned in buildLayout.
     */
    private LinearLayout container;
    private TextView titleView;
    private TextView messageView;

    static {
        initJoinPoints();
    }

    public CountDialog(Context context) {
        // Delegates with a null observer.
        this(context, null);
    }

    public CountDialog(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        // Order matters: initComponent creates container and setupBackground then dereferences it,
        // so swapping them would throw a NullPointerException.
        initComponent();
        setupBackground();
        bindKeyListener();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CountDialog.java", CountDialog.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.dialog.CountDialog", "", "",
                        "", "void"), 48);
    }

    // Woven wrapper: the layout is built by buildLayout through the aspect
    private void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure state holds this and the join point, in the order
            // CountDialog$AjcClosure1 unpacks them.
            aspect.aroundJoinPoint(new CountDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void buildLayout(CountDialog dialog, JoinPoint joinPoint) {
        // requestWindowFeature must come before the setContentView call below, or Android throws
        // when the feature is requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable off, back and outside touches do not dismiss the dialog; key events also
        // pass through CountDialog$1.
        dialog.setCancelable(false);

        dialog.container = new LinearLayout(dialog.getContext());
        ViewGroup.LayoutParams containerLP =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
        dialog.container.setLayoutParams(containerLP);
        dialog.container.setOrientation(LinearLayout.VERTICAL);

        dialog.titleView = new TextView(dialog.getContext());
        LinearLayout.LayoutParams titleViewLP =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        titleViewLP.gravity = Gravity.CENTER_HORIZONTAL;
        titleViewLP.leftMargin = ResourcesManager.instance().dipToPx(15);
        titleViewLP.rightMargin = ResourcesManager.instance().dipToPx(15);
        titleViewLP.topMargin = ResourcesManager.instance().dipToPx(20);
        dialog.titleView.setLayoutParams(titleViewLP);
        dialog.titleView.setTextColor(Color.WHITE);
        // dipToPx has already converted to pixels, so the size is given in COMPLEX_UNIT_PX to keep
        // it from being scaled a second time.
        dialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(16));

        dialog.messageView = new TextView(dialog.getContext());
        LinearLayout.LayoutParams messageViewLP =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        messageViewLP.gravity = Gravity.CENTER_HORIZONTAL;
        messageViewLP.topMargin = ResourcesManager.instance().dipToPx(25);
        dialog.messageView.setLayoutParams(messageViewLP);
        dialog.messageView.setTextColor(Color.WHITE);
        // The message text is twice the title's size: 32 dp against 16 dp.
        dialog.messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(32));

        dialog.container.addView(dialog.titleView);
        dialog.container.addView(dialog.messageView);

        dialog.setContentView(dialog.container);

        int size = ResourcesManager.instance().dipToPx(150);
        // setLayout after setContentView forces a square window 150 dp on each side, so the
        // MATCH_PARENT container fills that square and not the screen.
        dialog.getWindow().setLayout(size, size);
    }

    private void bindKeyListener() {
        setOnKeyListener(new CountDialog$1(this));
    }

    private void setupBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#cc333333"));
        gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(8));
        // The fill color parsed from the hex string, with 8 dp rounded corners, goes on the
        // container; the window background is cleared below so only the rounded shape shows.
        container.setBackgroundDrawable(gradientDrawable);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent); //dialog的背景为透明无色。
    }

    @Override
    public boolean receiveCommand(int cargoId, IContainer cargoContainer, IContainer paramContainer) {
        // Returns true when the command is handled and false for any other id.
        boolean ret = true;

        switch (cargoId) {
            case 1200: {
                // A value that is not a String throws ClassCastException; a null sets empty text,
                // because TextView treats null as empty.
                String title = (String) cargoContainer.get(129);
                titleView.setText(title);

                String message = (String) cargoContainer.get(150);
                messageView.setText(message);

                // show also works after an earlier hide, because hide keeps the dialog and its
                // views.
                show();
                break;
            }

            case 1201: {
                // hide only hides the window and does not dismiss the dialog, so a later 1200 can
                // show it again with new text.
                hide();
                break;
            }

            default:
                ret = false;
                break;
        }

        return ret;
    }

    /**
     * The cast to T lets a checked Throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
