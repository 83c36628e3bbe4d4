/*
 * Full-width TextView showing a fixed tip line. The constructor calls initComponent, which builds
 * a join point and hands a closure to SafeAspectJ's around advice. When the advice proceeds, the
 * closure calls applyLayout, which sets a 46dp height, 16sp centred text, the text colour and the
 * message. The view is only styled if the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GradingRefreshTipView extends TextView {
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GradingRefreshTipView.java", GradingRefreshTipView.class);
        // Built once in the static initializer, so each construction only creates the per-call
        // join point.
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classtestreport.GradingRefreshTipView", "", "", "", "void"), 24);
    }

    public GradingRefreshTipView(Context context) {
        super(context);
        initComponent();
    }

    private void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The setup runs inside the advice; this view and the join point are packed in the
            // order the closure reads them.
            aspect.aroundJoinPoint(new GradingRefreshTipView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes any Throwable from the advice on unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    static final void applyLayout(GradingRefreshTipView container, JoinPoint jp) {
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(46.0f)));
        // spToPx already returns pixels, so COMPLEX_UNIT_PX stops setTextSize from scaling the
        // size a second time.
        container.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0f));
        container.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        container.setGravity(Gravity.CENTER);
        container.setText("正在判卷中,下拉刷新");
    }

    /**
     * Erased cast that lets a checked Throwable leave without wrapping; the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
