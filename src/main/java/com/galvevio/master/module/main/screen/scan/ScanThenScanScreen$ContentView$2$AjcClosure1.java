/*
 * AspectJ around-closure for preview frames: run calls processPreviewFrame with the listener and
 * the frame values stored in its state.
 */
package com.galvevio.master.module.main.screen.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanThenScanScreen$ContentView$2$AjcClosure1 extends AroundClosure
{
    public ScanThenScanScreen$ContentView$2$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Indexes 2 to 4 are unboxed with Conversions.intValue, matching the intObject boxing in
        // onPreviewFrame. Index 1 holds the frame bytes and index 5 the join point.
        ScanThenScanScreen$ContentView$2.processPreviewFrame((ScanThenScanScreen$ContentView$2) state[0], (byte[]) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
