/*
 * Handles a camera permission result by showing an alert that explains how to allow the permission
 * in system settings. The alert has one confirm button whose listener only logs the click.
 * onAction builds a join point from the static part set in the static initializer and passes a
 * closure to SafeAspectJ's around advice, which calls showCameraPermissionDialog. The dialog's
 * context comes from the navigation bar, reached through the parent action.
 */
package com.galvevio.master.module.main.screen.main.person;

import com.cloud.permission.library.Action;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

    class MultiPagerItemPersonView$PersonNavigationBar$1$1 implements Action<List<String>> {
        private static JoinPoint.StaticPart onActionPart;

        final MultiPagerItemPersonView$PersonNavigationBar$1 parent;

        static {
            initFactory();
        }

        MultiPagerItemPersonView$PersonNavigationBar$1$1(MultiPagerItemPersonView$PersonNavigationBar$1 outer) {
            this.parent = outer;
        }

        static final void showCameraPermissionDialog(MultiPagerItemPersonView$PersonNavigationBar$1$1 action,
                                                     List data, JoinPoint joinPoint) {
            // A new confirm listener holding this action is created for every call, so each dialog
            // keeps its own link back to the navigation bar.
            BaseCustomDialog.getAlertDialog(action.parent.navigationBar.getContext(),
                    "没有相机权限",
                    "请尝试以下方法开启:\n\n方法一：手机的【设置】-【应用管理】-【示例应用】-【权限管理】中，点击允许相机权限\n\n方法二：【软件管理】-【权限管理】中，允许示例应用获取相机权限",
                    new MultiPagerItemPersonView$PersonNavigationBar$1$1$1(action),
                    null,
                    false,
                    "我知道了",
                    "").show();
        }

        @Override
        public void onAction(List<String> data) {
            // data is both a join point argument and closure state index 1, so the advice sees the
            // same list that the body receives.
            JoinPoint joinPoint = Factory.makeJP(onActionPart, this, this, data);
            try {
                SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$PersonNavigationBar$1$1$AjcClosure1(new Object[]{this,
                                data, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }

        }

        private static void initFactory() {
            Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$PersonNavigationBar$1$1.class);
            onActionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAction", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$PersonNavigationBar$1$1", "java.util.List", "data", "", "void"), 851);
        }

        // Rethrows any throwable unchanged without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
