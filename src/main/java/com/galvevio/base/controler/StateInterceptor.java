/*
 * Hook given the next state and both containers of a forward move; returns an InterceptorResult.
 */
package com.galvevio.base.controler;

import com.galvevio.base.model.IContainer;

public interface StateInterceptor <S extends BaseState,P extends IContainer>
{
    InterceptorResult<S, P> goForwardIntercept(S nextState, IContainer stateProperty, IContainer msgCargo);
}
