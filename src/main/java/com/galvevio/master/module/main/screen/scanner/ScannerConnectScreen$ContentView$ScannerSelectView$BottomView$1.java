/*
 * Click listener for the connect button below the scanner list. A click creates an AspectJ join
 * point and runs handleConnectClick through SafeAspectJ's around advice and a closure. The click
 * is then reported to the Sensors Data tracker. handleConnectClick takes one of three paths: with
 * no selected network it shows a toast; with a stored password it connects at once; with no
 * password it opens an input dialog whose listener saves the entry and connects.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.toast.CommonToast;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1 implements View.OnClickListener {
    /**
     * Describes the public onClick(View) of this class. The static initializer sets it once when
     * the class loads.
     */
    private static JoinPoint.StaticPart onClickPoint = null;
    final ScannerConnectScreen.ContentView.ScannerSelectView.BottomView bottomView;

    static {
        InitJoinPoint();
    }

    ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1(ScannerConnectScreen.ContentView.ScannerSelectView.BottomView bottomView) {
        this.bottomView = bottomView;
    }

    private static void InitJoinPoint() {
        Factory factory = new Factory("ScannerConnectScreen.java", ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1", "android.view.View", "v", "", "void"), 378);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
            // The state order this, v, joinPoint matches the closure's casts. The handler body
            // runs only if the advice proceeds.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Skipped when the advice throws, because the throwable goes straight to rethrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void handleConnectClick(ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1 listener, View v, JoinPoint joinPoint) throws Throwable {
        // selectedResult stays null until a row is tapped, so a click before any selection only
        // shows a toast asking the user to pick a scanner first.
        if (listener.bottomView.getSelectView().selectedResult == null) {
            CommonToast commonToast = new CommonToast(listener.bottomView.getContext());
            commonToast.setText("请先选择您要连接的扫描仪！");
            commonToast.show();
            return;
        }
        // The password is looked up in StorageService by the selected SSID, the same key the input
        // listener saves under.
        String password = StorageService.getsInstance().getScannerPassword(listener.bottomView.getSelectView().selectedResult.SSID);
        // Null and empty passwords both take the dialog path.
        if (TextUtils.isEmpty(password)) {
            // The dialog title is the SSID, a newline, then a prompt for the password. The
            // returned dialog must still be shown, so show() is called here.
            ScannerConnectScreen.ContentView.createInputDialogFor(listener.bottomView.getSelectView().getContentView(),
                    listener.bottomView.getSelectView().selectedResult.SSID + "\n请输入扫描仪的密码",
                    new ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$1(listener)).show();
        } else {
            ScannerConnectScreen.ContentView.ScannerSelectView.BottomView bottomView = listener.bottomView;
            // A stored password skips the dialog, and the connection request is sent with it
            // directly.
            ScannerConnectScreen.ContentView.ScannerSelectView.BottomView.connectScannerFor(bottomView, bottomView.getSelectView().selectedResult, password);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
