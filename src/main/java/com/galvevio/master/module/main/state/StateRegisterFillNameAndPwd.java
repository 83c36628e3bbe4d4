/*
 * Runs the name and password step of registration as a singleton State reached through
 * getsInstance. Entry stores the strings under keys 37 and 24 of extra and sends command 4000, and
 * popping sends 4001 and clears them. Message 5600 requires non-empty values under keys 113 and 10
 * of contentCondition. It then writes the stored strings into that container under keys 37 and 24
 * and moves forward to StateRegisterFinish with it.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateRegisterFillNameAndPwd extends State {

    private static StateRegisterFillNameAndPwd instance = null;

    public static StateRegisterFillNameAndPwd getsInstance(){
        if (instance == null){
            instance = new StateRegisterFillNameAndPwd();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int what, IContainer contentCondition, IContainer dataPool) {
        boolean intercept = false;
        switch (what) {
            case 5600:
                String username = (String) contentCondition.get(113);
                if (TextUtils.isEmpty(username)){
                    // An empty or missing name stops here through showMessage and reports the
                    // message as handled; the password check is skipped.
                    showMessage("请输入用户名");
                    return true;
                }
                String password = (String) contentCondition.get(10);
                if (TextUtils.isEmpty(password)){
                    showMessage("请输入密码");
                    return true;
                }
                // Changes the caller's container in place, overwriting keys 37 and 24 with the
                // values saved in forwardEnter, which are null after pop.
                contentCondition.put(37,this.username);
                contentCondition.put(24,this.password);
                stateManager.goForward(StateRegisterFinish.getInstance(),contentCondition,dataPool);
                intercept = true;
                break;
        }

        if (intercept || super.handleMessage(proxy, stateManager, what, contentCondition, dataPool)) {
            return true;
        }

        return false;
    }

    /**
     * Set between forwardEnter and pop; the single shared instance means a second entry overwrites
     * them.
     */
    private String username;
    private String password;
    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State frontState, IContainer extra, IContainer dataPool) {
        username = (String) extra.get(37);
        password = (String) extra.get(24);
        proxy.receiveCommand(4000,extra,dataPool);
    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager stateManager, State frontState, IContainer extra, IContainer dataPool) {
        proxy.receiveCommand(4001,extra,dataPool);
        username = null;
        password = null;
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager stateManager, State backState, IContainer extra, IContainer dataPool) {

    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer extra, IContainer dataPool) {

    }
}
