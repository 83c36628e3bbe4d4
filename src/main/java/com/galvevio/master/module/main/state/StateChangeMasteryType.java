/*
 * A single shared state for changing a group's mastery type. Forward entry sends 6200 and records
 * courseId from cargo key 30. Command 6500 reads a type and a group id from the cargo and starts a
 * network request. That request's observer sets masteryType when the result is ok. goBack returns
 * masteryType to the previous state under key 292, and pop clears it to an empty string.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ResultBean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class StateChangeMasteryType extends DefaultState {
    /**
     * This field is package-private so the observer can assign it directly. It is null until the
     * first success and becomes "" after each pop.
     */
    String masteryType;
    /**
     * Because the instance is shared, courseId keeps its value from an earlier entry whenever the
     * new entry's cargo lacks key 30.
     */
    private String courseId;
    private static StateChangeMasteryType instance;

    private StateChangeMasteryType()
    {
    }

    static StateChangeMasteryType getInstance()
    {
        if (instance == null)
        {
            instance = new StateChangeMasteryType();
        }
        return instance;
    }

    @Override
    public void goBack(boolean isCheck)
    {
        Cargo out = Cargo.obtain();
        // Key 292 is the same key that command 6500 reads the type from.
        out.put(292, masteryType);
        stateManager.goBack(out,null);
        out.release();
    }

    @Override
    public boolean handleMessage(ICommandReceiver ctx, StateManager stateManager, int command, IContainer cargo, IContainer dock) {
        boolean result = false;
        switch (command)
        {
            case 6500:
                // cargo must be non-null here, because it is dereferenced without a check.
                String oldMasteryType = (String) cargo.get(292);
                String groupID = (String) cargo.get(200);
                // The type read under 292 becomes the observer's value to apply on success, but
                // the request itself sends only groupID and courseId.
                changeMasteryType(groupID,oldMasteryType,courseId);

                result = true;
                break;
        }

        return result || super.handleMessage(ctx, stateManager, command, cargo, dock);
    }

    /**
     * The "A" check wins first, then an exact "ZK", then the fallback; for example, "ZKA" yields
     * the first label and "ZK" the second. A null argument throws.
     */
    private String getTermLabel(String oldMasteryType) {

        if (oldMasteryType.contains("A"))
        {
            return "上学期";
        }
        else if (oldMasteryType.equals("ZK"))
        {
            return "中考";
        }
        else
        {
            return "下学期";
        }
    }

    @Override
    protected void forwardEnter(ICommandReceiver ctx, StateManager stateManager, State sourceState, IContainer cargo, IContainer dock) {
        ctx.receiveCommand(6200,cargo,dock);

        if (cargo != null && cargo.contains(30))
        {
            courseId = (String) cargo.get(30);
        }
    }

    @Override
    protected void pop(ICommandReceiver ctx, StateManager stateManager, State targetState, IContainer cargo, IContainer dock) {
        ctx.receiveCommand(6201,cargo,dock);
        // Clearing the field means a later goBack with no new success returns "".
        masteryType = "";
    }

    @Override
    protected void backEnter(ICommandReceiver ctx, StateManager stateManager, State pushState, IContainer cargo, IContainer dock) {

    }

    @Override
    protected void exit(ICommandReceiver ctx, StateManager stateManager, State nextState, IContainer cargo, IContainer dock) {

    }

    private void changeMasteryType(String groupId,String masteryType,String courseId)
    {
        Observable<ResultBean> observable = NetService.getsInstance()
                .changeGroupMasteryType(groupId,courseId);

        // The request runs on the io scheduler, and the callbacks run on the Android main thread,
        // so showMessage and the field write both happen there.
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateChangeMasteryType$1(this, masteryType));

        addSubscription(subscription,true);
    }
}
