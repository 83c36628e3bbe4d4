/*
 * Forwards the match-student view's confirm and give-up clicks to the owning screen's observer,
 * and routes each click through SafeAspectJ's around advice. A click builds a JoinPoint from a
 * static part that the static initializer prepares once. It then wraps itself and its arguments in
 * a closure, and the advice runs that closure, which calls notifyConfirm or notifyGiveUp. Whatever
 * the advice throws is rethrown unchanged through rethrow, so checked throwables can escape these
 * callbacks even though they declare none.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView;
import com.galvevio.master.service.net.bean.TeacherStudentBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ContentViewOperaListener implements CommonMatchStudentView.OnOperaListener {
    /**
     * The content view whose screen receives the messages; it is set once in the constructor and
     * never changes.
     */
    final private ScannerScanMatchStudentScreen.ContentView view;


    ContentViewOperaListener(ScannerScanMatchStudentScreen.ContentView view) {
        this.view = view;
    }

    @Override
    public void onConfirmClick(TeacherStudentBean teacherStudentBean) {
        try {
            JoinPoint point = Factory.makeJP(confirmJoinPoint,this,this,teacherStudentBean);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NotifyConfirmClosure(new Object[]{
                    this,teacherStudentBean,point
            }).linkClosureAndJoinPoint(0x11010));
        } catch ( Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    @Override
    public void onGiveUpClick() {
        try {
            JoinPoint point = Factory.makeJP(giveUpJoinPoint,this,this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NotifyGiveUpClosure(new Object[]{
                    this,point
            }).linkClosureAndJoinPoint(0x11010));
        } catch ( Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    static final void notifyGiveUp(ContentViewOperaListener ContentViewOperaListener,JoinPoint pjp){
        // Give-up carries no payload, so message 372 is sent with both containers null.
        ContentViewOperaListener.view.getScreen().observer.handleMessage(372, null, null);
    }


    static final void notifyConfirm(ContentViewOperaListener ContentViewOperaListener,TeacherStudentBean teacherStudentBean,JoinPoint pjp){
        // The bean is sent under key 144 with message 373, and the cargo is released once
        // handleMessage returns.
        Cargo out = Cargo.obtain();
        out.put(144, teacherStudentBean);
        ContentViewOperaListener.view.getScreen().observer.handleMessage(373, out, null);
        out.release();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type exists only so callers can write "throw rethrow(...)".
        throw (T) thrown;
    }

    
    private static JoinPoint.StaticPart giveUpJoinPoint;
    private static JoinPoint.StaticPart confirmJoinPoint;
    static {
        initJoinPoints();
    }
    /**
     * Both static parts record the type name ScannerScanMatchStudentScreen$ContentView$1 and the
     * file ScannerScanMatchStudentScreen.java, so advice that reports these join points shows
     * those names rather than this class.
     */
    private static void initJoinPoints(){
        Factory factory = new Factory("ScannerScanMatchStudentScreen.java",ContentViewOperaListener.class);
        giveUpJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onGiveUpClick","com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanMatchStudentScreen$ContentView$1","","","","void"),107);
        confirmJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onConfirmClick","com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanMatchStudentScreen$ContentView$1","com.galvevio.master.service.net.bean.TeacherStudentBean","teacherStudentBean","","void"),112);
    }
}
