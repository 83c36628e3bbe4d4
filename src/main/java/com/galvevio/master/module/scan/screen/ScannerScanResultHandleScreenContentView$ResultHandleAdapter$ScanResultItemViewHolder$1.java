/*
 * Click listener that each ScanResultItemViewHolder installs on its row, forwarding a check click
 * to the outer content view's observer. onCheckScanResultClick builds a join point, packs this
 * listener, the bean and the join point into an AjcClosure1 and hands it to SafeAspectJ's around
 * advice. That closure then calls postCheckMessage, which wraps the bean in a Cargo and passes it
 * to the observer's handleMessage. The join-point descriptor is static and built once, so every
 * instance shares it.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.manager.bean.ScanResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanResultHandleScreenContentView$ResultHandleAdapter$ScanResultItemViewHolder$1
        implements ScannerScanResultHandleScreenContentView.ScanResultItemView.ItemClickListener {
    /**
     * Set once by the static initializer before any instance exists; makeJP reads it on every
     * click.
     */
    private static JoinPoint.StaticPart onCheckScanResultClickPart = null;
    final ScannerScanResultHandleScreenContentView.ResultHandleAdapter adapter;
    final ScannerScanResultHandleScreenContentView.ResultHandleAdapter.ScanResultItemViewHolder holder;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScannerScanResultHandleScreenContentView.java", ScannerScanResultHandleScreenContentView$ResultHandleAdapter$ScanResultItemViewHolder$1.class);
        onCheckScanResultClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCheckScanResultClick", "com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreenContentView$ResultHandleAdapter$ScanResultItemViewHolder$1", "com.galvevio.master.manager.bean.ScanResultBean", "scanResultBean", "", "void"), 119);
    }

    ScannerScanResultHandleScreenContentView$ResultHandleAdapter$ScanResultItemViewHolder$1(ScannerScanResultHandleScreenContentView.ResultHandleAdapter.ScanResultItemViewHolder scanResultItemViewHolder, ScannerScanResultHandleScreenContentView.ResultHandleAdapter resultHandleAdapter) {
        this.holder = scanResultItemViewHolder;
        this.adapter = resultHandleAdapter;
    }

    @Override
    public void onCheckScanResultClick(ScanResultBean scanResultBean) {
        try {
            // The bean is the join point's only argument, matching the one-parameter signature
            // built in initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(onCheckScanResultClickPart, this, this, scanResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slot order must match AjcClosure1.run: 0 this listener, 1 the bean, 2 the join
            // point.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = scanResultBean;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new ScannerScanResultHandleScreenContentView$ResultHandleAdapter$ScanResultItemViewHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // The interface method declares no exceptions, so rethrow lets any throwable from the
            // advice leave unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * Click body, reached only through the closure; the join point is unused. It stores the bean
     * under key 131 in a fresh Cargo and sends message 242 with a null third argument, reaching
     * the observer through adapter.outer(). If handleMessage throws, release is not reached.
     */
    static final void postCheckMessage(ScannerScanResultHandleScreenContentView$ResultHandleAdapter$ScanResultItemViewHolder$1 listener, ScanResultBean scanResultBean, JoinPoint joinPoint) {
        Cargo cargo = Cargo.obtain();
        cargo.put(131, scanResultBean);
        listener.adapter.outer().observer.handleMessage(242, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
