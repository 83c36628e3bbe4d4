/*
 * Wraps the CharSequence overload of SingleContentConfirmDialog.setContent as an around closure.
 * The state holds the dialog, the text and the join point, in that order. run passes them to
 * applyCharSequenceContent and returns null because the wrapped method is void.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleContentConfirmDialog$AjcClosure5 extends AroundClosure
{

    public SingleContentConfirmDialog$AjcClosure5(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        SingleContentConfirmDialog dialog = (SingleContentConfirmDialog) state[0];
        CharSequence arg = (CharSequence) state[1];
        JoinPoint point = (JoinPoint) state[2];

        SingleContentConfirmDialog.applyCharSequenceContent(dialog, arg, point);
        return null;
    }
}
