/*
 * Confirm callback given to the certification dialog created in
 * EditInfoScreenContentView.showCertDialog. onClick wraps the argument-less call in a join point
 * and passes CertDialogConfirmListenerClosure1 to SafeAspectJ's around advice, which reaches
 * onConfirmBody when it proceeds. Unlike the row listeners, it makes no analytics call.
 */
package com.galvevio.master.module.main.screen.person;

import com.sybelio.library.dialogs.DialogFactory;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class CertDialogConfirmListener implements DialogFactory.DialogOnClickListener {
    private static JoinPoint.StaticPart onClickPart;

    static {
        initStaticParts();
    }

    final EditInfoScreenContentView owner;

    CertDialogConfirmListener(EditInfoScreenContentView owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EditInfoScreenContentView.java", CertDialogConfirmListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$9", "", "", "", "void"), 212);
    }

    @Override // com.sybelio.library.dialogs.DialogFactory.DialogOnClickListener
    public void onClick() {
        try {
            // Only this is supplied, with no arguments, matching the empty parameter list in the
            // static signature built above.
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new CertDialogConfirmListenerClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice throws, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    void onConfirmBody(JoinPoint thisJoinPoint) {
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
