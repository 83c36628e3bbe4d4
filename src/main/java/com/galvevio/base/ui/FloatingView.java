/*
 * Floating view that tints its floating button with the primary colour and, when
 * DebugConstant.DEBUG is true, adds a small labelled debug button. initComponent goes through
 * SafeAspectJ's around advice to setupComponent. setupComponent first runs the base class's
 * initComponent through superInitComponent and then customises the result. The debug button's
 * click and long-click listeners forward messages to the view's observer.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.galvevio.base.component.BaseFloatingView;
import com.galvevio.base.constant.DebugConstant;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.component.CustomButton;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FloatingView extends BaseFloatingView {
    /**
     * Set by the static initializer before any instance exists; each initComponent call builds its
     * join point from it.
     */
    private static JoinPoint.StaticPart initComponentPart = null;

    static {
        preClinit();
    }

    public FloatingView(@NonNull Context context, IObserver observer) {
        super(context, observer);
    }

    // Describes the woven method for the around-advice of SafeAspectJ
    private static void preClinit() {
        Factory factory;
        initComponentPart = (factory = new Factory("FloatingView.java", FloatingView.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "initComponent", "com.galvevio.base.ui.FloatingView", "", "", "", "void"), 29);
    }

    @Override
    protected void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new FloatingView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setupComponent(FloatingView view, JoinPoint point) {
        // The base setup runs before the colour is applied; a static method cannot call
        // super.initComponent, so the private bridge below is used.
        view.superInitComponent();
        view.floatingButton.setButtonColor(ResourcesManager.instance().getColor(R.color.colorPrimary));

        if (DebugConstant.DEBUG) {
            CustomButton debugControl = new CustomButton(view.getContext());
            debugControl.setShapeType(1);
            // A 40dp square placed at the bottom, with a 150dp bottom margin that lifts it above
            // the bottom edge.
            FrameLayout.LayoutParams addCardParams = new FrameLayout.LayoutParams(ResourcesManager.instance().dipToPx(40.0f),
                    ResourcesManager.instance().dipToPx(40.0f));
            addCardParams.gravity = Gravity.BOTTOM;
            addCardParams.setMargins(0, 0, 0, ResourcesManager.instance().dipToPx(150.0f));
            debugControl.setSolidColor(Color.parseColor("#FFEB3B"));
            debugControl.setText("调试");
            debugControl.setGravity(Gravity.CENTER);
            debugControl.setTextColor(Color.BLACK);
            debugControl.setAlpha(0.8f);
            debugControl.setLayoutParams(addCardParams);
            // Tap and long press both forward to the observer through this view; the long press
            // consumes the event, so no tap fires after it.
            debugControl.setOnClickListener(new FloatingView$1(view));
            debugControl.setOnLongClickListener(new FloatingView$2(view));
            view.addView(debugControl);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superInitComponent() {
        // Called only from setupComponent, which gives the static helper access to the base
        // implementation.
        super.initComponent();
    }

}
