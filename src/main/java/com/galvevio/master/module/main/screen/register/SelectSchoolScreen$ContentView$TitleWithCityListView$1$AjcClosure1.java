/*
 * Around-advice closure for the province click. run unpacks its state array into the listener, the
 * clicked province bean and the join point, in the order onItemClick stored them, and then calls
 * selectProvince.
 */
package com.galvevio.master.module.main.screen.register;

import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreen$ContentView$TitleWithCityListView$1$AjcClosure1 extends AroundClosure {
    public SelectSchoolScreen$ContentView$TitleWithCityListView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen$ContentView$TitleWithCityListView$1.selectProvince((SelectSchoolScreen$ContentView$TitleWithCityListView$1)state[0], (GetProvinceCitiesResultBean.DataBean.ProvincesBean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
