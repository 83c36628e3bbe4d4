/*
 * Builds a row with a blue ripple background, 42dp tall with a 10dp top margin, that holds a
 * centered info text, a close icon and a right-aligned bold text. The constructor's initComponent,
 * createButtonClose and getButtonClose each build an AspectJ join point from a descriptor set up
 * in the static initializer. Each then hands a closure to SafeAspectJ's around advice, and the
 * closure's run calls the matching static body method. The other child views are built by plain
 * instance methods that configureView calls. The label starts hidden, because both the close-icon
 * and right-text builders set the whole view to GONE.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LabelView extends RelativeLayout {
    /**
     * Filled once by initStaticParts in the static block. Each wrapped method reads one of these
     * to build its join point, so they must be set before any instance exists.
     */
    private static JoinPoint.StaticPart initComponentPart = null;
    private static JoinPoint.StaticPart createButtonClosePart = null;
    private static JoinPoint.StaticPart getButtonClosePart = null;
    /**
     * Assigned during construction by createButtonCloseBody and handed out by getButtonClose.
     */
    protected ImageView buttonClose;
    protected TextView textInfo;
    protected TextView textRight;

    static {
        // Runs at class load, before any constructor reaches initComponent and needs
        // initComponentPart.
        initStaticParts();
    }

    public LabelView(Context context) {
        super(context);
        // Every child view is built from here, through configureView, which the around advice on
        // initComponent reaches.
        initComponent();
    }

    // Join point descriptors for the methods wrapped by the SafeAspectJ around advice
    private static void initStaticParts() {
        Factory factory = new Factory("LabelView.java", LabelView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.main.LabelView", "",
                "", "", "void"), 30);
        createButtonClosePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createButtonClose", "com.galvevio.master.module.main.screen.main.LabelView",
                "", "", "", "void"), 55);
        getButtonClosePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getButtonClose", "com.galvevio.master.module.main.screen.main.LabelView", "",
                "", "", "android.widget.ImageView"), 87);
    }

    private void initComponent() {
        try {
            // The join point's this and target are both the label. The state order {view, join
            // point} matches the indexes LabelView$AjcClosure1 reads back.
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new LabelView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the advice pass through unchanged, checked ones
            // included, so the method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Body of initComponent, run from LabelView$AjcClosure1. The layout params are LinearLayout's,
     * so the 42dp height and 10dp top margin apply when the parent is a LinearLayout.
     */
    static final void configureView(LabelView view, JoinPoint point) throws Throwable {
        view.setBackgroundResource(R.drawable.blue_ripple);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(42));
        params.topMargin = ResourcesManager.instance().dipToPx(10);
        view.setLayoutParams(params);

        // This order sets drawing order. textInfo spans the full width and is added first, so the
        // close icon and the right text, added later, draw over its right end.
        view.createTextInfo();
        view.createButtonClose();
        view.createTextRight();
    }

    private void createButtonClose() {
        try {
            JoinPoint point = Factory.makeJP(createButtonClosePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new LabelView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of createButtonClose, run from LabelView$AjcClosure3. It assigns buttonClose, which
     * getButtonClose later returns.
     */
    static final void createButtonCloseBody(LabelView view, JoinPoint point) {
        view.buttonClose = new ImageView(view.getContext());
        view.buttonClose.setImageResource(R.drawable.ic_close_blue);

        // A 32dp square with 8dp padding on every side leaves 32 - 2*8 = 16dp for the icon image.
        RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(ResourcesManager.instance().dipToPx(32), ResourcesManager.instance().dipToPx(32));
        buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        buttonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        int padding = ResourcesManager.instance().dipToPx(8);
        view.buttonClose.setPadding(padding, padding, padding, padding);
        view.buttonClose.setLayoutParams(buttonLayoutParams);
        // Hides the whole label, not only the icon; it stays GONE until a caller makes it visible.
        view.setVisibility(View.GONE);
        view.addView(view.buttonClose);
    }

    private void createTextRight() {
        // Shares the right edge with the close icon. The 12dp right margin keeps the text off the
        // edge, and because it is added last it draws above the icon.
        textRight = new TextView(getContext());
        textRight.setTextSize(14);
        textRight.setTextColor(0xFF3A9AFF);
        RelativeLayout.LayoutParams textRightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        int padding = ResourcesManager.instance().dipToPx(12);
        textRightParams.setMargins(0, 0, padding, 0);
        textRightParams.addRule(RelativeLayout.CENTER_VERTICAL);

        textRight.setLayoutParams(textRightParams);
        textRight.setGravity(Gravity.CENTER);
        textRight.getPaint().setFakeBoldText(true);
        setVisibility(View.GONE);
        addView(textRight);
    }

    private void createTextInfo() {
        textInfo = new TextView(getContext());
        textInfo.setTextSize(14);
        textInfo.setTextColor(0xFF3A9AFF);

        // Layout
        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textInfo.setLayoutParams(textLayoutParams);
        textInfo.setGravity(Gravity.CENTER);
        // The 12dp horizontal padding keeps the centered text off both edges, and setSingleLine
        // keeps long text on one line.
        int padding = ResourcesManager.instance().dipToPx(12);
        textInfo.setPadding(padding, 0, padding, 0);
        textInfo.setSingleLine();
        textInfo.setMaxLines(1);

        addView(textInfo);
    }

    public TextView getTextInfo() {
        return textInfo;
    }
    public TextView getTextRight(){
        return textRight;
    }

    /**
     * Routed through the advice like the other wrapped methods. The closure returns buttonClose as
     * an Object, which is cast back to ImageView.
     */
    public ImageView getButtonClose() {
        try {
            JoinPoint point = Factory.makeJP(getButtonClosePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ImageView) aspect.aroundJoinPoint(new LabelView$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final ImageView getButtonCloseBody(LabelView view, JoinPoint point) {
        return view.buttonClose;
    }

    /**
     * The cast to T is unchecked and erased, so the throwable leaves as it is. At call sites T is
     * inferred as RuntimeException, which lets callers write throw rethrow(...) so the catch block
     * visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
