/*
 * Receives give-up and confirm clicks from the match view and forwards them as messages to the
 * enclosing screen's observer. Each click method wraps its work in SafeAspectJ around advice
 * through GiveUpClosure or ConfirmClosure. Their run methods call the static notify methods with
 * the captured listener. The route to the observer always goes through the stored ContentView and
 * its getScreen.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView;
import com.galvevio.master.service.net.bean.TeacherStudentBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MatchStudentOperaListener implements CommonMatchStudentView.OnOperaListener {
    private static JoinPoint.StaticPart giveUpStaticPart = null;
    private static JoinPoint.StaticPart confirmStaticPart = null;

    /**
     * Set once at construction. It is this listener's only path to the screen and its observer.
     */
    final PhoneScanMatchStudentScreen.ContentView contentView;

    static {
        initStaticParts();
    }

    MatchStudentOperaListener(PhoneScanMatchStudentScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PhoneScanMatchStudentScreen.java",
                MatchStudentOperaListener.class);
        giveUpStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGiveUpClick",
                "com.galvevio.master.module.main.screen.testbook.phonescan.PhoneScanMatchStudentScreen$ContentView$1", "",
                "", "", "void"), 103);
        confirmStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onConfirmClick",
                "com.galvevio.master.module.main.screen.testbook.phonescan.PhoneScanMatchStudentScreen$ContentView$1",
                "com.galvevio.master.service.net.bean.TeacherStudentBean", "teacherStudentBean", "", "void"), 108);
    }

    @Override
    public void onGiveUpClick() {
        try {
            JoinPoint point = Factory.makeJP(giveUpStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new GiveUpClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onConfirmClick(TeacherStudentBean teacherStudentBean) {
        try {
            // The bean is also given to the join point as its argument. In the state array it sits
            // before the join point, because ConfirmClosure reads it by index.
            JoinPoint point = Factory.makeJP(confirmStaticPart, this, this, teacherStudentBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, teacherStudentBean, point};
            aspect.aroundJoinPoint(new ConfirmClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyGiveUp(MatchStudentOperaListener listener, JoinPoint point) {
        // Give-up carries no data, so both containers are null.
        listener.contentView.getScreen().observer.handleMessage(372, null, null);
    }

    static final void notifyConfirm(MatchStudentOperaListener listener, TeacherStudentBean teacherStudentBean, JoinPoint point) {
        // The bean travels under key 144. The observer must read it during handleMessage, because
        // the cargo is released as soon as that call returns.
        Cargo cargo = Cargo.obtain();
        cargo.put(144, teacherStudentBean);
        listener.contentView.getScreen().observer.handleMessage(373, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
