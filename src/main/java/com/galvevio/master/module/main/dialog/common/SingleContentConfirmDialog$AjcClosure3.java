/*
 * Wraps the String overload of SingleContentConfirmDialog.setContent as an around closure. The
 * state holds the dialog, the text and the join point, in that order. run passes them to
 * applyStringContent and returns null because the wrapped method is void.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleContentConfirmDialog$AjcClosure3 extends AroundClosure
{

    public SingleContentConfirmDialog$AjcClosure3(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        SingleContentConfirmDialog dialog = (SingleContentConfirmDialog) state[0];
        String arg = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];

        SingleContentConfirmDialog.applyStringContent(dialog, arg, point);
        return null;
    }
}
