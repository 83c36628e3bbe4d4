/*
 * Default action bar with a white background, black title text at 18 sp, and an ActionBar and a
 * NavigationBar as its parts. Each create hook sends construction through the SafeAspectJ around
 * advice. It makes a join point from a static part prepared at class load and packs the bar and
 * that join point into a closure. The closure's run then calls newActionBar or newNavigationBar.
 * LighterMainActionBar overrides createNavigationBar and repeats the same pattern with its own
 * static part and closure.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.galvevio.base.component.actionbar.BaseMainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.listener.MainActionBarListener;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MainActionBar extends BaseMainActionBar<ActionButton, NavigationBar, ActionBar> {

    /**
     * Title size in sp; getTextSize converts it to pixels through ResourcesManager on each call.
     */
    private static final float textSize = 18f;
    /**
     * Both static parts are set once by the static initializer before any instance exists and are
     * shared by all instances.
     */
    private static JoinPoint.StaticPart createActionBarStaticPart = null;
    private static JoinPoint.StaticPart createNavigationBarStaticPart = null;

    static {
        initStaticParts();
    }

    public MainActionBar(Context context) {
        super(context);
    }

    public MainActionBar(@NonNull Context context, MainActionBarListener listener) {
        super(context, listener);
    }

    /**
     * Both factories pass the bar itself as the second constructor argument of the part they
     * create.
     */
    static final NavigationBar newNavigationBar(MainActionBar bar, JoinPoint point) {
        return new NavigationBar(bar.getContext(), bar);
    }

    static final ActionBar newActionBar(MainActionBar bar, JoinPoint point) {
        return new ActionBar(bar.getContext(), bar);
    }

    // Join point metadata for the woven createActionBar() and createNavigationBar() executions
    private static void initStaticParts() {
        Factory factory = new Factory("MainActionBar.java", MainActionBar.class);
        createActionBarStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createActionBar", "com.galvevio.base.ui.MainActionBar", "", "", "",
                "com.galvevio.base.ui.ActionBar"), 27);
        createNavigationBarStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createNavigationBar", "com.galvevio.base.ui.MainActionBar", "", "", "",
                "com.galvevio.base.ui.NavigationBar"), 48);
    }

    @Override
    protected int getBackgroundColor() {
        return ResourcesManager.instance().getColor(R.color.white);
    }

    @Override
    protected int getTextColor() {
        return Color.BLACK;
    }

    @NonNull
    @Override
    protected ActionBar createActionBar() {
        // Runs newActionBar through the SafeAspectJ around advice
        try {
            JoinPoint point = Factory.makeJP(createActionBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slot order is fixed because the closure casts state[0] to MainActionBar and state[1]
            // to JoinPoint.
            Object[] os = {this, point};
            return (ActionBar) aspect.aroundJoinPoint(new MainActionBarNewActionBarClosure(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected NavigationBar createNavigationBar() {
        // Runs newNavigationBar through the SafeAspectJ around advice
        try {
            JoinPoint point = Factory.makeJP(createNavigationBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, point};
            return (NavigationBar) aspect.aroundJoinPoint(new MainActionBarNewNavigationBarClosure(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected int getTextSize() {
        return ResourcesManager.instance().spToPx(textSize);
    }

    /**
     * Throws the caught Throwable unchanged, checked or not, because T becomes RuntimeException at
     * the call site; the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
