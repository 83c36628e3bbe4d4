/*
 * Shows a details screen whose content view displays a stage, title, description and date received
 * through a command. Each of the three overridden hooks builds a JoinPoint from a static
 * descriptor and packs the screen and that point into a closure. It then passes the closure to
 * SafeAspectJ's around advice, and the closure calls the matching static method that holds the
 * real body. The static initializer builds the descriptors before any hook runs. Command 3003
 * copies container values into fields and pushes them to the content view, which createContent
 * must have created first.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VocationJobWaitingStartScreen extends Screen {

    /**
     * Built once by initStaticParts and read by makeJP on every hook call.
     */
    private static JoinPoint.StaticPart onAfterPopPoint = null;
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;

    /**
     * Filled by readContainer; a key missing from the container leaves the previous value in
     * place.
     */
    private String date;
    private String title;
    private String description;
    private int stage;

    /**
     * Created lazily by createContentBody; resetContent and update both dereference it, so they
     * rely on createContent having run.
     */
    private VocationJobWaitingStartContentView contentView;

    static {
        initStaticParts();
    }

    public VocationJobWaitingStartScreen(Context context, IObserver screenObserver) {
        super(context, screenObserver);
    }

    /**
     * Real body of createMainActionBar, reached through ActionBarClosure; the bar gets a fixed
     * title and this screen as its second constructor argument.
     */
    static final MainActionBar buildActionBar(VocationJobWaitingStartScreen screen, JoinPoint joinPoint) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("详情");
        return mainActionBar;
    }

    /**
     * Real body of onAfterPop: the superclass hook runs first, then the content view is cleared.
     */
    static final void resetContent(VocationJobWaitingStartScreen screen, JoinPoint point) {
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    @Override
    protected void onAfterPop() {
        try {
            // The screen is passed as both the executing object and the target, and the state
            // order must match the index reads in AfterPopClosure.
            JoinPoint point = Factory.makeJP(onAfterPopPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new AfterPopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("VocationJobWaitingStartScreen");
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The cast is needed because aroundJoinPoint returns Object; ActionBarClosure supplies
            // the MainActionBar.
            return (MainActionBar) aspect.aroundJoinPoint(new ActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The view is built only on the first call, so later calls return the same root view with its
     * state kept.
     */
    static final ViewGroup createContentBody(VocationJobWaitingStartScreen screen, JoinPoint joinPoint) {
        if (screen.contentView == null) {
            screen.contentView = new VocationJobWaitingStartContentView(screen.getContext(), screen);
        }
        return screen.contentView.getRootView();
    }

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new ContentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null container changes nothing. Key 248 must hold an Integer, unboxed by the cast, and
     * keys 70, 249 and 250 must hold Strings; any other type throws ClassCastException.
     */
    private void readContainer(IContainer container) {
        if (container != null) {
            if (container.contains(248)) {
                this.stage = (int) container.get(248);
            }
            if (container.contains(70)) {
                this.date = (String) container.get(70);
            }
            if (container.contains(249)) {
                this.title = (String) container.get(249);
            }
            if (container.contains(250)) {
                this.description = (String) container.get(250);
            }
        }
    }

    @Override
    public boolean receiveCommand(int type, IContainer contIn, IContainer contOut) {
        boolean res = false;
        // Only type 3003 is handled and returns true; every other type returns false.
        switch (type) {
            case 3003: {
                readContainer(contIn);
                update();
                res = true;
                break;
            }
        }
        return res;
    }

    public void update() {
        // A null or empty title skips the refresh; for example, a container carrying only keys 248
        // and 70 updates the fields but not the view.
        if (!TextUtils.isEmpty(title)) {
            contentView.update(stage, title, description, date);
        }
    }

    // Builds the static join point descriptors used by the woven aspect calls
    private static void initStaticParts() {
        Factory factory = new Factory("VocationJobWaitingStartScreen.java", VocationJobWaitingStartScreen.class);
        // Modifier string "4" means protected, the three empty strings are the parameter types,
        // names and exceptions, and the final int is the source line recorded in the descriptor.
        onAfterPopPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.summerwork.VocationJobWaitingStartScreen", "", "", "", "void"),
                39);
        createMainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.summerwork.VocationJobWaitingStartScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 58);
        createContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.summerwork.VocationJobWaitingStartScreen", "", "", "",
                "android.view.ViewGroup"), 65);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable be thrown without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * A static method cannot use super, so resetContent reaches the superclass onAfterPop through
     * this instance bridge.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }
}
