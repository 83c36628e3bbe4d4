/*
 * Builds an action bar whose title area holds a custom center view, which shows either a one-line
 * title or a two-button segment selector by toggling visibility. initViews and CenterView's
 * initComponent each pack the instance and a join point into a two-element state array, wrap it in
 * a closure and hand it to SafeAspectJ's around advice. That advice runs the matching static body
 * method, which reads index 0 as the instance and index 1 as the join point. The bar's public
 * methods only forward to centerView, which is created inside the initViews body, so initViews
 * must run before any of them.
 */
package com.galvevio.master.module.main.screen.scan;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.listener.MainActionBarListener;
import com.galvevio.master.module.main.component.SegmentSelectView;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UploadDataConditionActionBar extends MainActionBar {

    /**
     * Static join point for initViews execution, built once by the static initializer and shared
     * by every initViews call.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public UploadDataConditionActionBar(Context context, MainActionBarListener mainActionBarListener) {
        super(context, mainActionBarListener);
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("UploadDataConditionActionBar.java", UploadDataConditionActionBar.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initViews", "com.galvevio.master.module.main.screen.scan.UploadDataConditionActionBar", "", "", "", "void"), 37);
    }

    /**
     * Keeps the new view in centerView, so later forwarding calls reach the same instance that
     * initViewsBody adds to titleLayout.
     */
    private View createCenterView() throws Throwable {
        centerView = new CenterView(getContext());
        return centerView;
    }

    /**
     * Null until initViewsBody runs, and the forwarding methods dereference it without a check.
     */
    private CenterView centerView;

    public void changeSelect(int i) {
        centerView.changeSelect(i);
    }

    // Runs the body through the SafeAspectJ around advice.
    @Override
    protected void initViews() {
        try {
            // A fresh join point is made for each call, with this as both the executing object and
            // the target.
            JoinPoint point = Factory.makeJP(joinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new UploadDataConditionActionBar$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes checked throwables through unchanged, and its RuntimeException return
            // type only lets this line compile as a throw.
            throw rethrow(throwable);
        }
    }

    public void setOnSelectChangedListener(SegmentSelectView.OnSelectChangedListener onSelectChangedListener) {
        centerView.setOnSelectChangedListener(onSelectChangedListener);
    }

    @Override
    public void setTitle(String title) {
        // Sends the title to centerView rather than the superclass, and the text is only visible
        // while the view is in text mode.
        centerView.setTitle(title);
    }

    public void switchToSegmentCenterView() {
        centerView.switchToSegmentCenterView();
    }

    public void switchToTextCenterView() {
        centerView.switchToTextCenterView();
    }

    static final void initViewsBody(UploadDataConditionActionBar bar, JoinPoint point) throws Throwable {
        bar.callSuperInitViews();
        // Empties titleLayout after the superclass setup, so the center view becomes its only
        // child.
        bar.titleLayout.removeAllViews();
        bar.titleLayout.addView(bar.createCenterView());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner FrameLayout that stacks the segment selector and the title view; both children are
     * created in initComponentBody, so every method here relies on the constructor having
     * finished.
     */
    class CenterView extends FrameLayout {
        private static JoinPoint.StaticPart joinPoint = null;
        private SegmentSelectView segmentSelectView;
        private TextView titleView;

        static {
            initJoinPoints();
        }

        public CenterView(Context context) throws Throwable {
            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("UploadDataConditionActionBar.java", CenterView.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.scan.UploadDataConditionActionBar$CenterView", "", "", "", "void"), 68);
        }

        private TextView createTitleView() {
            TextView textView = new TextView(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            // Raw pixels, because spToPx has already converted the 18sp size.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18.0f));
            // A long title stays on one line and is cut in the middle instead of wrapping.
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setTextColor(getTextColor());
            return textView;
        }

        // Runs the body through the SafeAspectJ around advice.
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(joinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new UploadDataConditionActionBar$CenterView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        public void changeSelect(int i) {
            segmentSelectView.setIndexSelect(i);
        }

        public void reset() {
            segmentSelectView.reset();
        }

        public void setOnSelectChangedListener(SegmentSelectView.OnSelectChangedListener onSelectChangedListener) {
            segmentSelectView.setOnSelectChangedListener(onSelectChangedListener);
        }

        public void setTitle(String title) {
            titleView.setText(title);
        }

        public void switchToSegmentCenterView() {
            // GONE removes the title from layout, so the selector is the only child that takes
            // space.
            titleView.setVisibility(GONE);
            segmentSelectView.setVisibility(VISIBLE);
        }

        public void switchToTextCenterView() {
            segmentSelectView.setVisibility(GONE);
            titleView.setVisibility(VISIBLE);
        }

        static final void initComponentBody(CenterView view, JoinPoint point) throws Throwable {
            // Fixes the bar at 59dp high, with the width wrapping its children, centered in the
            // parent.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, ResourcesManager.instance().dipToPx(59.0f));
            layoutParams.gravity = Gravity.CENTER;
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            view.segmentSelectView = new SegmentSelectView(view.getContext());
            LayoutParams layoutParams2 = new LayoutParams(ResourcesManager.instance().dipToPx(200.0f), ResourcesManager.instance().dipToPx(29.0f));
            layoutParams2.gravity = Gravity.CENTER;
            view.segmentSelectView.setLayoutParams(layoutParams2);
            // Colors invert on selection: unselected buttons get a colorPrimary background with
            // white text, and the selected one gets a white background with colorPrimary text (-1
            // is the ARGB int for opaque white).
            SegmentSelectView.ColorsModel colorsModel = new SegmentSelectView.ColorsModel();
            colorsModel.setNormalBgColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            colorsModel.setSelectedBgColor(-1);
            colorsModel.setNormalTextColor(-1);
            colorsModel.setSelectTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            view.segmentSelectView.setColorsModel(colorsModel);
            view.segmentSelectView.setButtons("上传中", "已上传");
            view.titleView = view.createTitleView();
            view.addView(view.segmentSelectView);
            // Added after the selector, so the title is drawn on top of it.
            view.addView(view.titleView);
            // The view starts in title mode, with the selector hidden.
            view.switchToTextCenterView();
        }
    }

    /**
     * A static method can't call super.initViews(), so initViewsBody reaches the superclass
     * implementation through this instance helper.
     */
    private void callSuperInitViews() {
        super.initViews();
    }
}
