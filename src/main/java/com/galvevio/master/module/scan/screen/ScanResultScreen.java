/*
 * Hosts a ScanResultScreenContentView under an action bar with a fixed title, and passes lists of
 * items into it. createMainActionBar, createContent and onAfterPop each build a join point and
 * hand a closure to SafeAspectJ's around advice, which reaches the matching Body method when it
 * runs the closure. receiveCommand handles code 233 only, and onAfterPop resets the content view
 * after the base pop handling.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanResultScreen extends Screen {

    /**
     * Assigned only in createContentBody; receiveCommand and onDetachBody both use it, so they
     * rely on createContent having run first.
     */
    private ScanResultScreenContentView contentView;

    static final ViewGroup createContentBody(ScanResultScreen scanResultScreen, JoinPoint createContentJoinPoint) throws Throwable {
        // The screen itself is passed to the content view as its observer.
        scanResultScreen.contentView = new ScanResultScreenContentView(scanResultScreen.getContext(), scanResultScreen);
        return scanResultScreen.contentView;
    }

    static final MainActionBar buildMainActionBarBody(ScanResultScreen scanResultScreen, JoinPoint buildMainActionBarJoinPoint) {
        MainActionBar mainActionBar = new MainActionBar(scanResultScreen.getContext(), scanResultScreen);
        mainActionBar.setTitle("扫描历史");
        return mainActionBar;
    }

    /**
     * Calls the base Screen's onAfterPop directly rather than this class's override, so it does
     * not pass back through the aspect, and then resets the content view.
     */
    void onDetachBody(JoinPoint onDetachJoinPoint) {
        super.onAfterPop();
        contentView.reset();
    }

    private static JoinPoint.StaticPart createMainActionBarJoinPoint;

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint createMainActionBarJoinPoint0 = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            return (MainActionBar) SafeAspectJ.aspectOf().aroundJoinPoint(new CreateMainActionBarClosure(new Object[]{this, createMainActionBarJoinPoint0}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart createContentJoinPoint;

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint createContentJoinPoint0 = Factory.makeJP(createContentJoinPoint, this, this);
            return (ViewGroup) SafeAspectJ.aspectOf().aroundJoinPoint(new CreateContentClosure(new Object[]{this, createContentJoinPoint0}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onDetachJoinPoint;

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint onDetachJoinPoint0 = Factory.makeJP(onDetachJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new OnDetachClosure(new Object[]{this, onDetachJoinPoint0}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public ScanResultScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Returns a new bean on every call, built from two fixed identifier strings.
        return new ScreenStatisticBean("local-scanner", "local-scanner-result");
    }

    @Override
    public boolean receiveCommand(int what, IContainer inData, IContainer returnData) {
        // Returns true only for code 233 and leaves every other code unconsumed. For 233, inData
        // must be non-null, and its entry under key 128 must be a List or null, because the cast
        // throws ClassCastException for any other type.
        boolean consumed = false;
        switch (what) {
            case 233:
                List items = (List) inData.get(128);
                contentView.update(items);
                consumed = true;
                break;
            default:
                consumed = false;
                break;
        }
        return consumed;
    }

    // Rethrows checked throwables from the aspect without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // In these signatures the modifier "4" marks the three intercepted methods as protected.
        Factory factory = new Factory("ScanResultScreen.java", ScanResultScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.scan.screen.ScanResultScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 35);
        createContentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.scan.screen.ScanResultScreen", "", "", "", "android.view.ViewGroup"), 42);
        onDetachJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.scan.screen.ScanResultScreen", "", "", "", "void"), 62);
    }
}
