/*
 * AspectJ around closure for BottomView.connectScanner. On proceed it casts the bottom view,
 * ScanResult, password String and join point from its state, in that order. It then calls
 * doConnectScanner, which sends the connection request.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.net.wifi.ScanResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$AjcClosure3 extends AroundClosure {
    public ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerConnectScreen.ContentView.ScannerSelectView.BottomView.doConnectScanner((ScannerConnectScreen.ContentView.ScannerSelectView.BottomView) state[0], (ScanResult) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
