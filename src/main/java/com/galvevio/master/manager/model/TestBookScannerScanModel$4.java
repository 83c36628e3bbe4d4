/*
 * Handles the response to one batch upload request. Each override runs its static body through
 * SafeAspectJ's around advice. An OK response removes the uploaded beans from the success store
 * and deletes their images, adds them to the training set, clears batchUploading and starts the
 * next batch. This continues until the store is empty, which runs emptyAction. A failed response
 * or an error clears the flag and runs doneAction instead, ending the chain.
 */
package com.galvevio.master.manager.model;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookScannerScanModel$4 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * May be null; it runs only when a batch fails or errors, never after a successful batch.
     */
    final SszAction0 doneAction;
    final SszAction0 emptyAction;
    /**
     * The beans sent in this request, collected in iteration order; they are the ones removed when
     * the response is OK.
     */
    final List uploadedResults;
    final TestBookScannerScanModel testBookScannerScanModel;

    static {
        initJoinPoints();
    }

    TestBookScannerScanModel$4(TestBookScannerScanModel testBookScannerScanModel, SszAction0 doneAction, List list, SszAction0 emptyAction) {
        this.testBookScannerScanModel = testBookScannerScanModel;
        this.doneAction = doneAction;
        this.uploadedResults = list;
        this.emptyAction = emptyAction;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookScannerScanModel.java", TestBookScannerScanModel$4.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.model.TestBookScannerScanModel$4", "", "", "", "void"), 604);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.model.TestBookScannerScanModel$4", "java.lang.Throwable", "e", "", "void"), 608);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.model.TestBookScannerScanModel$4", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 617);
    }

    /**
     * Intentionally empty; the chain moves on from the result or error body.
     */
    static final void handleUploadCompleted(TestBookScannerScanModel$4 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$4$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final void handleUploadError(TestBookScannerScanModel$4 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.super_onError(e);
        // Cleared so that a later divideBatchUploadScannerScanResults call can start a new request
        // instead of returning early.
        subscriber.testBookScannerScanModel.batchUploading = false;
        if (subscriber.doneAction != null) {
            subscriber.doneAction.call();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$4$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final void handleUploadResult(TestBookScannerScanModel$4 subscriber, ResultBean resultBean, JoinPoint joinPoint) throws Throwable {
        // Example: with 45 stored results, three OK responses send batches of 20, 20 and 5; the
        // fourth call finds the store empty and runs emptyAction.
        if (resultBean.isOk()) {
            subscriber.testBookScannerScanModel.removeResultsFromSuccess(subscriber.uploadedResults);
            TestBookScanManager.getsInstance().onlyAddAllTrainingSet(subscriber.uploadedResults);
            // Must be cleared before the recursive call, since divideBatchUploadScannerScanResults
            // returns at once while the flag is set.
            subscriber.testBookScannerScanModel.batchUploading = false;
            subscriber.testBookScannerScanModel.divideBatchUploadScannerScanResults(subscriber.emptyAction, subscriber.doneAction);
            return;
        }
        subscriber.testBookScannerScanModel.batchUploading = false;
        if (subscriber.doneAction != null) {
            subscriber.doneAction.call();
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, resultBean);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$4$AjcClosure5(new Object[]{this, resultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super_onError(Throwable e) {
        super.onError(e);
    }
}
