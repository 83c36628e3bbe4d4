/*
 * Decides from a teacher-info refresh whether to show the certification dialog. Each callback from
 * RefreshTeacherInfoData builds its own join point and runs its body through SafeAspectJ's around
 * advice. CertRefreshListenerClosure1 carries a result to onInfoBody, and
 * CertRefreshListenerClosure3 carries an error code and message to onErrorBody. onInfoBody reaches
 * the owning view through clickListener.owner and calls showCertDialog, which does not reopen a
 * dialog that is already showing.
 */
package com.galvevio.master.module.main.screen.person;

import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class CertRefreshListener implements RefreshTeacherInfoData.onFreshTeacherInfoFinishListener {
    /**
     * The two static parts describe the error and result callbacks and are set together in
     * initStaticParts before any instance exists.
     */
    private static JoinPoint.StaticPart errorPart;
    private static JoinPoint.StaticPart infoPart;

    static {
        initStaticParts();
    }

    final CertClickListener clickListener;

    CertRefreshListener(CertClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EditInfoScreenContentView.java", CertRefreshListener.class);
        infoPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFreshTeacherInfo", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$7$1", "com.sybelio.library.teacher_base_library.userinfo.TeacherInfo", "infoItem", "", "void"), 179);
        errorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFreshTeacherError", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$7$1", "int:java.lang.String", "errorCode:errorCodeMessage", "", "void"), 189);
    }

    @Override // com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData.onFreshTeacherInfoFinishListener
    public void onFreshTeacherError(int errorCode, String errorCodeMessage) {
        try {
            // The int code is boxed with Conversions.intObject for both the join point and the
            // closure state, and CertRefreshListenerClosure3 unboxes it with intValue.
            JoinPoint joinPoint = Factory.makeJP(errorPart, this, this, Conversions.intObject(errorCode), errorCodeMessage);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new CertRefreshListenerClosure3(new Object[]{this, Conversions.intObject(errorCode), errorCodeMessage, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onErrorBody(int errorCode, String errorCodeMessage, JoinPoint thisJoinPoint) {
    }

    @Override // com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData.onFreshTeacherInfoFinishListener
    public void onFreshTeacherInfo(TeacherInfo infoItem) {
        try {
            JoinPoint joinPoint = Factory.makeJP(infoPart, this, this, infoItem);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new CertRefreshListenerClosure1(new Object[]{this, infoItem, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onInfoBody(TeacherInfo infoItem, JoinPoint thisJoinPoint) {
        // A missing result counts as not certified: a null infoItem, or one with auth_state false,
        // opens the dialog, while auth_state true leaves the screen as it is.
        if (infoItem == null || !infoItem.auth_state) {
            clickListener.owner.showCertDialog();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
