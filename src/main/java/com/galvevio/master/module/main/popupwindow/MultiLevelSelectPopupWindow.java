/*
 * A full-screen, focusable, transparent popup that hosts a MultiLevelSelectView inside a
 * FrameLayout. The constructor configures the window, then calls initComponent, whose body runs
 * inside SafeAspectJ's around advice and installs rootLayout as the content view; initTheme and
 * initListener follow but do nothing. initMultiLevelView relies on that rootLayout, since it adds
 * the selection view to it. It builds the view at most once, wrapping the caller's list in a
 * converter.
 */
package com.galvevio.master.module.main.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.component.MultiLevelSelectView;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MultiLevelSelectPopupWindow extends PopupWindow implements SszViewContract {
    /**
     * Set in the static initializer, so initComponent, which the constructor calls, finds its
     * static join point already made.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    private FrameLayout          rootLayout;
    private MultiLevelSelectView multiLevelView;
    private Context              context;
    private IObserver            iObserver;

    static {
        initJoinPoints();
    }

    public MultiLevelSelectPopupWindow(Context context, IObserver iObserver) {
        super(context);
        this.context = context;
        this.iObserver = iObserver;

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);

        // initComponent has to run here because it creates rootLayout, the parent that
        // initMultiLevelView adds the selection view to.
        initComponent();
        initTheme();
        initListener();
    }

    private static void initJoinPoints() {
        Factory factory;
        initComponentJoinPoint = (factory = new Factory("MultiLevelSelectPopupWindow.java", MultiLevelSelectPopupWindow.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                "com.galvevio.master.module.main.popupwindow.MultiLevelSelectPopupWindow", "", "", "", "void"), 61);
    }

    // Runs initComponentBody through the SafeAspectJ around advice.
    @Override
    public void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiLevelSelectPopupWindow$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void initMultiLevelView(final List<String> levelData) throws Throwable {
        // Null data is ignored, and once the view exists further calls do nothing, so a later list
        // never replaces the first.
        if(levelData != null && multiLevelView == null) {

            // The converter keeps the caller's list by reference, so changes made to that list
            // afterwards show up in any later convert call.
            multiLevelView = new MultiLevelSelectView.Builder()
                    .initLevelData(new MultiLevelSelectPopupWindow$1(this, levelData)).build(context);
            rootLayout.addView(multiLevelView);
        }
    }

    /**
     * Static body that works on the given window's fields; it reads context, so the constructor
     * must have set context first, as it does.
     */
    static final void initComponentBody(MultiLevelSelectPopupWindow window, JoinPoint joinPoint) {
        window.rootLayout = new FrameLayout(window.context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.rootLayout.setLayoutParams(layoutParams);

        window.setContentView(window.rootLayout);
    }

    @Override
    public void initLanguage() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initTheme() {

    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
