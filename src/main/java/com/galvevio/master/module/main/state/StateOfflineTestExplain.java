/*
 * Shows an offline test explanation screen as one lazily created state that tells the receiver
 * when it is entered forward, with command 78, and when it is popped, with command 77. Returning
 * to it and exiting it do nothing.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateOfflineTestExplain extends State {
    private static State instance;

    /**
     * Private, so getInstance is the only way to get the state.
     */
    private StateOfflineTestExplain() {
    }

    public static State getInstance() {
        if (instance == null) {
            instance = new StateOfflineTestExplain();
        }
        return instance;
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State oldState, IContainer requestContainer, IContainer responseContainer) {
        // Both containers are ignored; the receiver is given null for each.
        receiver.receiveCommand(78, null, null);
    }

    /**
     * 弹出后
     *
     * @param requestContainer  请求容器
     * @param responseContainer 响应容器
     */
    @Override
    public void pop(ICommandReceiver receiver, StateManager stateManager, State popState, IContainer requestContainer, IContainer responseContainer) {
        receiver.receiveCommand(77, null, null);
    }

    /**
     * 回来了
     *
     * @param requestContainer  请求容器
     * @param responseContainer 响应容器
     */
    @Override
    public void backEnter(ICommandReceiver receiver, StateManager stateManager, State backState, IContainer requestContainer, IContainer responseContainer) {

    }

    /**
     * 退出
     *
     * @param requestContainer  请求容器
     * @param responseContainer 响应容器
     */
    @Override
    public void exit(ICommandReceiver receiver, StateManager stateManager, State exitState, IContainer requestContainer, IContainer responseContainer) {

    }
}
