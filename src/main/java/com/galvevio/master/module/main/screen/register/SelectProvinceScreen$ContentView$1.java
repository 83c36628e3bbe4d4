/*
 * Listens for clicks on the province list and forwards the chosen province to the screen's
 * observer. onItemClick builds a join point from the static part prepared once in initJoinPoints.
 * It packs itself, the province and that join point into a closure and hands the closure to the
 * SafeAspectJ around advice. postProvinceSelected is the closure's body: it wraps the province in
 * a Cargo under key 212 and sends message 377.
 */
package com.galvevio.master.module.main.screen.register;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectProvinceScreen$ContentView$1 implements CommonListView.OnOperaListener<GetProvinceCitiesResultBean.DataBean.ProvincesBean>{
	private static JoinPoint.StaticPart onItemClickJoinPoint = null;

    /**
     * Screen whose observer receives the selection; ContentView.setListeners supplies the
     * enclosing screen.
     */
    final SelectProvinceScreen screen;

	static {
		initJoinPoints();
	}

    SelectProvinceScreen$ContentView$1(SelectProvinceScreen screen) {
        this.screen = screen;
    }

	private static void initJoinPoints() {
		Factory factory = new Factory("SelectProvinceScreen.java",SelectProvinceScreen$ContentView$1.class);
		onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galvevio.master.module.main.screen.register.SelectProvinceScreen$ContentView$1", "com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean$DataBean$ProvincesBean", "provincesBean", "", "void"),90);
	}

	static final void postProvinceSelected(final SelectProvinceScreen$ContentView$1 listener, GetProvinceCitiesResultBean.DataBean.ProvincesBean provincesBean, JoinPoint joinPoint){
		Cargo cargo = Cargo.obtain();

		// SelectCityScreen.receiveCommand reads its province from key 212. The city listener sends
		// the same message 377 but uses key 213.
		cargo.put(212, provincesBean);
		listener.screen.observer.handleMessage(377, cargo, null);

		cargo.release();
	}

	// Runs postProvinceSelected through the SafeAspectJ around advice.
	@Override
	public void onItemClick(final GetProvinceCitiesResultBean.DataBean.ProvincesBean provincesBean){
		try {
			JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, provincesBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The order must match the casts in
			// SelectProvinceScreen$ContentView$1$PostProvinceSelectedClosure, or run fails with a
			// ClassCastException.
			Object[] state = new Object[] {this, provincesBean, joinPoint};
			aspect.aroundJoinPoint(new SelectProvinceScreen$ContentView$1$PostProvinceSelectedClosure(state).linkClosureAndJoinPoint(69648));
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
