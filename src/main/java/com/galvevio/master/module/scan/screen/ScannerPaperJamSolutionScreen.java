/*
 * Shows a fixed help screen with the steps for clearing a paper jam. The two build hooks,
 * createContent and createMainActionBar, each make an AspectJ join point and pass a closure to
 * SafeAspectJ's around advice. When the advice proceeds, the closure calls back into the static
 * createContentView or buildActionBar, and those build the real views. The static join point parts
 * are filled once, when the class loads. The screen handles no commands.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScannerPaperJamSolutionScreen extends Screen {

    // Join point metadata used by the around advice of the woven methods
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;

    /**
     * Set only by createContentView, so it is null until the base Screen calls createContent.
     */
    private ScannerPaperJamSolutionScreenContentView contentView;

    static {
        // Has to run before the first createContent or createMainActionBar call, because
        // Factory.makeJP takes these static parts.
        initStaticParts();
    }

    public ScannerPaperJamSolutionScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Real body of createContent, reached only through the closure; it also keeps the content view
     * on the screen. The join point is passed along but not read here.
     */
    static final ViewGroup createContentView(ScannerPaperJamSolutionScreen screen, JoinPoint point) throws Throwable {
        screen.contentView = new ScannerPaperJamSolutionScreenContentView(screen.getContext());
        return screen.contentView;
    }

    /**
     * Real body of createMainActionBar: the title reads "Solution for paper jam", and no action
     * button is added.
     */
    static final MainActionBar buildActionBar(ScannerPaperJamSolutionScreen screen, JoinPoint point) {
        MainActionBar actionBar = new MainActionBar(screen.getContext(), screen);
        actionBar.setTitle("卡纸的解决方法");
        return actionBar;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerPaperJamSolutionScreen.java", ScannerPaperJamSolutionScreen.class);
        // The modifier string "4" matches java.lang.reflect.Modifier.PROTECTED, as both methods
        // are protected; the three empty strings are the parameter types, parameter names and
        // exceptions, since neither method takes any.
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.scan.screen.ScannerPaperJamSolutionScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 30);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.scan.screen.ScannerPaperJamSolutionScreen", "", "", "",
                "android.view.ViewGroup"), 37);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("ScannerPaperJamSolutionScreen");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The advice's return value is cast back to ViewGroup, so an advice that returned
            // anything else would throw ClassCastException here.
            return (ViewGroup) aspect.aroundJoinPoint(new ScannerPaperJamSolutionScreen$CreateContentViewClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice or the view constructor is rethrown unchanged, even
            // though the override declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new ScannerPaperJamSolutionScreen$BuildActionBarClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean receiveCommand(int command, IContainer addition, IContainer response) {
        // Returns false for every command, so this screen never claims one.
        return false;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as it is; the RuntimeException
        // return type only lets callers write "throw".
        throw (T) thrown;
    }

}
