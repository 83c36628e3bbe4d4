/*
 * Province-selection state, kept as a lazily created singleton. On forward entry it records the
 * previous state and sends command 567. It then shows province/city data from storage straight
 * away and requests fresh data over the network. The subscriber in StateSelectProvince$1 stores
 * that reply and forwards it through callNotifyCitiesLoaded to the same notify path. Command 377
 * moves forward to StateSelectCity, and other commands go to the base State.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.storage.StorageService;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateSelectProvince extends State {

    private static StateSelectProvince instance;

    /**
     * Previous state at the last forward entry, read by the isComeFrom checks to tell which screen
     * opened this one.
     */
    private State fromState;

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static StateSelectProvince getsInstance() {
        if (instance == null) {
            instance = new StateSelectProvince();
        }
        return instance;
    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer intent, IContainer result) {
        this.fromState = from;
        proxy.receiveCommand(567, intent, result);
        // Stored data is sent first, so the list can appear before the network reply. An ok reply
        // later sends its data again through notifyCitiesLoaded.
        loadCitiesFromStorage();
        fetchCitiesFromNetwork();
    }

    private void loadCitiesFromStorage() {
        GetProvinceCitiesResultBean.DataBean dataBean = StorageService.getsInstance().getProvinceCities();
        notifyCitiesLoaded(dataBean);
    }

    private void fetchCitiesFromNetwork() {
        // Runs the request on an IO thread and delivers callbacks on the Android main thread, so
        // the subscriber can touch the view. The subscription is registered with this state
        // through addSubscription.
        Subscription subscription = NetService.getsInstance().getProvinceCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateSelectProvince$1(this));
        addSubscription(subscription, true);
    }

    // Lets the subscriber in StateSelectProvince$1 reach the private notifyCitiesLoaded.
    static void callNotifyCitiesLoaded(StateSelectProvince province, GetProvinceCitiesResultBean.DataBean dataBean) {
        province.notifyCitiesLoaded(dataBean);
    }

    /**
     * Wraps the data under key 137 in a Cargo taken from Cargo.obtain, sends command 566 to the
     * proxy, and releases the cargo afterwards.
     */
    private void notifyCitiesLoaded(GetProvinceCitiesResultBean.DataBean dataBean) {
        Cargo cargo = Cargo.obtain();
        cargo.put(137, dataBean);
        proxy.receiveCommand(566, cargo, null);
        cargo.release();
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer intent, IContainer result) {

    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager manager, State to, IContainer intent, IContainer result) {

    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager manager, State from, IContainer intent, IContainer result) {
        proxy.receiveCommand(568, intent, result);
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager manager, int command, IContainer intent, IContainer result) {
        // The initial true is always overwritten below. Command 377 sets accepted, and
        // short-circuit evaluation then skips super.handleMessage; any other command is handed to
        // the base State.
        boolean consumed = true;
        boolean accepted = false;
        switch (command) {
            case 377:
                manager.goForward(StateSelectCity.getsInstance(), intent, result);
                accepted = true;
                break;
            default:
                break;
        }
        consumed = accepted || super.handleMessage(proxy, manager, command, intent, result);
        return consumed;
    }

    public boolean isComeFromStateAddSchool() {
        return fromState instanceof StateAddSchool;
    }

    public boolean isComeFromStateSelectSchool() {
        return fromState instanceof StateSelectSchool;
    }
}
