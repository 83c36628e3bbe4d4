/*
 * Closure whose run returns getRightIconBody's result for the HeadItemView in state, so the value
 * getRightIcon casts from the advice is that row's icon view.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeadItemViewRightIconClosure3 extends AroundClosure {
    public HeadItemViewRightIconClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        return EditInfoScreenContentView.HeadItemView.getRightIconBody((EditInfoScreenContentView.HeadItemView) this.state[0], (JoinPoint) this.state[1]);
    }
}
