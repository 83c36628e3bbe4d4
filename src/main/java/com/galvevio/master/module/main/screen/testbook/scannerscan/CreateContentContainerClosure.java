/*
 * Lets SafeAspectJ's around advice build the screen's content: run takes the screen from slot 0
 * and the join point from slot 1, and returns the container that createContentContainerBody
 * creates.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateContentContainerClosure extends AroundClosure
{
    public CreateContentContainerClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable
    {
        Object[] state = this.state;
        {
            return TestBookScannerScanResultCheckScreen.createContentContainerBody((TestBookScannerScanResultCheckScreen) state[0], (JoinPoint) state[1]);
        }
    }
}
