/*
 * Listener for a province click in the city list. onItemClick wraps the bean in a join point and
 * hands a closure to the SafeAspectJ aspect's aroundJoinPoint. When the aspect proceeds, the
 * closure calls selectProvince, which forwards the bean to the screen's observer as message 423
 * inside a pooled Cargo. The static descriptor that each join point reuses is built once in the
 * static block, before any click can read it.
 */
package com.galvevio.master.module.main.screen.register;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectSchoolScreen$ContentView$TitleWithCityListView$1 implements ProvinceListView.OnOperaListener {
    /**
     * Shared by every instance and set by the static initializer. onItemClick passes it to makeJP
     * on each click.
     */
    private static JoinPoint.StaticPart clickPoint;
    final SelectSchoolScreen.ContentView.TitleWithCityListView titleWithCityListView;

    static {
        SelectSchoolScreen$ContentView$TitleWithCityListView$1.initJoinPoints();
    }

    SelectSchoolScreen$ContentView$TitleWithCityListView$1(SelectSchoolScreen.ContentView.TitleWithCityListView titleWithCityListView) {
        super();
        this.titleWithCityListView = titleWithCityListView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectSchoolScreen.java", SelectSchoolScreen$ContentView$TitleWithCityListView$1.class);
        SelectSchoolScreen$ContentView$TitleWithCityListView$1.clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galvevio.master.module.main.screen.register.SelectSchoolScreen$ContentView$TitleWithCityListView$1", "com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean$DataBean$ProvincesBean", "provincesBean", "", "void"), 727);
    }

    @Override  // com.galvevio.master.module.main.screen.register.ProvinceListView$OnOperaListener
    public void onItemClick(GetProvinceCitiesResultBean.DataBean.ProvincesBean provincesBean) {
        // The click body runs through the SafeAspectJ around-advice
        try {
            JoinPoint joinPoint = Factory.makeJP(SelectSchoolScreen$ContentView$TitleWithCityListView$1.clickPoint, this, this, provincesBean);
            // The array order (this, bean, join point) must match the indices that AjcClosure1.run
            // casts. Any throwable from the advice leaves through rethrow unchanged.
            SafeAspectJ.aspectOf().aroundJoinPoint(new SelectSchoolScreen$ContentView$TitleWithCityListView$1$AjcClosure1(new Object[]{this, provincesBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void selectProvince(SelectSchoolScreen$ContentView$TitleWithCityListView$1 listener, GetProvinceCitiesResultBean.DataBean.ProvincesBean provincesBean, JoinPoint joinPoint) {
        Cargo cargo = Cargo.obtain();
        // The cargo carries the bean under key 212 to the observer and is released after
        // handleMessage returns.
        cargo.put(212, provincesBean);
        listener.titleWithCityListView.contentView.screen.observer.handleMessage(423, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
