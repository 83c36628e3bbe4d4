/*
 * Lets the advice run AvatarDraweeView.applyAvatarHierarchy with the view and join point stored in
 * state.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AvatarDraweeViewInitClosure extends AroundClosure
{
    public AvatarDraweeViewInitClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The indices follow the array built in initComponent.
        AvatarDraweeView.applyAvatarHierarchy((AvatarDraweeView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
