/*
 * Default StateInterceptor whose goForwardIntercept returns null for every transition; subclasses
 * override only what they need.
 */
package com.galvevio.base.controler;

import com.galvevio.base.model.IContainer;

public abstract class StateInterceptorAdapter<S extends BaseState, P extends IContainer> implements StateInterceptor<S, P>
{
    @Override
    public InterceptorResult<S, P> goForwardIntercept(S nextState, IContainer stateProperty, IContainer msgCargo)
    {
        return null;
    }
}
