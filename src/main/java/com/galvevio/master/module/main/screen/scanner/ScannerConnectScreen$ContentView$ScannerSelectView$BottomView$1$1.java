/*
 * Receives the password typed into the input dialog that the bottom view's connect button opens
 * when no password is stored. onInput wraps the call in an AspectJ join point and SafeAspectJ's
 * around advice, which runs handleInput through a closure. handleInput stores the password for the
 * selected network's SSID. It then starts the connection through the same connectScannerFor path
 * that a stored password takes.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.text.TextUtils;

import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$1 implements ScannerConnectScreen.OnInputListener {
    /**
     * Describes execution of the public onInput(String) of this class. It is set once when the
     * class loads.
     */
    private static JoinPoint.StaticPart onInputPoint = null;
    final ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1 clickListener;

    static {
        InitJoinPoint();
    }

    ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$1(ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1 clickListener) {
        this.clickListener = clickListener;
    }

    private static void InitJoinPoint() {
        Factory factory = new Factory("ScannerConnectScreen.java", ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$1.class);
        onInputPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInput", "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$1", "java.lang.String", "content", "", "void"), 390);
    }

    @Override
    public void onInput(String content) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInputPoint, this, this, content);
            // State order is this, content, join point, matching the casts in the closure. There
            // is no analytics call here because this is not a view click.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$1$AjcClosure1(new Object[]{this, content, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void handleInput(ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$1 inputListener, String content, JoinPoint joinPoint) throws Throwable {
        // TextUtils.isEmpty is true for both null and "", so pressing OK on an empty field stores
        // nothing and does not connect.
        if (!TextUtils.isEmpty(content)) {
            // selectedResult is read when OK is pressed, not when the dialog opened. The password
            // is saved under that SSID before connecting, which is the same key handleConnectClick
            // looks up on the next click.
            StorageService.getsInstance().updateOrInsertScanner(inputListener.clickListener.bottomView.getSelectView().selectedResult.SSID, content);
            ScannerConnectScreen.ContentView.ScannerSelectView.BottomView bottomView = inputListener.clickListener.bottomView;
            // The same selection is passed with the typed password, so the connect request matches
            // the SSID just stored.
            ScannerConnectScreen.ContentView.ScannerSelectView.BottomView.connectScannerFor(bottomView, bottomView.getSelectView().selectedResult, content);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
