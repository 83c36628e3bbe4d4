/*
 * AspectJ around closure for the input dialog's OK click. On proceed it unpacks the listener,
 * dialog, boxed which value and join point, unboxes which with Conversions.intValue and calls
 * handleConfirm. It returns null because onClick is void.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScannerConnectScreen$ContentView$1$AjcClosure1 extends AroundClosure {
    public ScannerConnectScreen$ContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerConnectScreen$ContentView$1.handleConfirm((ScannerConnectScreen$ContentView$1) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
