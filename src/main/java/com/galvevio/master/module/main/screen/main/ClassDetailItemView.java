/*
 * Builds a vertical card whose head row comes from an inflated layout, followed by a thin divider,
 * and leaves filling the card to subclasses through bindClassBean. Construction inflates and wires
 * the head through an aspect-wrapped initComponent, then applies padding, background and the
 * divider colour. setClassBean stores the bean and hands it to the subclass. Clicks go through the
 * same aspect wrapping before the static onClickBody reports head taps to the listener with the
 * stored bean.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.Divider;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Class:班级条目
 */
public abstract class ClassDetailItemView extends LinearLayout implements View.OnClickListener {
    /**
     * Built once in the static block, so both descriptions exist before any constructor runs
     * initComponent or a click arrives.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;

    protected TextView titleView;
    protected TextView subTitleView;
    protected Divider titleViewDivider;
    private View rootView;

    protected ImageView rightTipIcon;

    protected TextView rightTipLabel;
    private ClassBean classBean;
    /**
     * Protected so subclasses can replace it and cast it to a wider listener type; while null,
     * head taps are ignored.
     */
    protected OnClassDetailItemViewClickListener clickListener;

    static {
        initJoinPoints();
    }

    public ClassDetailItemView(Context context) {
        super(context);
        // initComponent must run before applyDefaultStyle, which colours titleViewDivider; in the
        // other order the divider would still be null and the constructor would throw.
        initComponent(context);
        applyDefaultStyle();
    }

    // Static parts describing the traced methods for the tracing aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("ClassDetailItemView.java", ClassDetailItemView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.main.ClassDetailItemView", "android.content.Context", "context",
                        "", "void"), 50);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.ClassDetailItemView",
                        "android.view.View", "v", "", "void"), 76);
    }

    private void applyDefaultStyle() {
        setBackgroundDrawable(getResources().getDrawable(R.drawable.class_item_card_bg));
        // Padding is 18dp at each side and 16dp on top with none at the bottom, each converted to
        // pixels by ResourcesManager.
        setPadding(ResourcesManager.instance().dipToPx(18f),
                ResourcesManager.instance().dipToPx(16f),
                ResourcesManager.instance().dipToPx(18f),
                0);
        titleViewDivider.setColor(Color.parseColor("#E6E6E6"));
    }

    public ClassBean getClassBean() {
        return classBean;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // Each call bundles this view, the target and the clicked view with the static
            // description, and the aspect then runs the closure, which calls onClickBody.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new ClassDetailItemViewOnClickClosure(args).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the aspect call returns normally; a throw skips it and goes
            // to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only ends this path for the compiler,
            // and the original Throwable reaches the caller unwrapped even if it is checked.
            throw sneakyThrow(throwable);
        }
    }

    // A tap on the card's head (its title row) goes to the head listener; subclasses handle their own views
    static final void onClickBody(ClassDetailItemView view, View v, JoinPoint point) {
        // In this class only rootView has this view as its click listener, so other views arrive
        // here only when a subclass registers itself on them.
        if (v == view.rootView && view.clickListener != null) {
            view.clickListener.onHeadClickListener(view.classBean);
        }
    }

    public void setClassBean(ClassBean classBean) {
        // The bean is stored before the subclass binds it, so getClassBean and head clicks already
        // see it during bindClassBean.
        this.classBean = classBean;
        bindClassBean(classBean);
    }

    public void setClassDetailItemViewClickListener(final OnClassDetailItemViewClickListener listener) {
        this.clickListener = listener;
    }

    public void setRightTipLabelText(String text) {
        rightTipLabel.setText(text);
    }

    public void setRightTipLabelVisibility(int visibility) {
        rightTipLabel.setVisibility(visibility);
    }

    public void setSubTitle(final String subTitle) {
    }

    public void setTitle(String title) {
        // Concatenating with an empty string turns a null title into the text null instead of
        // passing null to setText.
        titleView.setText(title + "");
    }

    public void setTitleViewDividerVisibility(int visibility) {
        titleViewDivider.setVisibility(visibility);
    }

    private void initComponent(Context context) {
        try {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this, context);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, context, point};
            aspect.aroundJoinPoint(new ClassDetailItemViewInitComponentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void initComponentBody(ClassDetailItemView view, Context context, JoinPoint point) {
        view.setOrientation(VERTICAL);

        // Inflated without a parent, so the layout's own root params are dropped and addView later
        // gives it this vertical LinearLayout's defaults: full width, wrapped height.
        view.rootView = LayoutInflater.from(context).inflate(R.layout.class_detail_item_view_layout, null);
        view.rootView.setOnClickListener(view);

        view.titleView = view.rootView.findViewById(R.id.detail_class_title);
        view.subTitleView = view.rootView.findViewById(R.id.detail_class_subtitle);
        view.subTitleView.setVisibility(View.GONE);

        view.rightTipIcon = view.rootView.findViewById(R.id.detail_right_tip_icon);
        view.rightTipLabel = view.rootView.findViewById(R.id.detail_right_tip_text);
        // The divider is built in code, 0.5dp high and 15.5dp below the head row.
        view.titleViewDivider = new Divider(view.getContext());
        LayoutParams dividerLp = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(0.5f));
        dividerLp.topMargin = ResourcesManager.instance().dipToPx(15.5f);
        view.titleViewDivider.setLayoutParams(dividerLp);

        view.rightTipIcon.setVisibility(GONE);
        // Child order sets the layout: head first, then divider; subclasses append their own
        // children below these.
        view.addView(view.rootView);
        view.addView(view.titleViewDivider);
    }

    protected abstract void bindClassBean(ClassBean classBean);

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnClassDetailItemViewClickListener {
        void onHeadClickListener(ClassBean classBean);
    }
}
