/*
 * Listens for switch changes on a SelectItemView and routes each change through the SafeAspectJ
 * around advice. onSwitchChanged builds a join point from the shared static part, packs the
 * listener, the switch and the boxed status into a closure, and lets the aspect proceed into
 * forwardSwitchChanged. That body passes the same switch and status on to the item view's own
 * switchChangedListener, if one is set.
 */
package com.galvevio.master.module.main.screen.person;

import com.sybelio.library.teacher_base_library.view.MiddleSwitchView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$SelectItemView$1 implements MiddleSwitchView.OnSwitchChangedListener {
    /**
     * Set once in the static initializer and shared by all instances; every join point is built
     * from it.
     */
    private static JoinPoint.StaticPart staticPart = null;
    /**
     * Owning item view; its switchChangedListener is read on each change, so a listener set after
     * construction is still used.
     */
    final SettingInfoScreenContentView.SelectItemView itemView;

    static {
        initStaticPart();
    }

    SettingInfoScreenContentView$SelectItemView$1(SettingInfoScreenContentView.SelectItemView selectItemView) {
        this.itemView = selectItemView;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("SettingInfoScreenContentView.java",
                SettingInfoScreenContentView$SelectItemView$1.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSwitchChanged",
                        "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$SelectItemView$1",
                        "com.sybelio.library.teacher_base_library.view.MiddleSwitchView:int", "obj:status", "", "void"), 628);
    }

    @Override
    public void onSwitchChanged(MiddleSwitchView switchItem, int status) {
        try {
            // The int status is boxed with Conversions.intObject because join point arguments are
            // Objects.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, switchItem, Conversions.intObject(status));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The status is boxed again for the closure state; index order here must match the
            // casts in the closure's run.
            Object[] args = new Object[]{this, switchItem, Conversions.intObject(status), joinPoint};
            ProceedingJoinPoint toClosure = new SettingInfoScreenContentView$SelectItemView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(toClosure);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so any throwable from the advice or the forwarded
            // listener leaves unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static, so the closure can call it with the listener passed in explicitly; joinPoint is not
     * read.
     */
    static final void forwardSwitchChanged(SettingInfoScreenContentView$SelectItemView$1 listener, MiddleSwitchView switchItem, int status, JoinPoint joinPoint) {
        // With no switchChangedListener set, the change is dropped quietly.
        if (listener.itemView.switchChangedListener != null) {
            if (switchItem != null) {
                String.valueOf(switchItem.getId());
            }
            // The switch and status are forwarded unchanged; a null switch is still passed
            // through.
            listener.itemView.switchChangedListener.onSwitchChanged(switchItem, status);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
