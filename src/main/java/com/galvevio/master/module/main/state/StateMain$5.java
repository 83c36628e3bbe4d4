/*
 * For each subscription, calls mathAds on the service from BaseApiHelper.getVestaService, applies
 * Transformer.switchSchedulers, and lets StateMain$5$1 relay the one result or error to the
 * subscriber.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.TeacherAdsResultBean;
import com.galvevio.master.service.net.service.BaseApiHelper;
import com.sybelio.library.net.interceptor.Transformer;

import rx.Observable;
import rx.Subscriber;

class StateMain$5 implements Observable.OnSubscribe<TeacherAdsResultBean> {
    final StateMain stateMain;

    StateMain$5(StateMain stateMain) {
        this.stateMain = stateMain;
    }

    @Override
    public void call(Subscriber<? super TeacherAdsResultBean> subscriber) {
        BaseApiHelper.getVestaService().mathAds().compose(Transformer.switchSchedulers()).subscribe(new StateMain$5$1(this, subscriber));
    }
}
