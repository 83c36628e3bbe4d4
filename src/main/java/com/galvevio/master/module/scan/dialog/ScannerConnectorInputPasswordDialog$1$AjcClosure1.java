/*
 * Packs the arguments of the password dialog's OK click so the around advice can run the real
 * click body later, through run calling sendPassword.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScannerConnectorInputPasswordDialog$1$AjcClosure1 extends AroundClosure {
    public ScannerConnectorInputPasswordDialog$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in onClick: listener, dialog, boxed button
        // index, join point. Conversions.intValue unboxes the index.
        ScannerConnectorInputPasswordDialog$1.sendPassword((ScannerConnectorInputPasswordDialog$1)state[0],(DialogInterface) state[1],Conversions.intValue(state[2]),(JoinPoint) state[3]);
        return null;
    }
}
