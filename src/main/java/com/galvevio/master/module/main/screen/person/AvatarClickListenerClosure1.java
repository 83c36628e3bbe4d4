/*
 * Around-advice closure for the avatar tap: run unpacks state as listener, view and join point and
 * calls AvatarClickListener.onClickBody, returning null since the body is void.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AvatarClickListenerClosure1 extends AroundClosure {
    public AvatarClickListenerClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        ((AvatarClickListener) this.state[0]).onClickBody((View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
