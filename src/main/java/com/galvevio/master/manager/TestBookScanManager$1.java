/*
 * Subscription body for getPhoneScanDetectObservable: each subscriber triggers one run of the
 * bridge's detect on the camera frame, template images and fixing answers, written into the
 * manager's shared detectResult. Success is judged only by resultCode after detect returns. On
 * zero the result is emitted and the stream completes; a nonzero code ends it with
 * ParseErrorException carrying the result.
 */
package com.galvevio.master.manager;

import com.syrovo.jni.TestBookParseResult;

import rx.Observable;
import rx.Subscriber;

class TestBookScanManager$1 implements Observable.OnSubscribe<TestBookParseResult> {
    final TestBookScanManager manager;
    final byte[] data;
    final int width;
    final int height;
    final double frameWidthRatio;
    final double frameHeightRatio;

    TestBookScanManager$1(TestBookScanManager manager, byte[] data, int width, int height, double frameWidthRatio, double frameHeightRatio){
        this.manager = manager;
        this.data = data;
        this.width = width;
        this.height = height;
        this.frameWidthRatio = frameWidthRatio;
        this.frameHeightRatio = frameHeightRatio;
    }

    @Override
    public void call(Subscriber<? super TestBookParseResult> subscriber){
        // detectResult is a single object reused by every run, so it is reset before detect fills
        // it again. Two overlapping subscriptions would write into the same instance.
        manager.detectResult.reset();
        // Through this listener, detect may push detectResult to the subscriber early, before the
        // resultCode check below.
        TestBookScanManager$1$1 listener = new TestBookScanManager$1$1(this, subscriber);
        manager.getParseBridge().detect(data,
                width,
                height,
                frameWidthRatio,
                frameHeightRatio,
                manager.getChoiceCorrectBitmap(),
                manager.getChoiceIncorrectBitmap(),
                manager.getFillingCorrectBitmap(),
                manager.getFillingIncorrectBitmap(),
                manager.fixingAnswersModel.getFixingAnswers(),
                manager.detectResult,
                listener);
        if (manager.detectResult.resultCode != 0) {
            subscriber.onError(manager.new ParseErrorException(manager.detectResult.getErrorMsg(), manager.detectResult));
            return;
        }
        subscriber.onNext(manager.detectResult);
        subscriber.onCompleted();
    }
}
