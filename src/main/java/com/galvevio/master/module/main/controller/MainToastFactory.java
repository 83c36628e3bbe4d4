/*
 * Keeps a single process-wide MainToastFactory that hands out toasts. init must run before
 * getsInstance, which otherwise throws IllegalStateException. getCommonToast caches one
 * CommonToast, created inside an AspectJ around closure that goes through the SafeAspectJ advice.
 * getIndependentToast builds a new IndependentToast on every call.
 */
package com.galvevio.master.module.main.controller;

import android.content.Context;

import com.galvevio.base.controler.UiManager;
import com.galvevio.base.ui.toast.CommonToast;
import com.galvevio.master.module.main.toast.IndependentToast;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MainToastFactory {
    private static MainToastFactory instance;
    protected Context context;
    protected UiManager uiManager;

    private MainToastFactory(Context context, UiManager uiManager){
        this.context = context;
        this.uiManager = uiManager;
    }

    /**
     * Fails instead of creating the instance, since building one needs a context and UiManager
     * that this method does not have.
     */
    public static MainToastFactory getsInstance() {
        if(instance == null){
            throw new IllegalStateException("sInstance尚未初始化！");
        }
        return instance;
    }


    /**
     * Only the first call's arguments are stored; for example, init(a, m) followed by init(b, n)
     * returns the instance built from a and m.
     */
    public static MainToastFactory init(Context context, UiManager uiManager) {
        if(instance == null){
            instance = new MainToastFactory(context,uiManager);
        }

        return instance;
    }

    private CommonToast commonToast;

    /**
     * Method-execution join point for getCommonToast, built once at class load before any call can
     * use it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory halfClassMenuFactory = new Factory("MainToastFactory.java", MainToastFactory.class);
        joinPointStaticPart =
                halfClassMenuFactory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        halfClassMenuFactory.makeMethodSig("1",
                                "getCommonToast",
                                "com.galvevio.master.module.main.controller.MainToastFactory", "", "","",
                                "com.galvevio.base.ui.toast.CommonToast"), 59);
    }

    public CommonToast getCommonToast(){
        try {
            JoinPoint j= Factory.makeJP(joinPointStaticPart, this, this);
            // The aspect's around advice proceeds through the closure into provideCommonToast, and
            // the result is cast back to CommonToast.
            return
                    (CommonToast) SafeAspectJ.aspectOf()
                    .aroundJoinPoint(new MainToastFactory$AjcClosure1(new Object[]{this, j}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of getCommonToast, run through the aspect closure.
    static final CommonToast provideCommonToast(MainToastFactory mainToastFactory, JoinPoint joinPoint){
        if(mainToastFactory.commonToast == null) {
            mainToastFactory.commonToast = new CommonToast(mainToastFactory.context);
        }
        return mainToastFactory.commonToast;
    }

    /**
     * Unlike getCommonToast, nothing is cached, so each call yields a separate toast.
     */
    public IndependentToast getIndependentToast(){
        return new IndependentToast(context);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
