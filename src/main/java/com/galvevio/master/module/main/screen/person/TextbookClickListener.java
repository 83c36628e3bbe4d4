/*
 * Hands the current textbook id to the screen's observer when the textbook row is tapped. While
 * owner.profile is set, the advised onClickBody puts that id into a Cargo under key 139, sends
 * message 378 to owner.observer and releases the Cargo; with no profile it does nothing. onClick
 * runs the body through SafeAspectJ with TextbookClickListenerClosure1 and then records the click.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class TextbookClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart;

    static {
        initStaticParts();
    }

    final EditInfoScreenContentView owner;

    TextbookClickListener(EditInfoScreenContentView owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EditInfoScreenContentView.java", TextbookClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$6", "android.view.View", "v", "", "void"), 163);
    }

    @SensorsDataInstrumented
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new TextbookClickListenerClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onClickBody(View v, JoinPoint thisJoinPoint) {
        if (owner.profile != null) {
            Cargo cargo = Cargo.obtain();
            // A profile without a teach_book sends 0L; otherwise the book id is unboxed to a long,
            // so for example 42 goes out as 42L.
            cargo.put(139, owner.profile.getTeach_book() == null ? 0L : owner.profile.getTeach_book().getId().longValue());
            owner.observer.handleMessage(378, cargo, null);
            cargo.release();
        }
    }

    /**
     * Rethrows advice failures unchanged, without a throws clause on onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
