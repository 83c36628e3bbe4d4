/*
 * Responds to a permission result by opening the QR code scan activity from the navigation bar's
 * context. onAction builds a join point from the static part prepared once in the static
 * initializer and hands a closure to SafeAspectJ's around advice, which calls startQrScan.
 * Throwables from the advice are rethrown unchanged, without being wrapped.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.content.Intent;

import com.cloud.permission.library.Action;
import com.sybelio.library.teacher_base_library.zxing.activity.TeacherQRCodeScanActivity;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

    class MultiPagerItemPersonView$PersonNavigationBar$1$2 implements Action<List<String>> {
        /**
         * Prepared once per class in initFactory, and reused by every onAction call to describe
         * that method's execution.
         */
        private static JoinPoint.StaticPart onActionPart;

        final MultiPagerItemPersonView$PersonNavigationBar$1 parent;

        static {
            initFactory();
        }

        MultiPagerItemPersonView$PersonNavigationBar$1$2(MultiPagerItemPersonView$PersonNavigationBar$1 outer) {
            this.parent = outer;
        }

        static final void startQrScan(MultiPagerItemPersonView$PersonNavigationBar$1$2 action,
                                      List data, JoinPoint joinPoint) {
            // The intent names TeacherQRCodeScanActivity explicitly and carries no extras, so the
            // scanner starts without any data from this action.
            Intent intent = new Intent(action.parent.navigationBar.getContext(), TeacherQRCodeScanActivity.class);
            action.parent.navigationBar.getContext().startActivity(intent);
        }

        @Override
        public void onAction(List<String> data) {
            JoinPoint joinPoint = Factory.makeJP(onActionPart, this, this, data);
            try {
                SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$PersonNavigationBar$1$2$AjcClosure1(new Object[]{this,
                                data, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }

        }

        private static void initFactory() {
            Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$PersonNavigationBar$1$2.class);
            onActionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAction", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$PersonNavigationBar$1$2", "java.util.List", "data", "", "void"), 844);
        }

        // Rethrows any throwable unchanged without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
