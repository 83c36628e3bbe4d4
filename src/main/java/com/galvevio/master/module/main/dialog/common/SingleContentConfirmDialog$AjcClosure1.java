/*
 * Wraps the body of SingleContentConfirmDialog.createContentView as an AspectJ around closure. The
 * constructor stores the dialog and the join point as state. run ignores its own argument and
 * builds the content view from that stored state.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleContentConfirmDialog$AjcClosure1 extends AroundClosure
{

    public SingleContentConfirmDialog$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        SingleContentConfirmDialog dialog = (SingleContentConfirmDialog) state[0];
        JoinPoint point = (JoinPoint) state[1];

        return SingleContentConfirmDialog.buildContentView(dialog, point);
    }
}
