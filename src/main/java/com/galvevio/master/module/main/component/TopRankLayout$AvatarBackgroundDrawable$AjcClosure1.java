/*
 * Around-advice closure for the avatar drawable's onBoundsChange. Its state array holds the
 * drawable, the new bounds and the join point, in that order, and run passes them on to
 * onBoundsChangeImpl.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Rect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopRankLayout$AvatarBackgroundDrawable$AjcClosure1 extends AroundClosure {
    public TopRankLayout$AvatarBackgroundDrawable$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopRankLayout.AvatarBackgroundDrawable.onBoundsChangeImpl((TopRankLayout.AvatarBackgroundDrawable) state[0],
                (Rect) state[1], (JoinPoint) state[2]);
        // onBoundsChange returns void, so the closure yields null to the advice.
        return null;
    }
}
