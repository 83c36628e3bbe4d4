/*
 * Action bar variant that keeps MainActionBar's behaviour but takes its background and title text
 * colours from the lighter theme resources and supplies a LighterNavigationBar.
 * createNavigationBar sends construction through the SafeAspectJ around advice: it makes a join
 * point from the static part prepared at class load, packs this bar and that join point into a
 * closure, and the closure's run calls newNavigationBar.
 */
package com.galvevio.base.ui;

import android.content.Context;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.listener.MainActionBarListener;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LighterMainActionBar extends MainActionBar {
    /**
     * Shared by every instance and set once by the static initializer, so each call only has to
     * build a fresh join point from it.
     */
    private static JoinPoint.StaticPart createNavigationBarStaticPart = null;

    static {
        initStaticParts();
    }

    public LighterMainActionBar(Context context, MainActionBarListener mainActionBarListener) {
        super(context, mainActionBarListener);
    }

    static final NavigationBar newNavigationBar(LighterMainActionBar bar, JoinPoint point) {
        return new LighterNavigationBar(bar.getContext(), bar);
    }

    // Join point metadata for the woven createNavigationBar() execution
    private static void initStaticParts() {
        Factory factory = new Factory("LighterMainActionBar.java", LighterMainActionBar.class);
        createNavigationBarStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createNavigationBar", "com.galvevio.base.ui.LighterMainActionBar", "", "", "",
                "com.galvevio.base.ui.NavigationBar"), 30);
    }

    @Override
    protected int getBackgroundColor() {
        return ResourcesManager.instance().getColor(R.color.lighter_theme_bg_color);
    }

    @Override
    protected int getTextColor() {
        return ResourcesManager.instance().getColor(R.color.lighter_theme_action_bar_center_title_text_color);
    }

    @Override
    protected NavigationBar createNavigationBar() {
        // Runs newNavigationBar through the SafeAspectJ around advice
        try {
            JoinPoint point = Factory.makeJP(createNavigationBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, point};
            // Slot order is fixed because the closure casts state[0] to LighterMainActionBar and
            // state[1] to JoinPoint; whatever the advice returns is cast to NavigationBar.
            return (NavigationBar) aspect.aroundJoinPoint(new LighterMainActionBarNewNavigationBarClosure(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable from the advice
     * escapes unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
