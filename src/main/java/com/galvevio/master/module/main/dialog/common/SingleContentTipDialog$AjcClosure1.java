package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure for createContentView. The dialog sits at state 0 and the join point at 1, as
 * packed by createContentView.
 */
public class SingleContentTipDialog$AjcClosure1 extends AroundClosure
{

    public SingleContentTipDialog$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        SingleContentTipDialog dialog = (SingleContentTipDialog) state[0];
        JoinPoint point = (JoinPoint) state[1];

        return SingleContentTipDialog.buildContentView(dialog, point);
    }
}
