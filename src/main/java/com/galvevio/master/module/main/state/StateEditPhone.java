/*
 * Singleton state for the phone-input screen. Message 304 is passed on with its extra and reply as
 * command 403, and message 355 moves forward to StateModifyPhone. Entering forward sends command
 * 363 and popping sends command 364, while backEnter and exit do nothing.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

/**
 * 输入手机号的状态
 */

public class StateEditPhone extends State {

    private static StateEditPhone instance;

    public static StateEditPhone getsInstance() {
        if (instance == null) {
            instance = new StateEditPhone();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int msgId, IContainer extra, IContainer reply) {

        boolean consumed = false;

        switch (msgId) {

            case 304: {
                // The caller's extra and reply are handed on unchanged, so whatever command 403
                // writes into reply reaches the sender.
                proxy.receiveCommand(403, extra, reply);
                consumed = true;
                break;
            }

            case 355:{
                stateManager.goForward(StateModifyPhone.getsInstance(),null,null);
                consumed = true;
                break;
            }

        }

        // Messages this state does not consume fall through to State.handleMessage.
        return (consumed || super.handleMessage(proxy, stateManager, msgId, extra, reply));
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State backward, IContainer extra, IContainer reply) {

        proxy.receiveCommand(363, null, null);
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State growthState, IContainer extra, IContainer replay) {

    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State forward, IContainer extra, IContainer reply) {

    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State growthState, IContainer extra, IContainer replay) {

        proxy.receiveCommand(364, null, null);
    }
}
