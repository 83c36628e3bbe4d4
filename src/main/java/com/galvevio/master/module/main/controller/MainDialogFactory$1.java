/*
 * Cancel listener for the scanner connector status dialog. onCancel wraps the call in a
 * SafeAspectJ join point, and the closure's handleCancel posts message 252 to the factory's
 * UiManager.
 */
package com.galvevio.master.module.main.controller;

import android.content.DialogInterface;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

    class MainDialogFactory$1 implements DialogInterface.OnCancelListener {
        /**
         * Assigned in the static initializer before any onCancel call can build a JoinPoint from
         * it.
         */
        private static JoinPoint.StaticPart cancelPart = null;
        final MainDialogFactory factory;

        static {
            initStaticParts();
        }

        MainDialogFactory$1(MainDialogFactory factory){
            this.factory = factory;
        }

        private static void initStaticParts() {
            Factory joinPointFactory = new Factory("MainDialogFactory.java", MainDialogFactory$1.class);
            cancelPart = joinPointFactory.makeSJP("method-execution",
                    joinPointFactory.makeMethodSig("1", "onCancel", "com.galvevio.master.module.main.controller.MainDialogFactory$1",
                    "android.content.DialogInterface", "dialog", "", "void"), 316);
        }

        @Override
        public void onCancel(DialogInterface dialog){
            try {
                // The JoinPoint also records the dialog as the method argument.
                JoinPoint point = Factory.makeJP(cancelPart, this, this, dialog);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // The order must match MainDialogFactory$1$AjcClosure1, which reads state[0],
                // state[1] and state[2] in this order.
                Object[] args = {this, dialog, point};
                aspect.aroundJoinPoint(new MainDialogFactory$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void handleCancel(MainDialogFactory$1 listener, DialogInterface dialog, JoinPoint point) {
            // Posts message 252, with both extra arguments null, to the UiManager of the factory
            // that created this listener.
            listener.factory.uiManager.handleMessage(252, null, null);
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
