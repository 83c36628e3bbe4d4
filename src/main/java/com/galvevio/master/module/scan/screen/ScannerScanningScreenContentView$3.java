/*
 * Receives the item picked in a CommonSingleSelectDialog and forwards its id to the content view's
 * observer. onSelected routes the body through the SafeAspectJ around advice by way of
 * SelectedClosure. handleSelected puts the id into a Cargo from Cargo.obtain under key 170 and
 * sends message 414 with it.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanningScreenContentView$3 implements CommonSingleSelectDialog.OnSelectedListener {
    final ScannerScanningScreenContentView contentView;
    private static org.aspectj.lang.JoinPoint.StaticPart selectedPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerScanningScreenContentView.java", ScannerScanningScreenContentView$3.class);
        selectedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.scan.screen.ScannerScanningScreenContentView$3", "com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$ItemBean", "itemBean", "", "void"), 145);
    }

    ScannerScanningScreenContentView$3(ScannerScanningScreenContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onSelected(CommonSingleSelectDialog.SingleSelectGroupView.ItemBean itemBean) {
        try {
            // itemBean becomes the join point argument, matching the ItemBean parameter in
            // selectedPart's signature.
            JoinPoint joinPoint = Factory.makeJP(selectedPart, this, this, itemBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = new Object[]{this, itemBean, joinPoint};
            aspect.aroundJoinPoint(new ScannerScanningScreenContentView$3$SelectedClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleSelected(ScannerScanningScreenContentView$3 listener, CommonSingleSelectDialog.SingleSelectGroupView.ItemBean itemBean, JoinPoint thisJoinPoint) {
        Cargo cargo = Cargo.obtain();
        // itemBean must not be null here, since getId is called on it directly.
        cargo.put(170, itemBean.getId());
        listener.contentView.observer.handleMessage(414, cargo, null);
        // The cargo is released as soon as handleMessage returns; if handleMessage throws, the
        // release is skipped.
        cargo.release();
    }

    // Rethrows the advice's throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
