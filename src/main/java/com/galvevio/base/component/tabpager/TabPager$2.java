/*
 * Handles tab clicks from a TabPager's top bar by moving its ViewPager to the clicked page. As in
 * the page listener, onTabClick wraps the work in a join point and closure for the aspect, and
 * handleTabClick runs when that closure does.
 */
package com.galvevio.base.component.tabpager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class TabPager$2 implements TabPagerTopBar.OnTabClickListener {
    final TabPager pager;

    TabPager$2(TabPager pager) {
        this.pager = pager;
    }

    private static JoinPoint.StaticPart tabClickJoinPoint;

    static {
        createJoinPoints();
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("TabPager.java", TabPager$2.class);
        // Built once at class initialization, and reused for the join point created on every
        // click.
        tabClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTabClick", "com.galvevio.base.component.tabpager.TabPager$2", "int", "position", "", "void"), 109);

    }

    @Override
    public void onTabClick(int position) {
    	try {
    		JoinPoint joinPoint = Factory.makeJP(tabClickJoinPoint, this, this, Conversions.intObject(position));
    		SafeAspectJ aspect = SafeAspectJ.aspectOf();
    		Object[] args = {this, Conversions.intObject(position), joinPoint};
    		aspect.aroundJoinPoint(new TabPager$2$TabClickClosure(args).linkClosureAndJoinPoint(69648));
    	} catch (Throwable throwable) {
    		throw sneakyThrow(throwable);
    	}
    }

	final static void handleTabClick( TabPager$2 pager,  int position, JoinPoint joinPoint) {
		// false jumps to the page without the smooth-scroll animation. When the page changes,
		// ViewPager reports it to its listeners, so the selection work in TabPager$1 follows from
		// this call.
		pager.pager.viewPager.setCurrentItem(position, false);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
