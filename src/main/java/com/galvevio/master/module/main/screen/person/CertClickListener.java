/*
 * Starts the teacher-certification check when the certification row is tapped. The advised
 * onClickBody asks RefreshTeacherInfoData for fresh teacher info and passes a CertRefreshListener
 * that holds this listener, so the answer can reach the owning view and possibly open the
 * certification dialog. As with the other row listeners, onClick builds a join point, runs the
 * body through SafeAspectJ with CertClickListenerClosure1, then tracks the click.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class CertClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart;

    static {
        initStaticParts();
    }

    /**
     * Read by CertRefreshListener through its clickListener field to call showCertDialog.
     */
    final EditInfoScreenContentView owner;

    CertClickListener(EditInfoScreenContentView owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EditInfoScreenContentView.java", CertClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$7", "android.view.View", "v", "", "void"), 176);
    }

    @SensorsDataInstrumented
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new CertClickListenerClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onClickBody(View v, JoinPoint thisJoinPoint) {
        // A new CertRefreshListener is made for each tap, so each request carries its own
        // callback.
        RefreshTeacherInfoData.getInstance().request(new CertRefreshListener(this));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
