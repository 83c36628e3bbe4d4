/*
 * Holds the state captured by ContentView.confirm, and running it calls sendConfirmedTeacher,
 * which passes the selected teacher to the screen's observer.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransferClassScreen$ContentView$AjcClosure3
        extends AroundClosure
{
    public TransferClassScreen$ContentView$AjcClosure3(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        paramArrayOfObject = this.state;
        // The state order is the content view first and the join point second, as packed in
        // confirm.
        TransferClassScreen.ContentView.sendConfirmedTeacher((TransferClassScreen.ContentView)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
        return null;
    }
}
