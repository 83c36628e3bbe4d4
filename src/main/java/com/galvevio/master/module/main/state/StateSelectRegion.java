/*
 * Region-selection state, kept as a lazily created singleton. Forward entry sends command 1101 and
 * reads the chosen province and city from the intent under keys 212 and 213. When a city is
 * present, it requests that city's regions. getCityRegions and updateCityRegionsDisplay both go
 * through SafeAspectJ around advice: each builds a join point and packs it into a closure whose
 * run() calls the static requestCityRegions or notifyCityRegionsUpdated. Command 1101 goes back to
 * StateAddSchool carrying the selection, and pop clears that selection.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetCityRegionsResultBean;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateSelectRegion extends State {
    /**
     * Static parts for the two advised methods, set once by initJoinPoints from the static block.
     */
    private static JoinPoint.StaticPart getCityRegionsPoint = null;
    private static JoinPoint.StaticPart updateCityRegionsPoint = null;
    private static StateSelectRegion instance;
    /**
     * Selection from the last forward entry. It is sent back on command 1101 and set to null on
     * pop, so a 1101 after a pop sends nulls.
     */
    private GetProvinceCitiesResultBean.DataBean.ProvincesBean selectedProvince;
    private GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean selectedCity;

    public static StateSelectRegion getsInstance() {
        if (instance == null) {
            instance = new StateSelectRegion();
        }
        return instance;
    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer intent, IContainer result) {
        proxy.receiveCommand(1101, intent, result);
        selectedProvince = (GetProvinceCitiesResultBean.DataBean.ProvincesBean) intent.get(212);
        selectedCity = (GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean) intent.get(213);
        // With no city, no request is made. String.valueOf turns the city id into the text form
        // the network call takes.
        if (selectedCity != null) {
            getCityRegions(String.valueOf(selectedCity.getId()));
        }
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer intent, IContainer result) {

    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager manager, State to, IContainer intent, IContainer result) {

    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager manager, State from, IContainer intent, IContainer result) {
        proxy.receiveCommand(1102, intent, result);
        // Clears the selection so a later entry cannot reuse an old province or city.
        selectedProvince = null;
        selectedCity = null;
    }

    /**
     * The state array order (this, cityId, joinPoint) must match the casts in
     * StateSelectRegion$AjcClosure1. Any throwable is rethrown unchecked.
     */
    public void getCityRegions(String cityId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getCityRegionsPoint, this, (Object) this, cityId);
            StateSelectRegion$AjcClosure1 stateSelectRegion$AjcClosure1 = new StateSelectRegion$AjcClosure1(new Object[]{this, cityId, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(stateSelectRegion$AjcClosure1.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static, with the state passed in, so the closure can call it. It fetches on an IO thread,
     * delivers to a new StateSelectRegion$1 on the main thread, and registers the subscription
     * with the state.
     */
    static final void requestCityRegions(StateSelectRegion state, String cityId, JoinPoint thisJoinPoint) {
        Subscription subscription = NetService.getsInstance().getCityRegions(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateSelectRegion$1(state));
        state.addSubscription(subscription, true);
    }

    // Lets the subscriber in StateSelectRegion$1 reach the private updateCityRegionsDisplay.
    static void callUpdateCityRegionsDisplay(StateSelectRegion state, GetCityRegionsResultBean.DataBean dataBean) throws Throwable {
        state.updateCityRegionsDisplay(dataBean);
    }

    /**
     * Declares throws Throwable instead of rethrowing, so callUpdateCityRegionsDisplay and
     * onNextBody must declare it too.
     */
    private void updateCityRegionsDisplay(GetCityRegionsResultBean.DataBean dataBean) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(updateCityRegionsPoint, this, (Object) this, dataBean);
        StateSelectRegion$AjcClosure3 stateSelectRegion$AjcClosure3 = new StateSelectRegion$AjcClosure3(new Object[]{this, dataBean, joinPoint});
        SafeAspectJ.aspectOf().aroundJoinPoint(stateSelectRegion$AjcClosure3.linkClosureAndJoinPoint(69648));
    }

    static final void notifyCityRegionsUpdated(StateSelectRegion state, GetCityRegionsResultBean.DataBean dataBean, JoinPoint thisJoinPoint) {
        // Puts the region data under key 137 in a Cargo from Cargo.obtain, sends command 1103
        // through the state's proxy, then releases the cargo.
        Cargo cargo = Cargo.obtain();
        cargo.put(137, dataBean);
        state.proxy.receiveCommand(1103, cargo, null);
        cargo.release();
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager manager, int command, IContainer intent, IContainer result) {
        boolean consumed;
        switch (command) {
            case 1101:
                // The intent is cast to Cargo and filled in place when present, while a null
                // intent gets a newly obtained Cargo. Key 220 is set to true next to the province
                // and city.
                Cargo cargo = (Cargo) intent;
                if (cargo == null) {
                    cargo = Cargo.obtain();
                }
                cargo.put(212, selectedProvince);
                cargo.put(213, selectedCity);
                cargo.put(220, true);
                manager.goBack(StateAddSchool.getsInstance(), cargo, result);
                cargo.release();
                consumed = true;
                break;
            default:
                consumed = false;
                break;
        }
        // Only command 1101 is handled here. Short-circuit evaluation skips super.handleMessage
        // once it has been consumed, and every other command goes to the base State.
        consumed = consumed || super.handleMessage(proxy, manager, command, intent, result);
        return consumed;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged, whatever its type.
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static block. The signatures built here describe getCityRegions and
     * updateCityRegionsDisplay, so join points report those methods rather than the static bodies
     * that run.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateSelectRegion.java", StateSelectRegion.class);
        getCityRegionsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCityRegions", "com.galvevio.master.module.main.state.StateSelectRegion", "java.lang.String", "cityId", "", "void"), 91);
        updateCityRegionsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateCityRegionsDisplay", "com.galvevio.master.module.main.state.StateSelectRegion", "com.galvevio.master.service.net.bean.GetCityRegionsResultBean$DataBean", "dataBean", "", "void"), 131);
    }
}
