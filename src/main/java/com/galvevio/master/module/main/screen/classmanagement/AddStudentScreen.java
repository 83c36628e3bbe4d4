/*
 * A Screen whose action bar, content view and back-button handling each run through SafeAspectJ's
 * around advice. Each of those overrides builds a JoinPoint from a static descriptor and packs
 * {this, joinPoint} into a matching closure, and the advice reaches the static *Body method
 * through it. The content view is created once and kept in contentView, which receiveCommand and
 * resetScreen then use, so both need createContent to have run first. Back navigation and the
 * view's own events go out through the observer given at construction.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddStudentScreen extends Screen {
    /**
     * Descriptors of the three traced methods; they stay null until the static initializer runs
     * initStaticParts, which happens before any instance method can build a JoinPoint from them.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart backButtonClickPart = null;

    /**
     * Set only by createContentBody; it is null until createContent has run at least once.
     */
    private AddStudentContentView contentView;

    static {
        initStaticParts();
    }

    public AddStudentScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    // Join point descriptors used by the traced methods below
    private static void initStaticParts() {
        Factory factory = new Factory("AddStudentScreen.java", AddStudentScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.classmanagement.AddStudentScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 34);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.classmanagement.AddStudentScreen", "", "", "",
                "android.view.ViewGroup"), 46);
        backButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionBackButtonClick",
                "com.galvevio.master.module.main.screen.classmanagement.AddStudentScreen", "", "", "", "void"), 73);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("class-screen", "add-student");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            // The descriptor, this as both this and target, and no arguments, since createContent
            // takes none.
            JoinPoint joinPoint = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The state order {this, joinPoint} must match the indexes
            // AddStudentScreen$AjcClosure3.run reads; the advice returns Object, so the result is
            // cast back to ViewGroup.
            return (ViewGroup) aspect.aroundJoinPoint(new AddStudentScreen$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The generic sneakyThrow lets a checked Throwable from the advice leave this method
            // undeclared, and the leading throw tells the compiler the method ends here without a
            // return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean handleMessage(int tag, IContainer args, IContainer obj) {
        return super.handleMessage(tag, args, obj);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Same pattern as createContent, with AddStudentScreen$AjcClosure1 leading to
            // createMainActionBarBody.
            return (MainActionBar) aspect.aroundJoinPoint(new AddStudentScreen$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected BottomBar createBottomBar() {
        // Supplies null for the bottom bar.
        return null;
    }

    @Override
    public void onMainActionBackButtonClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(backButtonClickPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The advice result is discarded because the resumed body is void.
            aspect.aroundJoinPoint(new AddStudentScreen$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer args, IContainer result) {
        // Stays false for any command id other than 441, so those are reported as not handled.
        boolean handle = false;
        switch (commandId) {
            case 441:
                // Reads the message text under key 129 and casts it to String; a value of another
                // type fails with ClassCastException.
                String msg = (String) args.get(129);
                // Uses the cached content view, so this needs createContent to have run before the
                // command arrives.
                contentView.updateTip(msg);
                handle = true;
                break;
        }
        return handle;
    }

    public void resetScreen() {
        // Like receiveCommand, this relies on contentView having been created by createContent.
        contentView.reset();
    }

    static final ViewGroup createContentBody(AddStudentScreen screen, JoinPoint joinPoint) throws Throwable {
        // Builds the view only on the first call; later calls return the same instance, so its
        // state survives repeated createContent calls.
        if (screen.contentView == null) {
            screen.contentView = new AddStudentContentView(screen.getContext(), screen);
        }
        return screen.contentView;

    }

    static final MainActionBar createMainActionBarBody(AddStudentScreen screen, JoinPoint joinPoint) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("\u6dfb\u52a0\u5b66\u751f");
        return mainActionBar;
    }

    static final void onBackButtonClickBody(AddStudentScreen screen, JoinPoint joinPoint) {
        // Back clicks are not handled here but forwarded to the observer as message -2 with no
        // arguments.
        screen.observer.handleMessage(-2, null, null);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown unchanged;
        // callers infer T as RuntimeException.
        throw (T) thrown;
    }
}
