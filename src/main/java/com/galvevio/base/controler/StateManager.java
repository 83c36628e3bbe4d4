/*
 * Binds the generic BaseStateManager to this package's State and Controller types.
 */
package com.galvevio.base.controler;

public class StateManager extends BaseStateManager<State, Controller>
{
    public StateManager(Controller proxy)
    {
        super(proxy);
    }
}
