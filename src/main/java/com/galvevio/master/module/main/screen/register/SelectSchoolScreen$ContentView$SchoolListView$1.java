/*
 * Refreshes the sticky section headers of the school list whenever its adapter reports a full data
 * change, by calling invalidateHeaders on the sticky-header decoration. onChanged does not do this
 * itself. It builds a join point from the static part set up in the static initializer, packs this
 * observer and that join point into a closure, and hands the closure to the SafeAspectJ around
 * advice. refreshHeaders is reached only through that closure's run.
 */
package com.galvevio.master.module.main.screen.register;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.component.recyclerview.StickyHeadRecycleView.StickyRecyclerHeadersDecoration;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectSchoolScreen$ContentView$SchoolListView$1 extends RecyclerView.AdapterDataObserver {
    /**
     * Set once when the class initializes, so it is ready before any adapter notification can call
     * onChanged.
     */
    private static JoinPoint.StaticPart onChangedJoinPoint = null;
    /**
     * The decoration whose headers are invalidated on each full data change.
     */
    final StickyRecyclerHeadersDecoration decoration;
    final SelectSchoolScreen.ContentView.SchoolListView schoolListView;

    static {
        initJoinPoints();
    }

    SelectSchoolScreen$ContentView$SchoolListView$1(SelectSchoolScreen.ContentView.SchoolListView schoolListView, StickyRecyclerHeadersDecoration stickyRecyclerHeadersDecoration) {
        this.schoolListView = schoolListView;
        this.decoration = stickyRecyclerHeadersDecoration;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectSchoolScreen.java", SelectSchoolScreen$ContentView$SchoolListView$1.class);
        onChangedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChanged",
                "com.galvevio.master.module.main.screen.register.SelectSchoolScreen$ContentView$SchoolListView$1", "", "",
                "", "void"), 850);
    }

    @Override
    public void onChanged() {
        try {
            // The join point records this observer as both this and target, with no arguments.
            JoinPoint joinPoint = Factory.makeJP(onChangedJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slot order is observer, then join point, and must match the indices the closure
            // casts back.
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SchoolListViewDataObserverClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, reaches the adapter's notify call as is instead of
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Only onChanged is overridden, so range notifications such as item inserts fall through to
     * AdapterDataObserver's empty defaults and do not refresh headers.
     */
    static final void refreshHeaders(SelectSchoolScreen$ContentView$SchoolListView$1 observer, JoinPoint joinPoint) {
        observer.decoration.invalidateHeaders();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
