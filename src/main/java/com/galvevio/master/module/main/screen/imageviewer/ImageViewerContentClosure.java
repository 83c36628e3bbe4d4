/*
 * Lets SafeAspectJ's around advice finish ImageViewerScreen.createContentContainer: run unpacks
 * the screen and join point from the closure state and returns the viewer built by
 * createContentView.
 */
package com.galvevio.master.module.main.screen.imageviewer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageViewerContentClosure extends AroundClosure {
    public ImageViewerContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        return ImageViewerScreen.createContentView((ImageViewerScreen) state_[0], (JoinPoint) state_[1]);
    }
}
