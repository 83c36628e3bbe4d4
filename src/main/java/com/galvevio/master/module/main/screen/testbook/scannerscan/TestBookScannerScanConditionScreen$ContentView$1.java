/*
 * Listener that forwards a check click on a scan result row to the screen's observer. onCheckClick
 * builds a join point and passes a closure to the SafeAspectJ around advice, which reaches
 * onCheckClickBody. That body packs the clicked bean into a pooled Cargo and sends it through
 * handleMessage.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.manager.bean.TestBookScanResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookScannerScanConditionScreen$ContentView$1 implements CommonScannerScanResultAdapter.OnCheckClickListener {
    private static JoinPoint.StaticPart onCheckClickPoint = null;
    final TestBookScannerScanConditionScreen.ContentView contentView;

    static {
        // Runs once at class load, so onCheckClickPoint is set before any onCheckClick builds a
        // join point from it.
        initJoinPoints();
    }

    TestBookScannerScanConditionScreen$ContentView$1(TestBookScannerScanConditionScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookScannerScanConditionScreen.java", TestBookScannerScanConditionScreen$ContentView$1.class);
        onCheckClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCheckClick", "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanConditionScreen$ContentView$1", "com.galvevio.master.manager.bean.TestBookScanResultBean", "testBookScanResultBean", "", "void"), 95);
    }

    @Override
    public void onCheckClick(TestBookScanResultBean testBookScanResultBean) {
        try {
            JoinPoint point = Factory.makeJP(onCheckClickPoint, this, this, testBookScanResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match the casts in the closure's run: listener, bean, join point.
            Object[] state = {this, testBookScanResultBean, point};
            aspect.aroundJoinPoint(new TestBookScannerScanConditionScreen$ContentView$1$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass up without being wrapped.
            throw rethrow(throwable);
        }
    }

    static final void onCheckClickBody(TestBookScannerScanConditionScreen$ContentView$1 listener,
            TestBookScanResultBean testBookScanResultBean, JoinPoint point) {
        // The bean goes under key 131 in a Cargo taken from a pool, and that Cargo is released
        // right after handleMessage returns.
        Cargo cargo = Cargo.obtain();
        cargo.put(131, testBookScanResultBean);
        listener.contentView.getScreen().observer.handleMessage(239, cargo, null);
        cargo.release();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
