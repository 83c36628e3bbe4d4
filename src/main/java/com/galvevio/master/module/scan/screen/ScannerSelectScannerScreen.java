/*
 * Screen for choosing a scanner: it builds an action bar with an empty title and a
 * ScannerSelectScannerContentView, then updates them from commands. Both create methods route
 * through an AspectJ join point and SafeAspectJ.aroundJoinPoint, whose closures call the static
 * bodies that build the views and store them in fields. receiveCommand relies on those fields.
 * Command 268 pushes a new scan result list into the content view, and command 267 sets the action
 * bar title. Any other command is reported as unhandled.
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

public class ScannerSelectScannerScreen extends Screen {
    /**
     * Static parts for the two create methods, built once by the static initializer before any
     * instance can call them.
     */
    private static JoinPoint.StaticPart createMainActionBarStaticPart = null;
    private static JoinPoint.StaticPart createContentStaticPart = null;
    /**
     * Set by createMainActionBarBody; receiveCommand writes the title through it, so it must be
     * built before command 267 arrives.
     */
    private MainActionBar actionBar19;
    /**
     * Created lazily in createContentContainerBody and kept for the screen's life; command 268
     * updates it.
     */
    private ScannerSelectScannerContentView contentView;

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("ScannerSelectScannerScreen");
    }

    static {
        initStaticParts();
    }

    public ScannerSelectScannerScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarStaticPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure returns the body's result as Object, so the cast to MainActionBar
            // depends on aroundJoinPoint passing that value back.
            return (MainActionBar) safeAspectJ.aroundJoinPoint(new ScannerSelectScannerScreen$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final MainActionBar createMainActionBarBody(ScannerSelectScannerScreen scannerSelectScannerScreen, JoinPoint joinPoint) {
        // A new action bar is built on each call, replacing the one stored before.
        scannerSelectScannerScreen.actionBar19 = new MainActionBar(scannerSelectScannerScreen.getContext(), scannerSelectScannerScreen);
        // The title starts empty and is filled in only when command 267 arrives.
        scannerSelectScannerScreen.actionBar19.setTitle("");
        return scannerSelectScannerScreen.actionBar19;
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentStaticPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (ViewGroup) safeAspectJ.aroundJoinPoint(new ScannerSelectScannerScreen$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ViewGroup createContentContainerBody(ScannerSelectScannerScreen scannerSelectScannerScreen, JoinPoint joinPoint) {
        // The null check makes repeated calls return the same content view rather than building a
        // second one.
        if (scannerSelectScannerScreen.contentView == null) {
            scannerSelectScannerScreen.contentView = new ScannerSelectScannerContentView(scannerSelectScannerScreen.getContext(), scannerSelectScannerScreen);
        }
        return scannerSelectScannerScreen.contentView;
    }

    @Override
    public boolean receiveCommand(int commandType, IContainer args, IContainer result) {
        // Command 268 reads a List from key 90; command 267 reads a String from key 70. Both
        // return true. Any other type, such as 300, returns false without touching args. Each
        // branch assumes the matching create method has run, since the fields are null until then.
        if (commandType == 268) {
            this.contentView.updateScanResults((List) args.get(90));
            return true;
        } else if (commandType != 267) {
            return false;
        } else {
            this.actionBar19.setTitle((String) args.get(70));
            return true;
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerSelectScannerScreen.java", ScannerSelectScannerScreen.class);
        // Both signatures use modifier code "4" and no parameters, matching the two protected,
        // argument-free create methods.
        createMainActionBarStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.scan.screen.ScannerSelectScannerScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 37);
        createContentStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.scan.screen.ScannerSelectScannerScreen", "", "", "", "android.view.ViewGroup"), 44);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast is erased, any throwable is rethrown unwrapped; the return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
