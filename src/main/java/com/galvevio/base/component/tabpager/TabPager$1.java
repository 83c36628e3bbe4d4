/*
 * Listens to one TabPager's ViewPager and turns page events into tab bar updates, page lifecycle
 * calls and a visit record. Each callback packs itself, its boxed arguments and a fresh join point
 * into a closure for the aspect, and the matching static handle method does the work when that
 * closure runs. Scroll progress goes to the top bar. A selection calls onLeave on the previous
 * item and onSelected on the new one, then selects its tab and reports the visit. The last
 * selected item is kept between calls so the next selection can notify it.
 */
package com.galvevio.base.component.tabpager;

import androidx.viewpager.widget.ViewPager;

import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.service.statistics.SszStatisticsManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class TabPager$1 implements ViewPager.OnPageChangeListener {
    final TabPager pager;
    /**
     * Null until the first selection, so the first onPageSelected calls no onLeave.
     */
    private TabPagerItem currentItem;

    private static JoinPoint.StaticPart scrollJoinPoint;
    private static JoinPoint.StaticPart selectJoinPoint;
    private static JoinPoint.StaticPart stateJoinPoint;

    TabPager$1(TabPager pager) {
        this.pager = pager;
    }

    /**
     * Runs once from the static initializer. Each static part describes one callback's signature
     * and parameter names, and a join point is built from it on every call.
     */
    private static void createJoinPoints() {
    	Factory factory = new Factory("TabPager.java", TabPager$1.class);
    	scrollJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.galvevio.base.component.tabpager.TabPager$1", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 83);
    	selectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.galvevio.base.component.tabpager.TabPager$1", "int", "position", "", "void"), 88);
    	stateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.galvevio.base.component.tabpager.TabPager$1", "int", "state", "", "void"), 103);
    }

    static {
        createJoinPoints();
    }

	@Override
	public void onPageScrollStateChanged(int state) {
		try {
			JoinPoint joinPoint = Factory.makeJP(stateJoinPoint, this, this, Conversions.intObject(state));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, Conversions.intObject(state), joinPoint};
			aspect.aroundJoinPoint(new TabPager$1$StateClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}


	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		try {
			// With three arguments the join point takes an Object array. positionOffset is boxed
			// as a float, and ScrollClosure unboxes it as one.
			JoinPoint joinPoint = Factory.makeJP(scrollJoinPoint, this, this, new Object[]{ Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)});
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The closure reads this array by index, so the order here must match
			// TabPager$1$ScrollClosure.
			Object[] args = {this, Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels), joinPoint};
			aspect.aroundJoinPoint(new TabPager$1$ScrollClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}


	@Override
	public void onPageSelected(int position) {
		try {
			JoinPoint joinPoint = Factory.makeJP(selectJoinPoint, this, this, Conversions.intObject(position));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, Conversions.intObject(position), joinPoint};
			aspect.aroundJoinPoint(new TabPager$1$SelectClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	final static void handlePageScrollStateChanged(TabPager$1 layout, int state, JoinPoint joinPoint) {
	}

	final static void handlePageScrolled(TabPager$1 pager, int position, float positionOffset, int positionOffsetPixels, JoinPoint joinPoint) {
		// Only the position and offset reach the top bar; the pixel offset is not used.
		pager.pager.topBar.scrolled(position, positionOffset);
	}

	final static void handlePageSelected(TabPager$1 pager, int  position, JoinPoint joinPoint) throws Throwable {
		if (pager.currentItem != null)
			pager.currentItem.onLeave();
		// items.get throws for a position outside the list, and by then onLeave has already run on
		// the old item. The new item is stored before onSelected is called.
		pager.currentItem = pager.pager.items.get(position);
		pager.currentItem.onSelected();
		pager.pager.topBar.selectTabAtPosition(position);

		// The page string is passed as both constructor arguments of the statistics bean, and the
		// visit is reported with the owning TabPager's context.
		ScreenStatisticBean bean = new ScreenStatisticBean(pager.currentItem.getPageString(), pager.currentItem.getPageString());
		SszStatisticsManager.getsInstance().getPage().visit(bean, pager.pager.context);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
