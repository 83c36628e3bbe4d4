/*
 * Click listener shared by every tab item view of one MultiBottomBar. onClick goes through the
 * SafeAspectJ around advice. The closure calls invokeTabClick, which first selects the tab through
 * the bar's own advised selectTabAtPosition. It then notifies the bar's OnTabClickListener, if one
 * is set.
 */
package com.galvevio.base.component.pager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MultiBottomBar$1 implements MultiBottomBarItemView.OnMultiBottomBarItemClickListener {

    // onClick 的切点，由 SafeAspectJ 切面包裹执行
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final MultiBottomBar bar;

    static {
        // Sets onClickJoinPoint once at class load, before any onClick call reads it.
        initJoinPoints();
    }

    MultiBottomBar$1(MultiBottomBar bar) {
        this.bar = bar;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiBottomBar.java", MultiBottomBar$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.base.component.pager.MultiBottomBar$1", "int",
                "position", "", "void"), 42);
    }

    @Override
    public void onClick(int position) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, Conversions.intObject(position));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match the closure's run: listener, boxed position, join point.
            Object[] state = {this, Conversions.intObject(position), point};
            aspect.aroundJoinPoint(new MultiBottomBar$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void invokeTabClick(MultiBottomBar$1 listener, int position, JoinPoint point) throws Throwable {
        listener.bar.selectTabAtPosition(position);
        // Selection happens before the callback, so a listener inspecting the bar sees the new
        // highlight; with no listener set, notification is skipped.
        if (listener.bar.tabClickListener != null) {
            listener.bar.tabClickListener.onTabClick(position);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
