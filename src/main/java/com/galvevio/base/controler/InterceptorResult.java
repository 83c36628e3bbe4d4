package com.galvevio.base.controler;

import com.galvevio.base.model.IContainer;

/**
 * What a StateInterceptor answers for a forward move: the state to go to instead, and its property.
 */
public class InterceptorResult<S extends BaseState, P extends IContainer>
{
    public S nextState;
    public P stateProperty;

    public InterceptorResult(S nextState, P stateProperty)
    {
        this.nextState = nextState;
        this.stateProperty = stateProperty;
    }
}
