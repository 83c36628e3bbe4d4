/*
 * Reacts to page changes of a ViewPager in the group ranking content view, sending each callback
 * through the SafeAspectJ around advice. Each public callback boxes its arguments, builds a
 * JoinPoint from a static part prepared in the static initializer, and passes a closure to the
 * aspect. The real body is a static advice method that runs when the aspect proceeds that closure.
 * Page selection is the callback whose advice does work: it stores the index in the shared content
 * view, reports a statistic for page 1, and asks the view to update its selected page.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import androidx.viewpager.widget.ViewPager;

import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.utils.GroupRankingUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScreenGroupRanking$ContentView$4 implements ViewPager.OnPageChangeListener {
    /**
     * Static parts describing each callback's signature; they stay null until the static
     * initializer fills them, and every callback hands one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart scrolledJoinPoint = null;
    private static JoinPoint.StaticPart selectedJoinPoint = null;
    private static JoinPoint.StaticPart scrollStateJoinPoint = null;
    /**
     * Outer content view whose selectedPage, rankingType and this$0.context the selection advice
     * reads and writes.
     */
    final ScreenGroupRanking.ContentView contentView;

    static {
        // Has to run before any callback, since each listener method passes one of these static
        // parts to Factory.makeJP.
        createJoinPoints();
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("ScreenGroupRanking.java", ScreenGroupRanking$ContentView$4.class);
        scrolledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking$ContentView$4", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 256);
        selectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking$ContentView$4", "int", "position", "", "void"), 260);
        scrollStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking$ContentView$4", "int", "state", "", "void"), 274);
    }

    ScreenGroupRanking$ContentView$4(ScreenGroupRanking.ContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            // Primitive arguments are boxed because both the join point and the closure carry them
            // in Object arrays.
            JoinPoint joinPoint = Factory.makeJP(scrolledJoinPoint, this, this, new Object[]{Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)});
            // The state array holds the listener, then the boxed arguments, then the join point;
            // the closure reads them back by position, so this order must stay in step with it.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenGroupRanking$ContentView$4$AjcClosure1(new Object[]{this, Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            // Whatever the aspect or advice throws, checked or not, leaves this method unchanged.
            throw rethrow(error);
        }
    }

    static final void adviceOnPageScrolled(ScreenGroupRanking$ContentView$4 listener, int position, float positionOffset, int positionOffsetPixels, JoinPoint joinPoint) {
    }

    @Override
    public void onPageSelected(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(selectedJoinPoint, this, this, Conversions.intObject(position));
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenGroupRanking$ContentView$4$AjcClosure3(new Object[]{this, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    static final void adviceOnPageSelected(ScreenGroupRanking$ContentView$4 listener, int position, JoinPoint joinPoint) {
        // Written before the test below, so both the page check and updateSelectedPage see the new
        // index.
        listener.contentView.selectedPage = position;
        // Page 1 holds last week's ranking; report which ranking type was opened
        if (listener.contentView.selectedPage == 1) {
            // For example, a progress ranking type sends "c_last_week_process_rank", and any other
            // type sends "c_last_week_dialigent_rank".
            if (GroupRankingUtil.isRaningTypeProgress(listener.contentView.rankingType)) {
                Click.statisticMessage(listener.contentView.this$0.context, "c_last_week_process_rank");
            } else {
                Click.statisticMessage(listener.contentView.this$0.context, "c_last_week_dialigent_rank");
            }
        }
        // Runs for every selected page, not just page 1.
        listener.contentView.updateSelectedPage();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollStateJoinPoint, this, this, Conversions.intObject(state));
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenGroupRanking$ContentView$4$AjcClosure5(new Object[]{this, Conversions.intObject(state), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    static final void adviceOnPageScrollStateChanged(ScreenGroupRanking$ContentView$4 listener, int state, JoinPoint joinPoint) {
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast goes through an erased type parameter, so nothing is checked here; the
        // RuntimeException return type lets callers write throw rethrow(error) and end the catch
        // block in a throw.
        throw (T) thrown;
    }
}
