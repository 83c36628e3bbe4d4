/*
 * Unpacks the state array (the PrintPreviewActivity$5 subscriber, the PdfBean and the JoinPoint)
 * and passes them to PrintPreviewActivity$5.onNextImpl. Its throwables leave through run's throws
 * clause.
 */
package com.galvevio.master.module.PrintPreview;

import com.galvevio.master.service.net.bean.PdfBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintPreviewActivity$5$AjcClosure3 extends AroundClosure {
    public PrintPreviewActivity$5$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        PrintPreviewActivity$5.onNextImpl((PrintPreviewActivity$5) state[0], (PdfBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
