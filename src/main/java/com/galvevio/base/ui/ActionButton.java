/*
 * Action-bar button whose view is a single centred, ellipsized text label, and which stores an
 * integer action id. setActionId, getActionId and getActionTextView each build a join point and
 * hand a closure to SafeAspectJ's around advice. The closure then calls a static helper that reads
 * or writes the field. The static join-point descriptors are filled in by the static initializer
 * before any instance exists. Any Throwable from the advice is rethrown as the same object.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.component.actionbar.BaseActionButton;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ActionButton extends BaseActionButton {
    /**
     * Static descriptors shared by every instance; makeJP combines one of them with the receiver
     * and arguments on each call, so they must be set before the first call, which the static
     * block ensures.
     */
    private static JoinPoint.StaticPart setActionIdPart = null;
    private static JoinPoint.StaticPart getActionIdPart = null;
    private static JoinPoint.StaticPart getActionTextViewPart = null;

    static {
        preClinit();
    }

    public ActionButton(Context context) {
        super(context);
    }

    // Describes the woven methods for the around-advice of SafeAspectJ
    private static void preClinit() {
        Factory factory = new Factory("ActionButton.java", ActionButton.class);
        setActionIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setActionId", "com.galvevio.base.ui.ActionButton", "int", "id", "", "void"),
                22);
        getActionIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getActionId", "com.galvevio.base.ui.ActionButton", "", "", "", "int"), 26);
        getActionTextViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getActionTextView", "com.galvevio.base.ui.ActionButton", "", "", "",
                "android.widget.TextView"), 45);
    }

    @Override
    protected View createView() {
        actionTextView = new TextView(getContext());
        // The size is given in raw pixels after ResourcesManager converts 14sp, so TypedValue
        // applies no second scaling.
        actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0f));
        // A colour state list lets the text colour follow the button's state, such as pressed or
        // enabled.
        actionTextView.setTextColor(getResources().getColorStateList(R.color.action_button));
        actionTextView.setGravity(Gravity.CENTER);
        actionTextView.setSingleLine();
        actionTextView.setEllipsize(TextUtils.TruncateAt.END);
        // The same 15dp, converted to pixels, pads the left and right; top and bottom stay zero so
        // the label uses the full height.
        int padding = ResourcesManager.instance().dipToPx(15.0f);
        actionTextView.setPadding(padding, 0, padding, 0);
        // The width wraps the text and the height matches the parent, centred when the parent is a
        // FrameLayout.
        actionTextView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return actionTextView;
    }

    /**
     * Written only by applyActionId and read only by readActionId, both reached through the
     * advice; holds 0 until it is set.
     */
    private int actionId;

    @Override
    public void setActionId(int id) {
        try {
            // The id is boxed so the join point can expose it as the method argument.
            JoinPoint point = Factory.makeJP(setActionIdPart, this, this, Conversions.intObject(id));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(id), point};
            // The closure gets the same button and id as the join point; actionId changes only if
            // the advice runs the closure.
            aspect.aroundJoinPoint(new ActionButton$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getActionId() {
        try {
            JoinPoint point = Factory.makeJP(getActionIdPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The advice returns Object, so the boxed int produced by the closure is unboxed here.
            return Conversions.intValue(aspect.aroundJoinPoint(new ActionButton$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public TextView getActionTextView() {
        try {
            JoinPoint point = Factory.makeJP(getActionTextViewPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The cast relies on the advice passing on the TextView that the closure returns.
            return (TextView) aspect.aroundJoinPoint(new ActionButton$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Holds the body of setActionId; because it is static, the closure passes the button in
     * explicitly.
     */
    static final void applyActionId(ActionButton button, int id, JoinPoint point) {
        button.actionId = id;
    }

    static final int readActionId(ActionButton button, JoinPoint point) {
        return button.actionId;
    }

    static final TextView readActionTextView(ActionButton button, JoinPoint point) {
        return button.actionTextView;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call site, so checked
        // exceptions pass without a throws clause, and the return type lets callers write throw
        // rethrow(...) to end the method.
        throw (T) thrown;
    }

}
