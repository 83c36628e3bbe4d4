/*
 * Closure for onlyAddAllTrainingSet: passes the manager and bean list from state to
 * onlyAddAllTrainingSetBody and returns null, since the wrapped method returns nothing.
 */
package com.galvevio.master.manager;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanManager$AjcClosure9 extends AroundClosure {
    public TestBookScanManager$AjcClosure9(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] argarray = this.state;
        TestBookScanManager.onlyAddAllTrainingSetBody(
            ((TestBookScanManager)argarray[0]),
            ((List)argarray[1]),
            ((JoinPoint)argarray[2])
        );
        return null;
    }
}
