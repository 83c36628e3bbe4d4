/*
 * Screen showing scanning progress. createContent, createMainActionBar, onAfterPop and the public
 * setContent each pack their arguments and a JoinPoint into an Object array and pass a matching
 * closure to the SafeAspectJ aspect. The closure's run then calls a static method here that builds
 * views, resets content or sets the title. The built views are cached in contentView and
 * actionBar, so the create hooks must run before any command, pop or setContent call.
 * receiveCommand starts and finishes scans, applies progress updates and reports whether a scan is
 * running.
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
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScannerScanningScreen extends Screen {
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onAfterPopPart = null;
    /**
     * The fourth static part covers setContent. Its signature also records the String parameter
     * paperTitle, so its JoinPoint is built with that argument.
     */
    private static JoinPoint.StaticPart setContentPart = null;

    /**
     * Set only by buildContent. receiveCommand's scan commands and resetContent dereference it
     * without a null check.
     */
    private ScannerScanningScreenContentView contentView;
    /**
     * Set only by buildMainActionBar; applyContent writes the paper title into it.
     */
    private MainActionBar actionBar;

    static {
        initJoinPointParts();
    }

    public ScannerScanningScreen(Context context, IObserver observer) {
        super(context, observer);
        // Applied in the constructor, so the setting is already in place before createContent runs
        // or any command arrives.
        setSwipeBackEnable(false);
    }

    static final ViewGroup buildContent(ScannerScanningScreen screen, JoinPoint point) throws Throwable {
        return screen.contentView = new ScannerScanningScreenContentView(screen.getContext(), screen);
    }

    static final MainActionBar buildMainActionBar(ScannerScanningScreen screen, JoinPoint point) {
        return screen.actionBar = new MainActionBar(screen.getContext(), screen);
    }

    /**
     * Runs the base pop handling first through superOnAfterPop, then resets the scanning content
     * view; a static method has no super access of its own.
     */
    static final void resetContent(ScannerScanningScreen screen, JoinPoint point) {
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    /**
     * One method-execution static part per intercepted method. setContent's part differs from the
     * others by carrying one parameter type and name.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("ScannerScanningScreen.java", ScannerScanningScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.scan.screen.ScannerScanningScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 38);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.scan.screen.ScannerScanningScreen", "", "", "", "android.view.ViewGroup"), 44);
        onAfterPopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.scan.screen.ScannerScanningScreen",
                "", "", "", "void"), 92);
        setContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContent", "com.galvevio.master.module.scan.screen.ScannerScanningScreen",
                "java.lang.String", "paperTitle", "", "void"), 97);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("remote-scanner", "remote-scanner-result");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            // A new JoinPoint is built on every call. The closure expects the screen at state[0]
            // and the JoinPoint at state[1].
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new ScannerScanningScreenContentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new ScannerScanningScreenMainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean receiveCommand(int commandCode, IContainer args, IContainer callback) {
        // Returns true for the five handled codes and false for any other; code 250 is accepted
        // without any action.
        switch (commandCode){
            case 250:
                // Accepted without further handling.
                return true;
            case 284:{
                // The progress payload holds the list under key 92, the index under 106, the total
                // under 107 and the map under 108. update takes them in the order list, map,
                // index, total, not in key order. Keys 106 and 107 must hold Integer values,
                // because the int casts unbox them.
                List answerCards = (List) args.get(92);
                int processIndex = (int) args.get(106);
                int total = (int) args.get(107);
                Map scanStatistics = (Map) args.get(108);
                contentView.update(answerCards, scanStatistics, processIndex, total);
            }
            return true;
            case 285:
                // Codes 285 and 286 mirror each other: 285 disables back before startScan, and 286
                // re-enables it before finishScan.
                setBackEnable(false);
                contentView.startScan();
            return true;
            case 286:
                setBackEnable(true);
                contentView.finishScan();
            return  true;
            case 298:
                // A query command: the answer goes into callback under key 94 instead of the
                // return value, so callback must be non-null for code 298.
                callback.put(94, contentView.isScanning());
                return  true;
            default:return false;
        }
    }

    private void setBackEnable(boolean enable){
    }

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ScannerScanningScreenOnDetachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry that routes the paper title through the aspect. The state array puts paperTitle
     * at index 1 and the JoinPoint at index 2, the indexes the apply closure casts.
     */
    public void setContent(String paperTitle){
        try {
            JoinPoint point = Factory.makeJP(setContentPart, this, this, paperTitle);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, paperTitle, point};
            aspect.aroundJoinPoint(new ScannerScanningScreenApplyContentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Needs actionBar to have been built by createMainActionBar first; it writes paperTitle
     * straight into the title.
     */
    static final void applyContent(ScannerScanningScreen screen, String paperTitle, JoinPoint point) {
        screen.actionBar.setTitle(paperTitle);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables from the closures pass out of the intercepted
        // methods without being declared.
        throw (T) thrown;
    }

    private void superOnAfterPop() {
        super.onAfterPop();
    }
}
