/*
 * Keeps two reusable CommonToast objects per factory, each built from the Context on first
 * request. getCommonToast goes through the SafeAspectJ around advice, using a join point prepared
 * when the class loads, and proceeding reaches createCommonToast. getNextToast builds and caches
 * its toast directly.
 */
package com.galvevio.master.module.scan.controller;

import android.content.Context;

import com.galvevio.base.controler.UiManager;
import com.galvevio.base.ui.toast.CommonToast;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Toast 生成工厂
 */

public class ScanToastFactory {

    private static JoinPoint.StaticPart commonToastPart = null;

    static {
        // Declared after commonToastPart, so that field's null initializer has already run before
        // initJoinPoints stores the part.
        initJoinPoints();
    }

    protected Context context;
    protected UiManager uiManager;

    public ScanToastFactory(Context context, UiManager uiManager) {
        this.context = context;
        this.uiManager = uiManager;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScanToastFactory.java", ScanToastFactory.class);
        commonToastPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCommonToast",
                "com.galvevio.master.module.scan.controller.ScanToastFactory", "", "", "",
                "com.galvevio.base.ui.toast.CommonToast"), 26);
    }

    private CommonToast commonToast;

    public CommonToast getCommonToast() {
        try {
            JoinPoint point = Factory.makeJP(commonToastPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            // The closure holds this factory and the join point, in the order
            // GetCommonToastClosure.run reads them. Any Throwable from the advice propagates
            // unchanged through rethrow.
            return (CommonToast) aspect.aroundJoinPoint(new GetCommonToastClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final CommonToast createCommonToast(ScanToastFactory factory, JoinPoint point) {
//        判断单例
        if (factory.commonToast == null) {
            // Created only on the first proceed; after that, every call returns this same toast.
            factory.commonToast = new CommonToast(factory.context);
        }

        return factory.commonToast;
    }


    private CommonToast nextToast;

    public CommonToast getNextToast() {
        // A second, independent toast, so using it does not affect the object returned by
        // getCommonToast.
        if (nextToast == null) {
            nextToast = new CommonToast(context);
        }
        return nextToast;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
