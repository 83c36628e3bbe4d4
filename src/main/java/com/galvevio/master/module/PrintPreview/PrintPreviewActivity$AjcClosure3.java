/*
 * Unpacks the activity, the url string and the JoinPoint from
 * requestPermissionOrDownloadAndCacheDoc and calls downloadAndCacheDocImpl.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintPreviewActivity$AjcClosure3 extends AroundClosure {
    public PrintPreviewActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity.downloadAndCacheDocImpl((PrintPreviewActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
