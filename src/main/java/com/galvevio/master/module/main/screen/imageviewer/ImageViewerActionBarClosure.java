/*
 * Lets SafeAspectJ's around advice finish ImageViewerScreen.createMainActionBar: run unpacks the
 * screen and join point stored in the closure state and returns provideMainActionBar's result.
 */
package com.galvevio.master.module.main.screen.imageviewer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageViewerActionBarClosure extends AroundClosure {
    public ImageViewerActionBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        return ImageViewerScreen.provideMainActionBar((ImageViewerScreen) state_[0], (JoinPoint) state_[1]);
    }
}
