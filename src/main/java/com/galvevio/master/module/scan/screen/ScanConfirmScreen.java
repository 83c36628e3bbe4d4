/*
 * Shows a screen for checking a scan result: it switches the action bar's title and action button
 * 7 between a transform state and a succeeded state, and passes detect results and a student to
 * its content view. Building the content view and action bar, and handling back clicks,
 * action-button clicks and detach, each go through SafeAspectJ's aroundJoinPoint with a closure
 * whose run calls a matching static advice method here. The create advice methods fill the
 * contentView and mainActionBar fields that the state and update methods dereference, so those
 * must exist before such calls. User actions reach the observer as numeric messages.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.manager.bean.StudentBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScanConfirmScreen extends Screen {
    /**
     * Join point descriptions for the five wrapped methods. Each is passed to Factory.makeJP on
     * every call, so all must be set before any wrapped method runs.
     */
    private static JoinPoint.StaticPart createMainActionBarStaticPart = null;
    private static JoinPoint.StaticPart createContentStaticPart = null;
    private static JoinPoint.StaticPart backButtonClickStaticPart = null;
    private static JoinPoint.StaticPart actionButtonClickStaticPart = null;
    private static JoinPoint.StaticPart afterPopStaticPart = null;

    static {
        // Runs after the five "= null" initializers above because static initializers run in
        // textual order. If this block were placed before them, those initializers would reset the
        // parts to null.
        initStaticParts();
    }

    /**
     * Set only by adviceCreateContent and adviceCreateMainActionBar. Until then they are null, so
     * the state and update methods below would throw NullPointerException.
     */
    private ScanResultCheckScreenContentView contentView;
    private MainActionBar mainActionBar;


    @Override
    public boolean receiveCommand(int command, IContainer sender, IContainer data) {
        // Handles no commands and returns false for every one.
        return false;
    }

    public ScanConfirmScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    public void detectSucceedState() {
        mainActionBar.setTitle("核对扫描结果");
        // Id 7 is the action button added in adviceCreateMainActionBar. It is enabled here and
        // disabled in detectToTransformState, so it is clickable only after detection has
        // succeeded.
        mainActionBar.setActionButtonEnabled(7, true);
        contentView.detectSucceedState();
    }

    public void detectToTransformState() {
        mainActionBar.setTitle("正在解析答题卡");
        mainActionBar.setActionButtonEnabled(7, false);
        contentView.detectToTransformState();
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("local-scanner", "local-scanner-check");
    }

    // Woven method: the real work runs in adviceCreateContent through SafeAspectJ's around advice
    @Override
    protected ViewGroup createContentContainer() {
        try {
            // The state order, screen then join point, must match the casts in
            // ScanConfirmScreenCreateContentClosure.run, or that cast fails.
            JoinPoint joinPoint = Factory.makeJP(createContentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new ScanConfirmScreenCreateContentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw only satisfies flow analysis. Its generic type
            // lets a checked Throwable from the advice leave without being declared.
            throw rethrow(throwable);
        }
    }

    public void initDetectTransformResult(DetectResult result) {
        // Enters the transform state first, disabling action 7, and only then hands the result to
        // the content view.
        detectToTransformState();
        contentView.initDetectTransformResult(result);
    }

    @Override
    protected BottomBar createBottomBar() {
        // Always null, so this screen supplies no bottom bar of its own.
        return null;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new ScanConfirmScreenCreateMainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    @Override
    public void onMainActionBackButtonClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(backButtonClickStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new ScanConfirmScreenBackButtonClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    public void setName(StudentBean studentBean) {
        contentView.setName(studentBean);
    }

    public void updateDetectResult(DetectResult detectResult) {
        contentView.updateDetectResult(detectResult);
    }

    public void updateDetectSucceedResult(DetectResult result) {
        detectSucceedState();
        contentView.updateDetectSucceedResult(result);
    }



    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            // The id is boxed with Conversions.intObject both for the join point arguments and for
            // the closure state. The closure unboxes state[1] with Conversions.intValue, and the
            // join point sits last, at state[3].
            JoinPoint joinPoint = Factory.makeJP(actionButtonClickStaticPart, this, this,
                    Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(actionButtonId), actionView, joinPoint};
            aspect.aroundJoinPoint(new ScanConfirmScreenMainActionButtonClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onDetach() {
        try {
            JoinPoint joinPoint = Factory.makeJP(afterPopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new ScanConfirmScreenAfterPopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScanConfirmScreen.java", ScanConfirmScreen.class);
        // The first argument of each signature is the modifier bits as a string, 4 for protected
        // and 1 for public, matching the declarations above. Parameter types and names are
        // colon-separated, as in int:android.view.View with actionButtonId:actionView.
        createMainActionBarStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.scan.screen.ScanConfirmScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 40);
        createContentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.scan.screen.ScanConfirmScreen", "", "", "", "android.view.ViewGroup"), 57);
        backButtonClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionBackButtonClick", "com.galvevio.master.module.scan.screen.ScanConfirmScreen", "", "", "", "void"), 72);
        actionButtonClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionButtonClick", "com.galvevio.master.module.scan.screen.ScanConfirmScreen", "int:android.view.View", "actionButtonId:actionView", "", "void"), 77);
        afterPopStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDetach", "com.galvevio.master.module.scan.screen.ScanConfirmScreen", "", "", "", "void"), 117);
    }

    static final ViewGroup adviceCreateContent(ScanConfirmScreen scanConfirmScreen, JoinPoint joinPoint) throws Throwable {
        // Stores the view before returning it so the state and update methods can reach it. The
        // screen itself is the view's second constructor argument.
        scanConfirmScreen.contentView = new ScanResultCheckScreenContentView(scanConfirmScreen.getContext(), scanConfirmScreen);
        return scanConfirmScreen.contentView;
    }

    static final MainActionBar adviceCreateMainActionBar(ScanConfirmScreen scanConfirmScreen, JoinPoint joinPoint) {
        Context context = scanConfirmScreen.getContext();
        // Kept in mainActionBar so detectSucceedState and detectToTransformState can retitle the
        // bar and toggle its button.
        scanConfirmScreen.mainActionBar = new MainActionBar(context, scanConfirmScreen);
        scanConfirmScreen.mainActionBar.setTitle("核对扫描结果");
        ActionButton actionButton = new ActionButton(scanConfirmScreen.getContext());
        actionButton.setText("我要报错");
        // Id 7 ties this button to the enable calls in the state methods and to the check in
        // adviceMainActionButtonClick.
        actionButton.setActionId(7);
        scanConfirmScreen.mainActionBar.setActionButton(actionButton);
        return scanConfirmScreen.mainActionBar;
    }

    static final void adviceBackButtonClick(ScanConfirmScreen scanConfirmScreen, JoinPoint joinPoint) {
        // Sends message -2 to the observer with null sender and data.
        scanConfirmScreen.observer.handleMessage(-2, null, null);
    }

    static final void adviceMainActionButtonClick(ScanConfirmScreen scanConfirmScreen, int i, View view, JoinPoint joinPoint) {
        // Only id 7 is handled, and clicking it calls handleMessage(298, null, null). Any other id
        // does nothing.
        if (i == 7) {
            scanConfirmScreen.observer.handleMessage(298, null, null);
        }
    }

    static final void adviceAfterPop(ScanConfirmScreen scanConfirmScreen, JoinPoint joinPoint) {
        // Runs the base detach first, then resets the content view. contentView must already be
        // built, or reset throws NullPointerException.
        scanConfirmScreen.superOnDetach();
        scanConfirmScreen.contentView.reset();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static advice method cannot call super.onDetach() itself, so this instance method makes
     * that call for adviceAfterPop.
     */
    private void superOnDetach() {
        super.onDetach();
    }

}
