/*
 * Fills the certification and address rows of EditInfoScreenContentView from the teacher-info
 * request that updateProfile starts. Each RefreshTeacherInfoData callback builds its own join
 * point and runs its body through SafeAspectJ's around advice. TeacherInfoRefreshListenerClosure1
 * carries a result to onInfoBody, and TeacherInfoRefreshListenerClosure3 carries an error code and
 * message to onErrorBody. onInfoBody writes to owner.teacherCertItem and owner.addressItem, so it
 * relies on the rows built by the owner's constructor.
 */
package com.galvevio.master.module.main.screen.person;

import android.text.TextUtils;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class TeacherInfoRefreshListener implements RefreshTeacherInfoData.onFreshTeacherInfoFinishListener {
    private static JoinPoint.StaticPart errorPart;
    private static JoinPoint.StaticPart infoPart;

    static {
        initStaticParts();
    }

    /**
     * A new listener is made on every updateProfile call, and each one holds the same owner.
     */
    final EditInfoScreenContentView owner;

    TeacherInfoRefreshListener(EditInfoScreenContentView owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EditInfoScreenContentView.java", TeacherInfoRefreshListener.class);
        infoPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFreshTeacherInfo", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$10", "com.sybelio.library.teacher_base_library.userinfo.TeacherInfo", "infoItem", "", "void"), 235);
        errorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFreshTeacherError", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$10", "int:java.lang.String", "errorCode:errorCodeMessage", "", "void"), 250);
    }

    @Override // com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData.onFreshTeacherInfoFinishListener
    public void onFreshTeacherError(int errorCode, String errorCodeMessage) {
        try {
            // The error code is boxed with Conversions.intObject because join-point arguments and
            // closure state are Object arrays; TeacherInfoRefreshListenerClosure3 unboxes it.
            JoinPoint joinPoint = Factory.makeJP(errorPart, this, this, Conversions.intObject(errorCode), errorCodeMessage);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new TeacherInfoRefreshListenerClosure3(new Object[]{this, Conversions.intObject(errorCode), errorCodeMessage, joinPoint}).linkClosureAndJoinPoint(69648));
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
            aspectOf.aroundJoinPoint(new TeacherInfoRefreshListenerClosure1(new Object[]{this, infoItem, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onInfoBody(TeacherInfo infoItem, JoinPoint thisJoinPoint) {
        String str = "";
        // A null result leaves both rows as they were.
        if (infoItem != null) {
            // auth_state true shows 已认证 and false shows 未认证.
            if (infoItem.auth_state) {
                this.owner.teacherCertItem.getRightText().setText("已认证");
            } else {
                this.owner.teacherCertItem.getRightText().setText("未认证");
            }
            String detailAddress = infoItem.detail_address;
            TextView rightText = this.owner.addressItem.getRightText();
            // An empty or null detail_address leaves str at its empty initial value, so the row
            // shows no text; any other value is shown unchanged.
            if (!TextUtils.isEmpty(detailAddress)) {
                str = detailAddress;
            }
            rightText.setText(str);
        }
    }

    /**
     * Any Throwable from the advice is rethrown unchanged; the generic cast spares the callbacks a
     * throws clause for checked ones.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
