/*
 * Wraps the left-button click handler of SingleContentConfirmDialog as an around closure. The
 * state holds the dialog and then the join point. run forwards both to dispatchLeftButtonClick and
 * returns null because the handler is void.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleContentConfirmDialog$AjcClosure7 extends AroundClosure
{

    public SingleContentConfirmDialog$AjcClosure7(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        SingleContentConfirmDialog dialog = (SingleContentConfirmDialog) state[0];
        JoinPoint point = (JoinPoint) state[1];

        SingleContentConfirmDialog.dispatchLeftButtonClick(dialog, point);
        return null;
    }
}
