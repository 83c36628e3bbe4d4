/*
 * When run by the around advice, this closure unpacks five state entries in order: the state, the
 * province, city and region beans, and the join point. It then calls
 * updateRegionSelectDisplayBody, which builds the location text for the screen, and returns null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetCityRegionsResultBean;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateAddSchool$AjcClosure1 extends AroundClosure {
    public StateAddSchool$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StateAddSchool.updateRegionSelectDisplayBody((StateAddSchool) this.state[0], (GetProvinceCitiesResultBean.DataBean.ProvincesBean) this.state[1], (GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean) this.state[2], (GetCityRegionsResultBean.DataBean.RegionsBean) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
