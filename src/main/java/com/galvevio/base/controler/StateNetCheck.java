/*
 * Single shared state. On forward entry it sends command 3100, then 3102 with the entry's state
 * property. When popped it sends 3101. Coming back to it or leaving it for another state does
 * nothing.
 */
package com.galvevio.base.controler;

import com.galvevio.base.model.IContainer;

public class StateNetCheck extends State
{
    private static StateNetCheck instance;

    /**
     * Created on the first call and returned unchanged afterwards, so every caller shares one
     * instance and whatever it holds, such as its subscriptions.
     */
    public static StateNetCheck getInstance(){
        if (instance == null){
            instance = new StateNetCheck();
        }
        return instance;
    }

    /**
     * Adds no codes of its own; every code goes to the base handling.
     */
    @Override
    public boolean handleMessage(
            ICommandReceiver proxy,
            StateManager manager,
            int messageWhat,
            IContainer msgContainer,
            IContainer resultContainer)
    {
        return super.handleMessage(proxy, manager, messageWhat, msgContainer, resultContainer);
    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy,StateManager manager,State lastStateClass, IContainer stateProperty, IContainer msgCargo)
    {
        proxy.receiveCommand(
                3100,
                null,
                null);
        this.proxy.receiveCommand(3102,stateProperty, null);

    }

    @Override
    protected void pop(ICommandReceiver proxy,StateManager manager,State lastStateClass, IContainer stateProperty, IContainer msgCargo)
    {
        proxy.receiveCommand(3101,null, null);
    }

    @Override
    protected void backEnter(ICommandReceiver proxy,StateManager manager,State nextStateClass, IContainer stateProperty, IContainer msgCargo)
    {

    }

    @Override
    protected void exit( ICommandReceiver proxy,StateManager manager,State nextStateClass, IContainer stateProperty, IContainer msgCargo)
    {

    }
}
