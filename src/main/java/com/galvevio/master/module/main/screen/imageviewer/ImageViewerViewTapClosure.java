/*
 * Lets SafeAspectJ's around advice finish ImageViewerScreen.onViewTap: run unpacks the screen and
 * view, unboxes the stored x and y, and calls handleViewTap.
 */
package com.galvevio.master.module.main.screen.imageviewer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageViewerViewTapClosure extends AroundClosure {
    public ImageViewerViewTapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        ImageViewerScreen.handleViewTap((ImageViewerScreen) state_[0], (View) state_[1], Conversions.floatValue(state_[2]), Conversions.floatValue(state_[3]), (JoinPoint) state_[4]);
        // Returns null because the advised method is void.
        return null;
    }
}
