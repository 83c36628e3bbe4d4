/*
 * Builds an error tip: a pale pink strip holding one TextView with red text, an error icon before
 * it and a red arrow after it, with the message set through setTipText. The constructor creates
 * the views first and then styles them. View creation goes through initComponent, which packs this
 * view and a join point into ErrorTipView$AjcClosure1 and hands it to the SafeAspectJ around
 * advice, which reaches buildViews when it proceeds.
 */
package com.galvevio.master.module.main.screen.login;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ErrorTipView extends FrameLayout implements SszViewContract, SszResetContract {

    /**
     * Static description of the initComponent execution, filled once by the static initializer and
     * shared by every instance's join point.
     */
    private static JoinPoint.StaticPart initComponentPart = null;

    private TextView errorText;

    static {
        initJoinPoints();
    }

    public ErrorTipView(Context context) {
        super(context);
        initComponent();
        // initTheme styles errorText, so it must follow initComponent; if the advice never
        // proceeds into buildViews, errorText is still null here.
        initTheme();
        initListener();
        initLanguage();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ErrorTipView.java", ErrorTipView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.login.ErrorTipView",
                        "", "", "", "void"), 34);
    }

    /**
     * Runs {@link #buildViews} through the SafeAspectJ around advice.
     */
    @Override
    public void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The state order, view then join point, is the order ErrorTipView$AjcClosure1.run
            // casts and reads it back.
            aspect.aroundJoinPoint(new ErrorTipView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void buildViews(ErrorTipView view, JoinPoint point) {
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        view.errorText = new TextView(view.getContext());
        FrameLayout.LayoutParams parameters = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parameters.gravity = Gravity.CENTER_VERTICAL;
        // Margins are given in dp and converted to pixels: 18dp left and right, 15dp above and
        // below.
        parameters.leftMargin = ResourcesManager.instance().dipToPx(18.0F);
        parameters.rightMargin = ResourcesManager.instance().dipToPx(18.0F);
        parameters.topMargin = ResourcesManager.instance().dipToPx(15.0F);
        parameters.bottomMargin = ResourcesManager.instance().dipToPx(15.0F);
        view.errorText.setLayoutParams(parameters);
        // spToPx has already turned 14sp into pixels, so the size is set in pixel units to avoid
        // scaling it a second time.
        view.errorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0F));
        view.errorText.setGravity(Gravity.CENTER_VERTICAL);
        view.addView(view.errorText);
    }

    @Override
    public void initTheme() {
        this.setBackgroundColor(Color.parseColor("#FFF3F4"));
        errorText.setTextColor(Color.parseColor("#FF5454"));
        errorText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(13.0F));
        // The error icon goes at the start and the arrow at the end, 13dp from the text; 0 means
        // no drawable above or below.
        errorText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error, 0, R.drawable.ic_arrow_right_red, 0);
    }

    @Override
    public void initLanguage() {

    }

    @Override
    public void initListener() {

    }

    /**
     * 设置提示文本
     */
    public void setTipText(CharSequence text) {
        // errorText exists only after buildViews has run through initComponent.
        errorText.setText(text);
    }

    @Override
    public void sszReset() {
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it; the RuntimeException
     * return type lets catch blocks end in throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
