/*
 * Android screen for handling scan results. Each lifecycle hook here (createContent,
 * createMainActionBar, onAfterPop) packs the screen and a JoinPoint into an Object array, wraps it
 * in a matching closure and passes it to the SafeAspectJ aspect. The closure's run calls back into
 * a static build or reset method in this class, which does the real work. The built views are
 * cached in contentView and actionBar, and receiveCommand and the pop reset dereference them, so
 * the create hooks must run before any command arrives or the screen is popped.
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

public class ScannerScanResultHandleScreen extends Screen {
    /**
     * Static join-point descriptors, one per intercepted method. The static initializer fills them
     * once, and every Factory.makeJP call reuses them.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onAfterPopPart = null;

    /**
     * Assigned only inside buildContent, so it stays null until createContent's closure has run.
     * receiveCommand and resetContent use it without a null check.
     */
    private ScannerScanResultHandleScreenContentView contentView;
    /**
     * Assigned only inside buildMainActionBar; the title changes in receiveCommand depend on that
     * having happened.
     */
    private MainActionBar actionBar;

    static {
        initJoinPointParts();
    }

    public ScannerScanResultHandleScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Reached from the content closure's run with the screen cast from state[0]. It creates the
     * content view and caches it in contentView in the same expression so later commands can reach
     * it. The JoinPoint argument is not read.
     */
    static final ViewGroup buildContent(ScannerScanResultHandleScreen screen, JoinPoint point) throws Throwable {
        return screen.contentView = new ScannerScanResultHandleScreenContentView(screen.getContext(), screen);
    }

    static final MainActionBar buildMainActionBar(ScannerScanResultHandleScreen screen, JoinPoint point) {
        return screen.actionBar = new MainActionBar(screen.getContext(), screen);
    }

    /**
     * Being static, it cannot use super directly, so it runs the base pop handling through
     * superOnAfterPop first and only then resets the content view.
     */
    static final void resetContent(ScannerScanResultHandleScreen screen, JoinPoint point) {
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    /**
     * Uses the AspectJ Factory to build a method-execution static part for each intercepted
     * method. Each signature gives the method name, declaring class, empty parameter and exception
     * lists, and return type.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("ScannerScanResultHandleScreen.java", ScannerScanResultHandleScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 36);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreen", "", "", "",
                "android.view.ViewGroup"), 42);
        onAfterPopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreen", "", "", "", "void"), 77);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("remote-scanner", "remote-scanner-handle");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            // A new JoinPoint is built on every call, with this as both the executing object and
            // the target. The array order {screen, point} must match the indexes the closure's run
            // casts.
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new ScannerScanResultHandleScreenContentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only tells the compiler the method
            // cannot end without a value, and any checked Throwable from the closure passes out
            // unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new ScannerScanResultHandleScreenMainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean receiveCommand(int commandCode, IContainer args, IContainer callback) {
        // Returns true for a handled code and false otherwise. The payload is read from args by
        // integer key and cast without checks, so a value of the wrong type throws
        // ClassCastException.
        switch(commandCode) {
            case 293: {
                // Codes 293 and 331 both read the list under key 92; 293 passes it to
                // updateNoHandle and 331 to updateUnRecongized.
                List noMatchedCards = (List) args.get(92);
                contentView.updateNoHandle(noMatchedCards);
            }
            return true;
            case 331: {
                List noMatchedCards = (List) args.get(92);
                contentView.updateUnRecongized(noMatchedCards);
            }
            return true;
            case 252:{
                Integer scannerError = (Integer) args.get(102);
                // The error code picks the action-bar title: 1 gives 扫描失败, and any other value,
                // such as 2, gives 未匹配答题卡.
                if (scannerError == 1){
                    actionBar.setTitle("扫描失败");
                } else {
                    actionBar.setTitle("未匹配答题卡");
                }
            }
        }
        return false;
    }

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // Nothing is returned because the hook is void; the closure's run yields null.
            aspect.aroundJoinPoint(new ScannerScanResultHandleScreenOnDetachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original Throwable is
        // thrown as is. At the call sites T is inferred as an unchecked type, so callers declare
        // nothing.
        throw (T) thrown;
    }

    /**
     * Private bridge that lets the static resetContent call the base-class onAfterPop, which a
     * static method cannot reach through super.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }
}
