/*
 * Person page layout that hosts a single MineLayout, which is built during construction inside the
 * SafeAspectJ around advice and refreshed on demand. The constructor stores the observer and then
 * calls initComponent, whose closure reaches addMineLayout. updateData later asks the MineLayout
 * to reload person info and task info.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.content.Context;
import android.widget.RelativeLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.refactor.view.MineLayout;
import com.galvevio.master.service.net.bean.ProfileBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MultiPagerItemPersonViewNew extends RelativeLayout {
    private static JoinPoint.StaticPart initComponentPart = null;
    private MineLayout mineLayout;
    private final IObserver observer;

    public MultiPagerItemPersonViewNew(Context context, IObserver iObserver) {
        super(context);
        // Must be set before initComponent, because addMineLayout reads the observer to initialise
        // the MineLayout.
        this.observer = iObserver;
        initComponent();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MultiPagerItemPersonViewNew.java", MultiPagerItemPersonViewNew.class);
        // Built once at class load, after the = null field initializer above has run.
        initComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonViewNew", "", "", "", "void"), 26);
    }

    static {
        initStaticParts();
    }

    private void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonViewNew$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void addMineLayout(MultiPagerItemPersonViewNew view, JoinPoint joinPoint) {
        view.mineLayout = new MineLayout(view.getContext());
        // The layout is initialised with the observer before it is added as a child.
        view.mineLayout.mathInit(view.observer);
        view.addView(view.mineLayout);
    }

    /**
     * Refetches person info, then task info; profileBean plays no part. Needs mineLayout, which
     * exists once addMineLayout has run.
     */
    public void updateData(ProfileBean profileBean) {
        this.mineLayout.netPersonInfo();
        this.mineLayout.netTaskInfo();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
