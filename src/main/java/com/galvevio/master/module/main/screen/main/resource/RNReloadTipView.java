/*
 * Builds a full-size white panel that holds a centred message above a reload button, and sends
 * click listeners to that button. The constructor calls initComponent, initTheme, initListener and
 * initLanguage in that order. initComponent passes buildLayout to SafeAspectJ's around advice
 * through RNReloadTipView$AjcClosure1. buildLayout creates the button and stores it in
 * reloadButton, which setOnClickListener relies on. The static block builds the join-point
 * descriptor once, before any instance exists.
 */
package com.galvevio.master.module.main.screen.main.resource;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CutoutButton;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RNReloadTipView extends FrameLayout implements SszViewContract, SszResetContract{
    /**
     * Descriptor for the initComponent execution, shared by every instance. initJoinPoints fills
     * it once from the static block.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    static {
        initJoinPoints();
    }

    public RNReloadTipView(Context context) {
        super(context);
        // Must come before any call to setOnClickListener, because this is where reloadButton gets
        // created.
        initComponent();
        initTheme();
        initListener();
        initLanguage();
    }

    /**
     * Stays null until buildLayout assigns it through its view parameter.
     */
    private Button reloadButton;

    private static void initJoinPoints() {
        Factory factory = new Factory("RNReloadTipView.java", RNReloadTipView.class);
        // The descriptor names initComponent with no parameters and a void return, which matches
        // the method wrapped below.
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                "com.galvevio.master.module.main.screen.main.resource.RNReloadTipView", "", "", "", "void"), 39);
    }

    @Override
    public void initComponent() {
        // Runs buildLayout through the SafeAspectJ around advice
        try {
            // Binds the shared descriptor to this view as both this and target, with no arguments.
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order matters: the closure's run casts index 0 to the view and index 1 to the join
            // point.
            Object[] state = {this, point};
            // buildLayout runs only if the advice proceeds through the closure. If it does not,
            // reloadButton stays null.
            aspect.aroundJoinPoint(new RNReloadTipView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the advice leave this method unwrapped, even though
            // the method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public void initTheme() {
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLanguage() {

    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Only the button gets the listener, not the panel itself. Precondition: buildLayout has
        // already run, or reloadButton is null here.
        reloadButton.setOnClickListener(l);
    }

    /**
     * Static, so the closure can call it with the view passed in explicitly. Every field is set
     * through view, not this.
     */
    static final void buildLayout(RNReloadTipView view, JoinPoint point) throws Throwable {
        /**
         * layout
         */
        {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
        }

        /**
         * linearLayout
         */
        LinearLayout linearLayout = new LinearLayout(view.getContext());
        {
            // The column spans the full width and wraps its height. FrameLayout gravity CENTER
            // places it in the middle of the panel.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        }

        /**
         * textView
         */
        TextView textView = new TextView(view.getContext());
        {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // ResourcesManager turns the 15 dp margins and the 16 sp size into device pixels. The
            // text size is then set in px units so it is not scaled a second time.
            layoutParams.leftMargin = ResourcesManager.instance().dipToPx(15);
            layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);

            textView.setLayoutParams(layoutParams);
            textView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
            textView.setText("页面加载失败，请点击重新加载");
        }

        /**
         * reloadButton
         */
        view.reloadButton = new CutoutButton(view.getContext());
        {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(50));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            int margin = ResourcesManager.instance().dipToPx(40);
            layoutParams.setMargins(margin, ResourcesManager.instance().dipToPx(20), margin, 0);
            view.reloadButton.setLayoutParams(layoutParams);
            view.reloadButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
            view.reloadButton.setText("重新加载");
        }

        // The message is added first, so it appears above the button in the vertical column.
        linearLayout.addView(textView);
        linearLayout.addView(view.reloadButton);

        view.addView(linearLayout);
    }

    @Override
    public void sszReset() {

    }

    /**
     * The unchecked cast to T lets callers throw any Throwable without declaring it. The
     * RuntimeException return type only allows the form "throw rethrow(...)", because the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
