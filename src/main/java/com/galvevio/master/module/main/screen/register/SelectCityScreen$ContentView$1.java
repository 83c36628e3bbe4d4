/*
 * Listens for clicks on the city list and forwards the chosen city to the screen's observer.
 * onItemClick builds a join point from the static part prepared once in initJoinPoints. It packs
 * itself, the city and that join point into a closure and hands the closure to the SafeAspectJ
 * around advice. postCitySelected is the body the closure runs: it wraps the city in a Cargo under
 * key 213 and sends message 377.
 */
package com.galvevio.master.module.main.screen.register;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectCityScreen$ContentView$1 implements CommonListView.OnOperaListener<GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean>{
	private static JoinPoint.StaticPart onItemClickJoinPoint = null;

    /**
     * Screen whose observer receives the selection; ContentView.setListeners passes in the
     * enclosing screen.
     */
    final SelectCityScreen screen;

	static {
		initJoinPoints();
	}

    SelectCityScreen$ContentView$1(SelectCityScreen screen) {
        this.screen = screen;
    }

	private static void initJoinPoints() {
		Factory factory = new Factory("SelectCityScreen.java",SelectCityScreen$ContentView$1.class);
		onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galvevio.master.module.main.screen.register.SelectCityScreen$ContentView$1", "com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean$DataBean$ProvincesBean$CitiesBean", "citiesBean", "", "void"),94);
	}

	static final void postCitySelected(final SelectCityScreen$ContentView$1 listener, GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean citiesBean, JoinPoint joinPoint){
		Cargo cargo = Cargo.obtain();

		// The province listener sends the same message id 377 but puts its bean under key 212, so
		// the key is what tells the two selections apart.
		cargo.put(213, citiesBean);
		listener.screen.observer.handleMessage(377, cargo, null);

		cargo.release();
	}

	// Runs postCitySelected through the SafeAspectJ around advice.
	@Override
	public void onItemClick(final GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean citiesBean){
		try {
			JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, citiesBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The order must match the casts in
			// SelectCityScreen$ContentView$1$PostCitySelectedClosure, or run fails with a
			// ClassCastException.
			Object[] state = new Object[] {this, citiesBean, joinPoint};
			aspect.aroundJoinPoint(new SelectCityScreen$ContentView$1$PostCitySelectedClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
