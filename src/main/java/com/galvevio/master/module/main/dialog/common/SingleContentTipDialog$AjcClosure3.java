package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure for setContent(String). State order is dialog, text, join point, matching the
 * array built in setContent.
 */
public class SingleContentTipDialog$AjcClosure3 extends AroundClosure
{

    public SingleContentTipDialog$AjcClosure3(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        SingleContentTipDialog dialog = (SingleContentTipDialog) state[0];
        String arg = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];

        SingleContentTipDialog.applyStringContent(dialog, arg, point);
        return null;
    }
}
