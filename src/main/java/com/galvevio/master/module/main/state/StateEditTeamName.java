/*
 * Checks an entered team name. Message 500 goes back with the caller's cargo unchanged only when
 * the name at key 158 has text other than spaces; otherwise it shows a toast and stays. Entering
 * and popping only notify the presenter with 5901 and 5902.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

class StateEditTeamName extends DefaultState {

    private static StateEditTeamName instance;

    private StateEditTeamName() {

    }

    static StateEditTeamName getInstance() {
        if (instance == null) {
            instance = new StateEditTeamName();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int id, IContainer cargo, IContainer result) {
        switch (id) {
            case 500:
                // trim() catches names made only of spaces: "  " passes the first isEmpty, trims
                // to "" and is rejected.
                String teamName = cargo.get(158);
                if (TextUtils.isEmpty(teamName) || TextUtils.isEmpty(teamName.trim())) {
                    showToast("分组名字不能为空");
                    return super.handleMessage(proxy, stateManager, id, cargo, result);
                }
                // Both the accepted and the rejected path still end in the super call, whose
                // answer is returned.
                stateManager.goBack(cargo, null);
                break;
            default:

        }
        return super.handleMessage(proxy, stateManager, id, cargo, result);
    }


    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        proxy.receiveCommand(5901, cargo, result);
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {

    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer cargo, IContainer result) {

    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        proxy.receiveCommand(5902, cargo, result);
    }
}
