/*
 * Reacts to page selection in a PagerRecyclerView by sending each call through SafeAspectJ around
 * advice before the ContentView is updated. onPageSelected builds a join point and a closure state
 * array. The advice then runs HandlePageSelectedClosure, which calls the static handlePageSelected
 * with the unpacked arguments. The static part that describes the method is built once when the
 * class loads, so it exists before any page event arrives.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import com.galvevio.master.module.main.component.PagerRecyclerView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ContentViewPageSelectedListener implements PagerRecyclerView.OnPageSelectedListener {

    /**
     * Shared by every instance; the static initializer builds it once and each join point reuses
     * it.
     */
    private static JoinPoint.StaticPart onPageSelectedStaticPart = null;

    final SolutionProcessMarkScreen.ContentView contentView;

    static {
        initStaticParts();
    }

    ContentViewPageSelectedListener(SolutionProcessMarkScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SolutionProcessMarkScreen.java", ContentViewPageSelectedListener.class);
        onPageSelectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageSelected",
                        "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreen$ContentView$5",
                        "int:int:boolean", "selectedPage:previousPage:hasPageChanged", "", "void"), 785);
    }

    @Override
    public void onPageSelected(int selectedPage, int previousPage, boolean hasPageChanged) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPageSelectedStaticPart, this, this,
                    new Object[]{Conversions.intObject(selectedPage), Conversions.intObject(previousPage), Conversions.booleanObject(hasPageChanged)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // This order is what HandlePageSelectedClosure reads: listener, selected page,
            // previous page, changed flag, join point.
            Object[] closureState = {this, Conversions.intObject(selectedPage), Conversions.intObject(previousPage),
                    Conversions.booleanObject(hasPageChanged), joinPoint};
            // The real work runs inside the SafeAspectJ around advice
            aspect.aroundJoinPoint(new HandlePageSelectedClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked throwable from the advice leave onPageSelected, which
            // declares none.
            throw rethrow(throwable);
        }
    }

    static final void handlePageSelected(ContentViewPageSelectedListener listener, final int selectedPage, final int previousPage, final boolean hasPageChanged, final JoinPoint joinPoint) throws Throwable {

        // Only a real page change notifies the screen observer and refreshes the pager content; a
        // call with hasPageChanged false, such as selected 2 and previous 2, does nothing.
        if (hasPageChanged) {
            listener.contentView.screen.observer.handleMessage(446, null, null);
            listener.contentView.updatePagerItemContent(selectedPage);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
