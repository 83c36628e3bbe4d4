/*
 * Packs a tap's listener, its two boxed float ratios and the join point; run unboxes slots 1 and 2
 * with Conversions.floatValue and calls onImageSingleTapBody, so the slot order must match the
 * caller's array.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageSingleTapClosure extends AroundClosure
{
    public ImageSingleTapClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        {
            ScanResultOperaListener.onImageSingleTapBody((ScanResultOperaListener) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint) state[3]);
            return null;
        }
    }
}
